/*
 * Base for a download task: the constructor turns the info name into a folder under the configured
 * download directory, creates it and records it as the save path, while subclasses supply prepare
 * and start. Shared helpers report speed once a second from lastProgress and currentProgress, and
 * end the run through stop or onFail, both of which cancel the timer.
 */
package app.download;

import app.StorageConfig;
import app.listener.DownloadListener2;
import app.download.core.model.DownloadInfo;
import app.util.FileNameUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ThreadPoolExecutor;

/**
 *
 * 多线程下载任务
 */
public abstract class DownloadTask {
    public final StorageConfig config;
    public final DownloadInfo info;
    public final String taskId;
    public final HashMap<String,String> params;

    public DownloadListener2 listener;

    public File folder;
    public ThreadPoolExecutor executor;

    public Timer timer;
    public long lastProgress = 0L;
    public long currentProgress = 0L;
    public float ratio = 0f;
    public float lastDelta = 0f;

    public String folderName;

    public DownloadTask(
            StorageConfig config,
            DownloadInfo info,
            HashMap<String,String> params
    )
    {
        this.config = config;
        this.info = info;
        this.params = params;
        this.taskId = info.getTaskId();
        this.folderName = FileNameUtil.toFolderName(info.getName());
        this.folder = new File(this.config.getDownloadDir(), folderName);
        // 创建目录
        if (!folder.exists()) {
            // mkdir creates only the last level, so the download directory itself must already
            // exist.
            folder.mkdir();
        }
        this.info.setSavePath(folder.getAbsolutePath());
    }

    /**
     * 准备
     */
    public abstract void prepare();

    /**
     * 开始执行
     */
    public abstract void start(DownloadListener2 listener);

    /**
     * 启动进度更新计时器
     */
    public void startProgressTimer(){
        if(timer == null) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // Runs each second on the Timer thread; listener is called unchecked, so it
                    // must be set before the timer starts. If progress fell below lastProgress
                    // nothing is reported.
                    if(lastProgress <= currentProgress) {
                        float delta = (currentProgress - lastProgress) * 1.0F;
                        // A stalled second reports half the last nonzero delta and leaves
                        // lastDelta as is: a rise of 5000, then none, reports 5000 and then 2500
                        // on each stalled tick.
                        if(delta == 0.0F) {
                            listener.onSpeed(lastDelta/2.0F);
                            return;
                        }
                        listener.onSpeed(delta);
                        lastProgress = currentProgress;
                        lastDelta = delta;
                    }
                }
            };
            timer.schedule(task,0,1000);
        }
    }

    /**
     *
     * 取消计时器
     */
    public void cancelTimer(){
        if(timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    /**
     * 判断某个值是否在某个标准值的范围内
     * @param value 参与比较的值
     * @param standard 参与比较的值
     * @return boolean
     */
    public boolean isNearlyEqual(float value,float standard){
        float delta = 0.0001F;
        // Strict tolerance of 0.0001: 0.50005 against 0.5 gives true, 0.5002 gives false.
        return Math.abs(value - standard) < delta;
    }

    /**
     *
     * 停止任务
     */
    public void stop(){
        if(this.listener != null){
            listener.onStop();
            cancelTimer();
        }
    }

    /**
     * 下载失败的公用调用
     */
    public void onFail(Exception e){
        // Once the pool is shut down, later failures return here, so only the first error reaches
        // the listener.
        if(executor!=null && executor.isShutdown()){
            return;
        }
        if(listener != null){
            // 无论什么情况下报错直接尝试关闭线程池
            executor.shutdownNow();
            listener.onError(e);
            cancelTimer();
        }
    }
}
