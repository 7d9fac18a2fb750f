/*
 * Pins down ConstantUtils.execute with one task that accepts everything and returns a fixed
 * RunResult. A sync run records a finished future, a not-waiting run records nothing, and an async
 * run stores whatever the pool's submit returns. Each entry is keyed by the task config's code.
 */
package cn.valvovia.cooperop.core.utils;

import cn.valvovia.cooperop.core.domain.RequestTask;
import cn.valvovia.cooperop.core.domain.RunResult;
import cn.valvovia.cooperop.core.domain.pojo.RunConfig;
import cn.valvovia.cooperop.core.service.AbstractExecuteTask;
import cn.valvovia.cooperop.core.service.ExecuteTask;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

public class ConstantUtilsTest {
    private final RunResult result = new RunResult();
    private final Map<String, Future<RunResult>> futures = new HashMap<>();
    private final ExecuteTask task = new AbstractExecuteTask() {
        public boolean filter(RequestTask task) {
            return true;
        }

        public RunResult execute(RequestTask task) {
            return result;
        }
    };

    {
        // The code "code" is the key each test reads back from the futures map.
        task.init(new RunConfig("code", 0, 0, 0));
    }

    @Test
    public void syncRunRecordsDoneFutureWithTheResultUnderTheCode() throws Exception {
        // A null pool is enough here: the sync path does not use the pool, and its future is
        // already done when execute returns.
        ConstantUtils.execute(ConstantUtils.RUN_MODE_SYNC, ConstantUtils.NEED_WAITTING, task, null, futures);
        assertTrue(futures.get("code").isDone());
        assertFalse(futures.get("code").isCancelled());
        assertSame(result, futures.get("code").get());
    }

    @Test
    public void notWaittingRecordsNothing() {
        ConstantUtils.execute(ConstantUtils.RUN_MODE_SYNC, ConstantUtils.NOT_WAITTING, task, null, futures);
        assertTrue(futures.isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void asyncRunGoesThroughTheGivenPool() {
        ExecutorService pool = mock(ExecutorService.class);
        Future<RunResult> submitted = mock(Future.class);
        // Stubbing submit with the task itself means ConstantUtils must submit that same object;
        // submitting a wrapper would not return submitted.
        when(pool.submit(task)).thenReturn(submitted);
        ConstantUtils.execute(ConstantUtils.RUN_MODE_ASYNC, ConstantUtils.NEED_WAITTING, task, pool, futures);
        assertSame(submitted, futures.get("code"));
    }
}
