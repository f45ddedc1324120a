/*
 * Keeps the one list of download tasks and drives each task through an HttpDownloadTask.
 * startDownload adds a task and calls run, which wires the run's listener so that background
 * events are posted to the main looper. update then sets the state, saves the whole list through
 * Prefs and hands a copy to the single DownloadEventListener. runs holds a task's run from run
 * until a pause, a deletion or a non-running state, and every posted event is checked against it.
 */
package app.download.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.StorageConfig;
import app.download.core.listener.DownloadEventListener;
import app.download.core.listener.TaskListCallback;
import app.download.core.model.DownloadInfo;
import app.listener.DownloadListener2;
import app.session.Prefs;

import com.google.gson.Gson;
import com.renrazo.video.android.application.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * The app's downloads: one task per URL, each fetched over HTTP into the app's storage
 * (StorageConfig). The task list, with each task's state and progress, is kept in the shared
 * preferences, so it survives a restart; a task that was running when the process ended comes
 * back idle and goes on from where its file ends when started again. Call it on the main thread;
 * its events come on the main thread too.
 */
public final class DownloadManager {
    private static final String KEY_TASKS = "download_tasks";
    private static final Gson GSON = new Gson();

    /** The manager of the running application. */
    static DownloadManager instance;

    private final Context context;
    private final StorageConfig config;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DownloadInfo> tasks;
    /** The run in progress of each running task, by URL. */
    private final Map<String, HttpDownloadTask> runs = new HashMap<>();
    private final List<TaskListCallback> taskListCallbacks = new ArrayList<>();
    private DownloadEventListener listener;

    /**
     * A new manager is made when BaseApplication.getContext() returns a different context from the
     * current instance's, so the task list is reloaded from Prefs instead of the old one being
     * kept.
     */
    public static synchronized DownloadManager getInstance() {
        Context app = BaseApplication.getContext();
        if (instance == null || instance.context != app) {
            instance = new DownloadManager(app);
        }
        return instance;
    }

    private DownloadManager(Context context) {
        this.context = context;
        this.config = new StorageConfig(context);
        // Gson returns null for a null or empty string, so with nothing stored the list starts
        // empty.
        DownloadInfo[] stored = GSON.fromJson(Prefs.getString(KEY_TASKS), DownloadInfo[].class);
        tasks = stored == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(stored));
        for (DownloadInfo info : tasks) {
            // A task saved while running has no run in this process; left as running,
            // startDownload would treat it as busy and never start it, so it goes back to idle.
            if (info.isRunning()) {
                info.setTaskState(DownloadInfo.STATE_DEFAULT);
            }
        }
    }

    /** The one listener of task events; a later call replaces it. */
    public void setDownloadListener(DownloadEventListener listener) {
        this.listener = listener;
    }

    /** Hands the callback the task list now, and again whenever a task is added. */
    public void addTaskListCallback(TaskListCallback callback) {
        taskListCallbacks.add(callback);
        callback.onTaskList(copies());
    }

    public void removeTaskListCallback(TaskListCallback callback) {
        taskListCallbacks.remove(callback);
    }

    /**
     * Adds the task if its URL is new, and starts it unless it is running or complete already. For
     * a URL it knows, the manager goes on with its own task object.
     */
    public void startDownload(DownloadInfo info) {
        // indexOf uses DownloadInfo.equals, which compares URLs only, so a new object for a known
        // URL finds the stored task.
        int index = tasks.indexOf(info);
        if (index < 0) {
            tasks.add(info);
            // A copy of the callback list is walked, so a callback may add or remove callbacks
            // while it is being told.
            for (TaskListCallback callback : new ArrayList<>(taskListCallbacks)) {
                callback.onTaskList(copies());
            }
        } else {
            // From here on the stored object is used, so state and progress land on the object
            // that the list keeps and saves.
            info = tasks.get(index);
        }
        // Idle, paused and errored tasks get a new run; e.g. state 7 passes, while 3 or 5 returns
        // without doing anything.
        if (!info.isRunning() && !info.isCompleted()) {
            run(info);
        }
    }

    public void pauseDownload(String url) {
        // Taking the run out of runs first makes its queued posts fail the identity check in run,
        // so no progress lands after the pause.
        HttpDownloadTask run = runs.remove(url);
        if (run != null) {
            run.stop();
        }
    }

    public void resumeDownload(String url) {
        for (DownloadInfo info : tasks) {
            if (info.getUrl().equals(url)) {
                startDownload(info);
                return;
            }
        }
    }

    /**
     * Stops the task of the info's URL and forgets it; with deleteFiles its file and (if then
     * empty) its folder go too.
     */
    public void deleteTask(DownloadInfo info, boolean deleteFiles) {
        // The run is stopped before the task leaves the list, so its pending posts are dropped
        // instead of acting on a removed task.
        pauseDownload(info.getUrl());
        int index = tasks.indexOf(info);
        if (index >= 0) {
            info = tasks.remove(index);
        }
        if (deleteFiles && info.getFilePath() != null) {
            File file = new File(info.getFilePath());
            file.delete();
            // Deleting a folder that still holds files fails and returns false, so the task's
            // folder goes only when this was its last file.
            file.getParentFile().delete();
        }
        save();
    }

    public void deleteAllTasks(Context context) {
        for (DownloadInfo info : new ArrayList<>(tasks)) {
            deleteTask(info, true);
        }
    }

    private void run(DownloadInfo info) {
        HttpDownloadTask run = new HttpDownloadTask(config, info, client);
        // The run is registered before the first update, so update's START keeps it in runs and
        // the run's posts pass the identity check.
        runs.put(info.getUrl(), run);
        update(info, DownloadInfo.STATE_START);
        run.prepare();
        run.start(new DownloadListener2() {
            @Override
            public void onSpeed(float speed) {
                // -1 marks a speed tick: update only forwards a copy with the latest byte counts,
                // without changing state or saving, and the speed value itself is not passed on.
                post(-1);
            }

            @Override
            public void onProgress() {
                post(DownloadInfo.STATE_DOWNLOADING);
            }

            @Override
            public void onSuccess() {
                post(DownloadInfo.STATE_SUCCESS);
            }

            @Override
            public void onError(Exception e) {
                post(DownloadInfo.STATE_ERROR);
            }

            /** Comes from pauseDownload, on the main thread. */
            @Override
            public void onStop() {
                // Updated directly, without the identity check, because pauseDownload has already
                // taken this run out of runs.
                update(info, DownloadInfo.STATE_PAUSE);
            }

            /** From the run's threads; dropped once this run is no longer the task's (paused, deleted). */
            public void post(int state) {
                mainHandler.post(() -> {
                    // Compares identity, not the URL: once a newer run holds the URL, or no run
                    // does, this run's late events are dropped.
                    if (runs.get(info.getUrl()) == run) {
                        update(info, state);
                    }
                });
            }
        });
    }

    /**
     * Sets the state (-1: a speed tick, no change), saves, and tells the listener, with a copy of
     * the task as it is now.
     */
    private void update(DownloadInfo task, int state) {
        if (state < 0) {
            if (listener != null) {
                listener.onDownloadRunning(copy(task));
            }
            return;
        }
        task.setTaskState(state);
        // Success, error and pause end the run, so its entry leaves runs; START and DOWNLOADING
        // keep it there.
        if (!task.isRunning()) {
            runs.remove(task.getUrl());
        }
        // The whole list is rewritten each time, e.g. about a hundred times for a task of known
        // size, once per whole percent.
        save();
        if (listener == null) {
            return;
        }
        DownloadInfo info = copy(task);
        if (state == DownloadInfo.STATE_START) {
            listener.onDownloadStart(info);
        } else if (state == DownloadInfo.STATE_DOWNLOADING) {
            listener.onDownloadProgress(info);
        } else if (state == DownloadInfo.STATE_SUCCESS) {
            listener.onDownloadSuccess(info);
        } else if (state == DownloadInfo.STATE_ERROR) {
            listener.onDownloadError(info);
        } else {
            // Any other state, including DEFAULT, reaches the listener as a pause.
            listener.onDownloadPause(info);
        }
    }

    /**
     * The screens get copies of the tasks, never the objects that runs change: a row keeps the
     * state it shows until an event brings it the new one.
     */
    private static DownloadInfo copy(DownloadInfo info) {
        return GSON.fromJson(GSON.toJson(info), DownloadInfo.class);
    }

    private List<DownloadInfo> copies() {
        List<DownloadInfo> list = new ArrayList<>();
        for (DownloadInfo info : tasks) {
            list.add(copy(info));
        }
        return list;
    }

    private void save() {
        Prefs.putString(KEY_TASKS, GSON.toJson(tasks));
    }
}
