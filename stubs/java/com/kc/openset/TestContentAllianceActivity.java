// Stands in for the OSET ad SDK's Kuaishou content page (com.kc.openset.TestContentAllianceActivity),
// which is not on any reachable registry: it has no content; it shows the entry's description and
// hands its view to the content listener.
package com.kc.openset;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import ad.openset.core.AdConfig;

public class TestContentAllianceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView page = new TextView(this);
        page.setGravity(Gravity.CENTER);
        page.setText(getIntent().getStringExtra("desc"));
        setContentView(page);
        if (AdConfig.contentListener != null)
            AdConfig.contentListener.onViewAttached(page);
    }
}
