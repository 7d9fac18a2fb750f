/*
 * Runs the given code with System.out pointed at an in-memory UTF-8 stream and returns the
 * captured text. The old stream is restored even if the code throws.
 */
package cn.valvovia.cooperop.core;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

//测试用：收集一段代码打印到 System.out 的内容
public class Console {

    public static String capture(Runnable code) throws UnsupportedEncodingException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // System.out is global, so anything another thread prints during the run is captured too.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            code.run();
        } finally {
            System.setOut(console);
        }
        return out.toString("UTF-8");
    }
}
