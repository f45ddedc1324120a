/*
 * Forwards each candidate point reported by the ZXing decoder to the viewfinder view for drawing.
 * It serves as the result point callback that DecodeThread stores in its hints.
 */
package app.scan.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import com.uuzuche.lib_zxing.view.ViewfinderView;

/**
 * 把解码得到的结果点交给 ViewfinderView
 *
 */

public final class ViewfinderResultCallback implements ResultPointCallback {
    public final ViewfinderView viewfinderView;

    public ViewfinderResultCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint resultPoint) {
        viewfinderView.addPossibleResultPoint(resultPoint);
    }

}
