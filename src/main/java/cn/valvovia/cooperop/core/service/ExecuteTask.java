/*
 * Contract for a task that, being a Callable of RunResult, can be submitted to an executor; it
 * holds a RunConfig and pairs it with a request in process.
 */
package cn.valvovia.cooperop.core.service;

import cn.valvovia.cooperop.core.domain.RequestTask;
import cn.valvovia.cooperop.core.domain.RunResult;
import cn.valvovia.cooperop.core.domain.pojo.RunConfig;

import java.util.concurrent.Callable;

/**
 * 执行任务
 */
public interface ExecuteTask extends Callable<RunResult> {

    void init(RunConfig config);

    RunConfig getConfig();

    //执行任务过程
    ExecuteTask process(RunConfig config, RequestTask task);

}
