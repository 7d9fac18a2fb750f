/*
 * Builds thread pools. The cached pool is one shared static instance, while the custom and fixed
 * loaders return a new executor on each call.
 */
package cn.valvovia.cooperop.core.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolUtils {

	public static final ExecutorService CACHED_THREAD_POOLS = loadCachedThreadPool();
	
	public static ExecutorService loadCachedThreadPool(){
		
		// During static initialisation the field is still null, so the pool is built once and
		// every later call returns it.
		if(CACHED_THREAD_POOLS != null)
			return CACHED_THREAD_POOLS;
		
		// SynchronousQueue holds no tasks, so once 200 threads are busy a further submit is
		// rejected.
		return new ThreadPoolExecutor(5,200,60L,TimeUnit.SECONDS,new SynchronousQueue<Runnable>());
	}
	
	
	/**
	 * 
	 * @param coreSize 核心线程池数量
	 * @param maxSize 最大线程池数量
	 * @param keepAliveTime 空闲线程生命周期
	 */
	public static ExecutorService loadCustomThreadPool(int coreSize,int maxSize,long keepAliveTime){
		
		return new ThreadPoolExecutor(coreSize, maxSize, keepAliveTime,
				TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
	}
	
	/**
	 * 固定线程数据的线程池加载
	 */
	public static ExecutorService loadFixedThreadPool(int nThreads){
		
		// Clamps the count, for example 500 becomes 200 and 0 or -3 becomes 5.
		if(nThreads > 200){
			nThreads = 200;
		}
		
		if(nThreads <= 0){
			nThreads = 5;
		}

		return Executors.newFixedThreadPool(nThreads);
	}
}
