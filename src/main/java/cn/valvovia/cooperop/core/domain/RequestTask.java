/*
 * Carries one HTTP exchange through the execute flow. ExecuteServlet creates one per request, and
 * the service moves its status from INITIAL through ACTION to the outcome printed at the end, so
 * each request keeps its own status.
 */
package cn.valvovia.cooperop.core.domain;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 一次请求的任务信息
 */
public class RequestTask {
    private final HttpServletRequest request;
    private final HttpServletResponse response;
    private RunStatus status = RunStatus.INITIAL;
    private String rtnJson;

    public RequestTask(HttpServletRequest request, HttpServletResponse response) {
        this.request = request;
        this.response = response;
    }

    public HttpServletResponse getResponse() {
        return response;
    }

    public RunStatus getStatus() {
        return status;
    }

    public void setStatus(RunStatus status) {
        this.status = status;
    }

    public void setRtnJson(String rtnJson) {
        this.rtnJson = rtnJson;
    }
}
