/*
 * Lets one configured task object serve many requests. process wraps it in a fresh copy that holds
 * one RequestTask and sends filter and execute back to the original. Calling call on that copy
 * runs execute only when filter accepts.
 */
package cn.valvovia.cooperop.core.service;

import cn.valvovia.cooperop.core.domain.RequestTask;
import cn.valvovia.cooperop.core.domain.RunResult;
import cn.valvovia.cooperop.core.domain.pojo.RunConfig;

/**
 * 执行任务的基础实现：call() 先过滤请求任务，接收后再执行
 */
public abstract class AbstractExecuteTask implements ExecuteTask {
    private RunConfig config;
    private RequestTask task;

    @Override
    public void init(RunConfig config) {
        this.config = config;
    }

    @Override
    public RunConfig getConfig() {
        return config;
    }

    //绑定请求任务：返回一个新的任务，同时处理的请求互不影响
    @Override
    public ExecuteTask process(RunConfig config, RequestTask task) {
        AbstractExecuteTask owner = this;
        AbstractExecuteTask bound = new AbstractExecuteTask() {
            @Override
            public boolean filter(RequestTask task) {
                return owner.filter(task);
            }

            @Override
            public RunResult execute(RequestTask task) {
                return owner.execute(task);
            }
        };
        bound.init(config);
        bound.task = task;
        return bound;
    }

    @Override
    public RunResult call() throws Exception {
        // A rejected request yields null instead of a result; on an instance never bound through
        // process, the task passed here is null.
        return filter(task) ? execute(task) : null;
    }

    public abstract boolean filter(RequestTask task);

    public abstract RunResult execute(RequestTask task);

}
