/*
 * Finishes an Activity after 300 seconds unless restarted. The constructor starts the countdown,
 * and restartTimer replaces any pending task with a new FinishListener. shutdown cancels the task
 * and stops the executor. Tasks run on one daemon thread, so a pending countdown does not keep the
 * process alive.
 */
package app.scan.capture;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 *不活动计时器：计时 300 秒后关闭 Activity
 *
 */

public final class InactivityTimer {
    public final Activity activity;
    public final ScheduledExecutorService executor;
    /**
     * Null when no countdown is pending.
     */
    public ScheduledFuture<?>inactivityFuture=null;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        //创建一个单线程的定时线程池
        executor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
        restartTimer();
    }

    public final void cancelPendingTask() {
        if (inactivityFuture != null) {
            // Passing true interrupts the task if it is already running.
            inactivityFuture.cancel(true);
            inactivityFuture = null;
        }
    }
    public void restartTimer() {
        // Cancelling first keeps at most one countdown pending; calling this after shutdown makes
        // schedule throw RejectedExecutionException.
        cancelPendingTask();
        //定义了线程任务，5分钟后执行。
        inactivityFuture = executor.schedule(new FinishListener(activity),
                300, TimeUnit.SECONDS);
    }
    public void shutdown() {
        cancelPendingTask();
        //关闭线程池
        executor.shutdown();
    }

    public static final class DaemonThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            //守护线程，不阻止进程退出
            thread.setDaemon(true);
            return thread;
        }
    }
}
