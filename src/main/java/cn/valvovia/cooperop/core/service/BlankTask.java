/*
 * Task that accepts every request and returns a new, empty RunResult on each execution.
 */
package cn.valvovia.cooperop.core.service;

import cn.valvovia.cooperop.core.domain.RequestTask;
import cn.valvovia.cooperop.core.domain.RunResult;

public class BlankTask extends AbstractExecuteTask {

    @Override
    public boolean filter(RequestTask task) {
        return true;
    }

    @Override
    public RunResult execute(RequestTask task) {
        return new RunResult();
    }

}
