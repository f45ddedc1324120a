/*
 * Stand-in for AndroidX's view-binding runtime interface (androidx.databinding:viewbinding), which
 * no registry reachable here serves: the one member the bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
