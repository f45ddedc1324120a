/*
 * Loads a possibly relative image path into an ImageView with Glide, after turning it into a full
 * address. All three methods apply the same rewrite. They differ only in what Glide is scoped to
 * (a Context, a View or a FragmentActivity) and in the placeholder drawable, which the activity
 * variant does not set.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renrazo.video.android.R;

public class ImageLoadUtils {

    public static void loadImage(Context context, ImageView view, String url) {
        // Null or empty input skips the rewrite and goes to Glide as is. A path without "http"
        // anywhere gets a host prepended: a path starting /backend/file gets the media host with
        // no slash between, and any other path gets the image host, port and a slash. The regex
        // matches one backslash, so upload\a.jpg becomes upload/a.jpg after the image host.
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http")) {
                if (url.startsWith("/backend/file")) {
                    url = "http://www.media.example" + url.replaceAll("\\\\", "/");
                } else {
                    url = "http://img.media.example:881/" + url.replaceAll("\\\\", "/");
                }
            } else {
                url = url.replaceAll("\\\\", "/");
            }
        }
        Glide.with(context).load(url).apply(RequestOptions.placeholderOf(R.drawable.img_placeholder)).into(view);
    }

    public static void loadImageFromView(View ownerView, ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http")) {
                if (url.startsWith("/backend/file")) {
                    url = "http://www.media.example" + url.replaceAll("\\\\", "/");
                } else {
                    url = "http://img.media.example:881/" + url.replaceAll("\\\\", "/");
                }
            } else {
                url = url.replaceAll("\\\\", "/");
            }
        }
        // Glide.with(View) ties the request to the lifecycle of the fragment or activity that
        // holds the view.
        Glide.with(ownerView).load(url).apply(RequestOptions.placeholderOf(R.drawable.img_placeholder)).into(imageView);
    }

    public static void loadImageFromActivity(FragmentActivity activity, ImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http")) {
                if (url.startsWith("/backend/file")) {
                    url = "http://www.media.example" + url.replaceAll("\\\\", "/");
                } else {
                    url = "http://img.media.example:881/" + url.replaceAll("\\\\", "/");
                }
            } else {
                url = url.replaceAll("\\\\", "/");
            }
        }
        Glide.with(activity).load(url).into(view);
    }
}
