/*
 * Passes every Level constant, as both level and message, to loggingByLog. It checks that DEBUG,
 * INFO, WARN and ERROR each reach their same-named Log method once with the throwable, and that
 * nothing else is called on the log.
 */
package cn.valvovia.cooperop.core.utils;

import cn.valvovia.cooperop.core.utils.OutputLogUtils.Level;
import org.apache.commons.logging.Log;
import org.junit.Test;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoMoreInteractions;

public class OutputLogUtilsTest {

    @Test
    public void eachLevelGoesToTheMatchingLogMethod() {
        Log log = mock(Log.class);
        Throwable t = new Throwable();
        for (Level level : Level.values()) {
            OutputLogUtils.loggingByLog(level, log, level, t);
        }
        verify(log).debug(Level.DEBUG, t);
        verify(log).info(Level.INFO, t);
        verify(log).warn(Level.WARN, t);
        verify(log).error(Level.ERROR, t);
        verifyNoMoreInteractions(log);
    }
}
