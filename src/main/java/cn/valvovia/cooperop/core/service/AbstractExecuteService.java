/*
 * Runs one request through a fixed sequence: mark it ACTION, let the subclass prepare and filter
 * it, bind each configured task to the request through its process method, and pass the bound task
 * to ConstantUtils.execute. It then waits on the futures that call recorded, decorates the request
 * and prints the final status. init, initTasks and initRequestPool must all be called before
 * process, which reads those three fields.
 */
package cn.valvovia.cooperop.core.service;

import cn.valvovia.cooperop.core.domain.RequestTask;
import cn.valvovia.cooperop.core.domain.RunResult;
import cn.valvovia.cooperop.core.domain.RunStatus;
import cn.valvovia.cooperop.core.domain.pojo.RunConfig;
import cn.valvovia.cooperop.core.utils.ConstantUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 执行管理器的基础流程：启动、准备、过滤、调度任务、等待结果、修饰返回
 */
public abstract class AbstractExecuteService implements ExecuteService {
    private RunConfig config;
    private List<ExecuteTask> tasks;
    private ExecutorService requestPool;

    @Override
    public void init(RunConfig config) {
        this.config = config;
    }

    @Override
    public void initTasks(List<ExecuteTask> tasks) {
        this.tasks = tasks;
    }

    @Override
    public void initRequestPool(ExecutorService requestPool) {
        this.requestPool = requestPool;
    }

    @Override
    public void process(RequestTask task) {
        task.setStatus(RunStatus.ACTION);
        prepare(task);
        // A rejected request keeps the ACTION status but still goes through decorate and print.
        if (filter(task)) {
            Map<String, Future<RunResult>> futures = new HashMap<>();
            for (ExecuteTask t : tasks) {
                // Each task is bound with its own config, not the service's; the run mode and
                // waiting flag come from the service config.
                ConstantUtils.execute(config.getRunMode(), config.getWaitting(), t.process(t.getConfig(), task), requestPool, futures);
            }
            task.setStatus(ConstantUtils.checkRunSync(config.getRunMode()) ? RunStatus.SYNC : RunStatus.ASYNC);
            // When nothing was recorded, for example with the not-waiting flag, the SYNC or ASYNC
            // status set just above is the final status.
            if (!futures.isEmpty()) {
                task.setStatus(waitFor(futures));
            }
        }
        decorate(task);
        task.getStatus().print();
    }

    //等待已记录的任务结果
    private RunStatus waitFor(Map<String, Future<RunResult>> futures) {
        for (Future<RunResult> future : futures.values()) {
            try {
                // The timeout restarts for each future. The first timeout or failure returns at
                // once, and the remaining futures are not awaited.
                future.get(config.getTimeout(), TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                return RunStatus.OVERTIME;
            } catch (InterruptedException | ExecutionException e) {
                return RunStatus.ERROR;
            }
        }
        return RunStatus.COMPLETE;
    }

    public abstract void prepare(RequestTask task);

    public abstract boolean filter(RequestTask task);

    public abstract void decorate(RequestTask task);

}
