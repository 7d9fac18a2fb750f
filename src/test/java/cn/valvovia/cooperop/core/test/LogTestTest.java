/*
 * Checks LogTest.main by capturing its console output, and uses a temporary handler on the logger
 * named core_interface to record the levels that logger publishes.
 */
package cn.valvovia.cooperop.core.test;

import cn.valvovia.cooperop.core.Console;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LogTestTest {

    @Test
    public void printsTheConsoleLineAndTheLogLinesFromInfoUp() throws Exception {
        List<Level> levels = new ArrayList<>();
        Logger category = Logger.getLogger("core_interface");
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                levels.add(record.getLevel());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // Logger.getLogger returns one shared logger per name, so the handler is removed in
        // finally to keep it out of other tests.
        category.addHandler(handler);
        try {
            assertTrue(Console.capture(() -> LogTest.main(new String[0])).contains("test log "));
        } finally {
            category.removeHandler(handler);
        }
        // Order and count both matter: exactly two INFO records, then one WARNING and one SEVERE.
        assertEquals(Arrays.asList(Level.INFO, Level.INFO, Level.WARNING, Level.SEVERE), levels);
    }
}
