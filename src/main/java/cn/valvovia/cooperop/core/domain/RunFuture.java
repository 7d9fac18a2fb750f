/*
 * Wraps an already known RunResult as a Future. The result and the cancelled and done flags are
 * fixed by the constructor, and no method waits for or changes them.
 */
package cn.valvovia.cooperop.core.domain;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 执行结果的任务容器
 */
public class RunFuture implements Future<RunResult> {
    private RunResult result = null;
    private boolean cancelled = false;
    private boolean done = false;

    /**
     * Nothing later modifies these values, so get returns null when the future is built with a
     * null result.
     */
    public RunFuture(RunResult result, boolean cancelled, boolean done) {
        this.result = result;
        this.cancelled = cancelled;
        this.done = done;
    }

    //取消任务：仅返回构造时给定的取消状态
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Never changes state: a future built with cancelled false stays uncancelled and returns
        // false here.
        return this.cancelled;
    }

    //是否被取消
    @Override
    public boolean isCancelled() {
        return this.cancelled;
    }

    //是否已完成
    @Override
    public boolean isDone() {
        return this.done;
    }

    //获取执行结果
    @Override
    public RunResult get() throws InterruptedException, ExecutionException {
        return this.result;
    }

    //获取执行结果：timeout超时时间，unit时间单位
    @Override
    public RunResult get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Returns at once and ignores timeout and unit, so TimeoutException is never thrown.
        return this.result;
    }
}
