/*
 * Stand-in for android-zxingLibrary's camera scan screen (cn.yipianfengye.android:zxing-library,
 * com.uuzuche.lib_zxing.activity.CaptureFragment), which no registry reachable here serves: only
 * the handler its decode thread reports results to.
 */
package com.uuzuche.lib_zxing.activity;

import android.os.Handler;

import androidx.fragment.app.Fragment;

public class CaptureFragment extends Fragment {

    /** Receives decode_succeeded (obj: the zxing Result) and decode_failed. */
    public Handler handler;

    public Handler getHandler() {
        return handler;
    }
}
