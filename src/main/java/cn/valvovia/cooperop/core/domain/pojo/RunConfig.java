/*
 * Immutable settings shared by a service and its tasks: a code, run-mode and waiting flags
 * compared against ConstantUtils constants, and a timeout.
 */
package cn.valvovia.cooperop.core.domain.pojo;

/**
 * 执行配置
 */
public class RunConfig {
    private final String code;
    //ConstantUtils.RUN_MODE_SYNC / RUN_MODE_ASYNC
    private final int runMode;
    //ConstantUtils.NEED_WAITTING / NOT_WAITTING
    private final int waitting;
    //等待任务结果的时间（毫秒）
    private final long timeout;

    public RunConfig(String code, int runMode, int waitting, long timeout) {
        this.code = code;
        this.runMode = runMode;
        this.waitting = waitting;
        this.timeout = timeout;
    }

    public String getCode() {
        return code;
    }

    public int getRunMode() {
        return runMode;
    }

    public int getWaitting() {
        return waitting;
    }

    public long getTimeout() {
        return timeout;
    }
}
