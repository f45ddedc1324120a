/*
 * Supplies the activity whose content a swipe shows beneath the current one.
 */
package app.swipeback;

import android.app.Activity;

public interface ActivityProvider {
    Activity getActivity();
}
