/*
 * Contract for a manager that takes a RunConfig, is given its tasks and a thread pool for
 * requests, and handles each request task through process.
 */
package cn.valvovia.cooperop.core.service;

import cn.valvovia.cooperop.core.domain.RequestTask;
import cn.valvovia.cooperop.core.domain.pojo.RunConfig;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * 执行管理器
 */
public interface ExecuteService {

    void init(RunConfig config);

    void initTasks(List<ExecuteTask> tasks);
    void initRequestPool(ExecutorService requestPool);

    //抽象的过程方法
    void process(RequestTask task);

}
