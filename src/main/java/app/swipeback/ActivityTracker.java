/*
 * Keeps a static list of activities in creation order, adding each on creation and removing it on
 * destruction, so getPreviousActivity can return the one created just before the newest.
 * Registering an instance as lifecycle callbacks is what fills the list. The list and the
 * singleton are static and shared by all callers, and getInstance guards only the singleton's
 * creation with LOCK.
 */
package app.swipeback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final Object LOCK = new Object();
    public static ActivityTracker instance = null;

    /**
     * Holds live activities oldest first; it is set to null whenever it empties.
     */
    public static List<Activity> activities;

    /**
     * Each construction replaces the shared static list with a new empty one.
     */
    public ActivityTracker() {
        activities = new LinkedList<>();
    }

    public static ActivityTracker getInstance() {
        synchronized (LOCK) {
            if (instance == null)
                instance = new ActivityTracker();
            return instance;
        }
    }

    /**
     * With [A, B, C] the count is 3 and index 1 gives B; fewer than two entries give null.
     */
    public static Activity getPreviousActivity() {
        getInstance();
        int count = activities.size();
        if (count < 2)
            return null;
        return activities.get(count - 2);
    }

    public void addActivity(Activity a) {
        // Recreates the list that onActivityDestroyed nulls once the last activity goes away.
        if (activities == null)
            activities = new LinkedList<>();
        activities.add(a);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activities.contains(activity))
            activities.remove(activity);
        // Dropping the emptied list leaves addActivity to build a fresh one on the next creation.
        if (activities.size() == 0)
            activities = null;
    }
}
