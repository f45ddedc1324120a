/*
 * Binds the web page screen: a title bar bound as a nested TitleLayoutBinding from title_layout,
 * and the WebView with ID web_view. inflate builds the tree with an optional parent and attaches
 * it only on request. It then hands the root to bind, which requires a LinearLayout because of the
 * cast.
 */
package app.video.core.ui.binding;

import static app.ui.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of web_view.xml: the title bar and the web view under it.
 */
public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleLayoutBinding titleLayout;

    @NonNull
    public final WebView webView;

    public WebViewBinding(@NonNull LinearLayout rootView, @NonNull TitleLayoutBinding titleLayout,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout parameters. The addView
        // below attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // The title bar binding is created before the web view lookup, and both resolve only
        // within this root.
        return new WebViewBinding((LinearLayout) rootView,
                TitleLayoutBinding.bind(find(rootView, R.id.title_layout)),
                find(rootView, R.id.web_view));
    }
}
