/*
 * Stand-in for the data-binding component interface the data-binding processor generates per app
 * (androidx.databinding.DataBindingComponent); this app declares no binding adapters, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
