/*
 * Wraps console output and commons-logging calls behind one switch, isLoggingEnable, which always
 * returns true here, so every call writes. The loggingByLog overloads map a Level to the logger
 * method of the same name, with or without a Throwable.
 */
package cn.valvovia.cooperop.core.utils;

import org.apache.commons.logging.Log;

public class OutputLogUtils {

	
	public static enum Level {
		DEBUG(0), INFO(1), WARN(2), ERROR(3);
		
		private int level;

		Level(int level) {
			this.level = level;
		}

		public int getLevel() {
			return level;
		}

		/**
		 * Changes the number on the shared enum constant; loggingByLog switches on the constant
		 * itself, so this number never affects which method is called.
		 */
		public void setLevel(int level) {
			this.level = level;
		}
	}
	
	public static boolean isLoggingEnable(){
		return true;
	}

	public static void loggingByConsole(String content) {

		if (isLoggingEnable())
			System.out.println(content);
	}

	public static void loggingByInfo(Log logger, String content) {

		if (isLoggingEnable())
			logger.info(content);
	}

	public static void loggingByLog(Level level, Log logger, String content) {

		// A null level throws NullPointerException at the switch; the default branch is only
		// reachable by a constant added later.
		if (isLoggingEnable())
			switch (level) {
			case DEBUG: {
				logger.debug(content);
				break;
			}
			case INFO: {
				logger.info(content);
				break;
			}
			case WARN: {
				logger.warn(content);
				break;
			}
			case ERROR: {
				logger.error(content);
				break;
			}
			default: {
				logger.info(content);
				break;
			}

			}
	}

	public static void loggingByLog(Level level, Log logger, Object message, Throwable t) {

		if (isLoggingEnable())
			switch (level) {
			case DEBUG: {
				logger.debug(message, t);
				break;
			}
			case INFO: {
				logger.info(message, t);
				break;
			}
			case WARN: {
				logger.warn(message, t);
				break;
			}
			case ERROR: {
				logger.error(message, t);
				break;
			}
			default: {
				logger.info(message, t);
				break;
			}

			}
	}
}
