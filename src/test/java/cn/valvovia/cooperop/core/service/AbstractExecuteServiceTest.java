/*
 * Drives AbstractExecuteService end to end with a stub service whose filter returns a chosen flag.
 * Its single task records the request it received, then runs a body supplied by the test. Each
 * test checks the status left on the shared request.
 */
package cn.valvovia.cooperop.core.service;

import cn.valvovia.cooperop.core.domain.RequestTask;
import cn.valvovia.cooperop.core.domain.RunResult;
import cn.valvovia.cooperop.core.domain.RunStatus;
import cn.valvovia.cooperop.core.domain.pojo.RunConfig;
import cn.valvovia.cooperop.core.utils.ConstantUtils;
import cn.valvovia.cooperop.core.utils.ThreadPoolUtils;
import org.junit.Test;

import java.util.Collections;
import java.util.concurrent.locks.LockSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class AbstractExecuteServiceTest {
    /**
     * Neither filter nor execute reads the servlet objects, so a null request and response are
     * enough.
     */
    private final RequestTask request = new RequestTask(null, null);
    private RequestTask seen;

    /**
     * The waiting flag is on, so both modes record a future, and the status comes from waitFor
     * unless the service filter rejects the request.
     */
    private RunStatus run(boolean accept, int runMode, long timeout, Runnable body) {
        AbstractExecuteService service = new AbstractExecuteService() {
            public void prepare(RequestTask task) {
            }

            public boolean filter(RequestTask task) {
                return accept;
            }

            public void decorate(RequestTask task) {
            }
        };
        RunConfig config = new RunConfig("t", runMode, ConstantUtils.NEED_WAITTING, timeout);
        service.init(config);
        AbstractExecuteTask executeTask = new AbstractExecuteTask() {
            public boolean filter(RequestTask task) {
                return true;
            }

            public RunResult execute(RequestTask task) {
                seen = task;
                body.run();
                return new RunResult();
            }
        };
        executeTask.init(config);
        service.initTasks(Collections.singletonList(executeTask));
        service.initRequestPool(ThreadPoolUtils.CACHED_THREAD_POOLS);
        service.process(request);
        return request.getStatus();
    }

    @Test
    public void taskThatThrowsEndsErrorInBothModes() {
        for (int runMode : new int[]{ConstantUtils.RUN_MODE_ASYNC, ConstantUtils.RUN_MODE_SYNC}) {
            // The thrown exception comes out of the future as an ExecutionException in both modes,
            // and waitFor maps that to ERROR. seen shows that the bound copy passed the same
            // request to execute.
            assertEquals(RunStatus.ERROR, run(true, runMode, 1000, () -> {
                throw new IllegalStateException("boom");
            }));
            assertSame(request, seen);
        }
    }

    @Test
    public void taskSlowerThanTheConfiguredTimeEndsOvertime() {
        // A 50 ms limit against a 500 ms park forces a TimeoutException. Async mode is needed
        // because the sync path records a future that is already finished.
        assertEquals(RunStatus.OVERTIME, run(true, ConstantUtils.RUN_MODE_ASYNC, 50,
                () -> LockSupport.parkNanos(500_000_000L)));
    }

    @Test
    public void rejectedRequestRunsNoTask() {
        // Status stays ACTION because the SYNC/ASYNC and waited statuses are set only after the
        // service filter accepts.
        assertEquals(RunStatus.ACTION, run(false, ConstantUtils.RUN_MODE_SYNC, 1000, () -> {
        }));
        assertNull(seen);
    }
}
