/*
 * Stand-in for android-zxingLibrary's scan frame overlay (cn.yipianfengye.android:zxing-library,
 * com.uuzuche.lib_zxing.view.ViewfinderView), which no registry reachable here serves: it keeps
 * the possible result points the decoder reports.
 */
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewfinderView extends View {

    public final List<ResultPoint> possibleResultPoints = new CopyOnWriteArrayList<>();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.add(point);
    }
}
