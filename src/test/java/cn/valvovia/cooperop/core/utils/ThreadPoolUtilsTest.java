/*
 * Checks that loadFixedThreadPool caps a request for 500 threads at 200 and raises a request for 0
 * to 5.
 */
package cn.valvovia.cooperop.core.utils;

import org.junit.Test;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import static org.junit.Assert.assertEquals;

public class ThreadPoolUtilsTest {

    @Test
    public void fixedPoolSizeIsClampedTo5Through200() {
        assertEquals(200, size(ThreadPoolUtils.loadFixedThreadPool(500)));
        assertEquals(5, size(ThreadPoolUtils.loadFixedThreadPool(0)));
    }

    private static int size(ExecutorService pool) {
        // Shutting down first releases the pool; the cast requires the returned pool to be a
        // ThreadPoolExecutor.
        pool.shutdown();
        return ((ThreadPoolExecutor) pool).getMaximumPoolSize();
    }
}
