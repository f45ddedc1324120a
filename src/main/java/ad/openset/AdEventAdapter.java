/*
 * Content entry callbacks: subclasses must implement onError; onViewAttached and onMessage default
 * to no-ops.
 */
package ad.openset;

import android.view.View;

/**
 * 类说明：内容入口组件的回调
 */
public abstract class AdEventAdapter {
    public void onViewAttached(View view) {
    }

    public abstract void onError(String code, String message);
    public void onMessage(String message) {
    }

}
