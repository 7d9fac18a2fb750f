package cn.valvovia.cooperop.core.domain;

/**
 * 任务的执行结果
 */
public class RunResult {
}
