/*
 * Runs the real servlet's init and one service call against mocks. It checks that the response
 * only has its content type set and that the captured console output holds the expected status
 * line.
 */
package cn.valvovia.cooperop.core.servlet;

import cn.valvovia.cooperop.core.Console;
import org.junit.Test;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoMoreInteractions;

public class ExecuteServletTest {

    @Test
    public void requestRunsBlankServiceToCompletionWithEmptyBody() throws Exception {
        HttpServletResponse resp = mock(HttpServletResponse.class);
        ExecuteServlet servlet = new ExecuteServlet();
        String printed = Console.capture(() -> {
            servlet.init();
            servlet.service(mock(HttpServletRequest.class), resp);
        });
        verify(resp).setContentType("text/html; charset=UTF-8");
        // Any other call on the response, such as fetching a writer, fails the test, so the body
        // must stay empty.
        verifyNoMoreInteractions(resp);
        assertTrue(printed, printed.contains("#执行状态 - RS41#执行完成"));
    }
}
