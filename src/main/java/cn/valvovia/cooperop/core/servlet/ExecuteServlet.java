/*
 * Maps every path to one BlankService, wired once in init with a single BlankTask; both use the
 * same async, wait-for-result config. Each request becomes a new RequestTask handed to that same
 * service instance.
 */
package cn.valvovia.cooperop.core.servlet;

import cn.valvovia.cooperop.core.domain.RequestTask;
import cn.valvovia.cooperop.core.domain.pojo.RunConfig;
import cn.valvovia.cooperop.core.service.BlankService;
import cn.valvovia.cooperop.core.service.BlankTask;
import cn.valvovia.cooperop.core.service.ExecuteService;
import cn.valvovia.cooperop.core.service.ExecuteTask;
import cn.valvovia.cooperop.core.utils.ConstantUtils;
import cn.valvovia.cooperop.core.utils.ThreadPoolUtils;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.util.Collections;

/**
 * 请求入口：启动时创建执行管理器，每个请求交给它处理
 */
@WebServlet("/*")
public class ExecuteServlet extends HttpServlet {
    private final ExecuteService service = new BlankService();

    @Override
    public void init() {
        // INTERVAL_MAIN_TIME becomes the wait in milliseconds for each recorded future.
        RunConfig config = new RunConfig("blank", ConstantUtils.RUN_MODE_ASYNC, ConstantUtils.NEED_WAITTING,
                ConstantUtils.INTERVAL_MAIN_TIME);
        ExecuteTask task = new BlankTask();
        task.init(config);
        service.init(config);
        service.initTasks(Collections.singletonList(task));
        service.initRequestPool(ThreadPoolUtils.CACHED_THREAD_POOLS);
    }

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse resp) {
        service.process(new RequestTask(req, resp));
    }
}
