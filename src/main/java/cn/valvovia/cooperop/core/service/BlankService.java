/*
 * Handles a request without producing a result: it asks for no JSON return, marks the task
 * excluded when filtering, and replies as UTF-8 HTML.
 */
package cn.valvovia.cooperop.core.service;

import cn.valvovia.cooperop.core.domain.RequestTask;
import cn.valvovia.cooperop.core.domain.RunStatus;

import javax.servlet.http.HttpServletResponse;

//空白执行器
public class BlankService extends AbstractExecuteService {

    @Override
    public void prepare(RequestTask task) {
        //不需要返回结果
        task.setRtnJson("N");
    }

    @Override
    public boolean filter(RequestTask task) {
        //设置过滤状态
        task.setStatus(RunStatus.EXCLUDE);
        return true;
    }

    @Override
    public void decorate(RequestTask task) {
        //设置返回内容的格式
        HttpServletResponse resp = task.getResponse();
        // The content type only takes effect if it is set before the response body is written.
        resp.setContentType("text/html; charset=UTF-8");
    }

}
