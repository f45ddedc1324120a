/*
 * Stand-in for AndroidX's data-binding runtime (androidx.databinding:databinding-runtime), which no
 * registry reachable here serves: the base type of a generated data binding.
 */
package androidx.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
}
