/*
 * Lists the stages of a request task, each with a code and a description; the code's first digit
 * groups them: 2 for filter results, 3 for execution mode and 4 for outcome.
 */
package cn.valvovia.cooperop.core.domain;

/**
 * 执行状态枚举
 */
public enum RunStatus {

    INITIAL("RS0","初始状态"),

    ACTION("RS1","启动阶段"),

    EXCLUDE("RS21","过滤结果：排除任务"),
    INCLUDE("RS22","过滤结果：接收任务"),

    EMPTY("RS31","空白执行"),
    SYNC("RS32","同步执行"),
    ASYNC("RS33","异步执行"),

    COMPLETE("RS41","执行完成"),
    OVERTIME("RS42","超时执行"),
    ERROR("RS43","异常执行");

    private String code;
    private String desc;

    RunStatus(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Setters alter the shared enum constant, so every user of it sees the change.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void print(){
        System.out.println("#执行状态 - " + getCode() + "#" + getDesc());
    }
}
