/*
 * Runs each OutputLogUtils entry point once: a plain line to standard output, then messages
 * through the "core_interface" commons-logging logger at info and at each of the four Level
 * values.
 */
package cn.valvovia.cooperop.core.test;

import cn.valvovia.cooperop.core.utils.OutputLogUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LogTest {

	private static Log logger = LogFactory.getLog("core_interface");
	
	public static void main(String[] args){
		OutputLogUtils.loggingByConsole("test log ");
		
		OutputLogUtils.loggingByInfo(logger, "123123123123123");
		
		// Each Level reaches the matching commons-logging method, so whether the debug line
		// appears depends on that logger's configured threshold.
		OutputLogUtils.loggingByLog(OutputLogUtils.Level.DEBUG, logger, "asdasdasd");
		OutputLogUtils.loggingByLog(OutputLogUtils.Level.INFO, logger, "asdasdasd");
		OutputLogUtils.loggingByLog(OutputLogUtils.Level.WARN, logger, "asdasdasd");
		OutputLogUtils.loggingByLog(OutputLogUtils.Level.ERROR, logger, "asdasdasd");
	}
}
