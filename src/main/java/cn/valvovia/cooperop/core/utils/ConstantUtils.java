package cn.valvovia.cooperop.core.utils;

import cn.valvovia.cooperop.core.domain.RunFuture;
import cn.valvovia.cooperop.core.domain.RunResult;
import cn.valvovia.cooperop.core.service.ExecuteTask;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class ConstantUtils {

	public static final int RUN_MODE_SYNC = 1;
	
	public static final int RUN_MODE_ASYNC = 2;
	
	public static final int NEED_WAITTING = 1;
	
	public static final int NOT_WAITTING = 0;
	
	public static final long INTERVAL_WAIT_TIME = 100;
	
	/**
	 *  任务种类分支的key
	 */
	public static final String IS_DYNAMIC_EXECUTE = "is_dynamic_execute";
	
	public static final String METHOD_KEY_EXECUTE = "method_key_execute";
	
	public static final String METHOD_KEY_TASK = "method_key_task";
	
	public static final String METHOD_KEY_FUTURE = "method_key_future";
	
	/**
	 * 心跳机制默认间隔时间-3秒
	 */
	public static final long INTERVAL_MAIN_TIME = 3000;
	
	/**
	 * 子线程休息时间
	 */
	public static final long INTERVAL_CUTE_TIME = 100;
	
	/**
	 * 检验是否启用同步
	 * @param code 1-同步；2-异步
	 */
	public static boolean checkRunSync(int code){
		// Any code other than 1, including 0 or unknown values, counts as asynchronous.
		return code == RUN_MODE_SYNC;
	}
	
	/**
	 * 检验是否需要等待异步结果
	 * @param code 1-需要等待；0-不用等待
	 */
	public static boolean checkWaitting(int code){
		// Only 1 means wait; every other value leaves the result unrecorded.
		return code == NEED_WAITTING;
	}
	
	/**
	 * 调度任务信息
	 * @param runMode 调度任务的同步异步
	 * @param waitting 是否等待异步结果
	 * @param task 任务信息
	 * @param threadPools 线程池
	 * @param futures 任务执行结果池
	 */
	public static void execute(int runMode,int waitting,ExecuteTask task,ExecutorService threadPools,Map<String,Future<RunResult>> futures){
		
		Future<RunResult> future = null;
		if(checkRunSync(runMode)){
			RunResult r = null;
			//同步执行，没有线程池的加入，直接调用结果方法
			try {
				// A failing task is printed and its exception handed on through a failed future,
				// so get() throws an ExecutionException as it does in async mode.
				r = task.call();
			} catch (Exception e) {
				e.printStackTrace();
				CompletableFuture<RunResult> failed = new CompletableFuture<RunResult>();
				failed.completeExceptionally(e);
				future = failed;
			} finally{
				if(future == null)
					future = new RunFuture(r,false,true);
			}
		}else{
			//异步执行，启用线程池异步运行，并返回结果
			future = threadPools.submit(task);
		}
		
		if(checkWaitting(waitting)){
			// Keyed by config code, so a later task with the same code replaces the earlier future
			// in the map.
			futures.put(task.getConfig().getCode(), future);
		}
	}
}
