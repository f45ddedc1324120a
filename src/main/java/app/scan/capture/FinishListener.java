/*
 * Closes the given Activity on a dialog button click, a dialog cancel, or when executed as a
 * Runnable. Both dialog callbacks just delegate to run().
 */
package app.scan.capture;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * 对话框点击、取消或任务执行时关闭 Activity
 *
 */

public final class FinishListener implements DialogInterface.OnClickListener,DialogInterface.OnCancelListener,Runnable{
    public final Activity activity;

    public FinishListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        run();

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        run();
    }

    @Override
    public void run() {
        // When scheduled by InactivityTimer, this runs on the timer's thread.
        activity.finish();
    }
}
