/*
 * Stand-in for the Mintegral ad SDK (com.mintegral.msdk), which no registry reachable here serves:
 * the web view its templates run in.
 */
package com.mintegral.msdk.mtgjscommon.windvane;

import android.content.Context;
import android.webkit.WebView;

public class WindVaneWebView extends WebView {

    public WindVaneWebView(Context context) {
        super(context);
    }
}
