// Stands in for the OSET ad SDK's news list of one channel: it has no news and says so; once shown it starts the page's reading timer.
package com.kc.openset.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ads.sdk.base.listener.StartCallback;

public class NewsListFragment extends Fragment {
    private String channel;
    private StartCallback startCallback;

    public void setup(String channel, String posId, int adInterval, String videoPosId, StartCallback startCallback) {
        this.channel = channel;
        this.startCallback = startCallback;
    }

    /** The reader is on the list: the page's reading time starts. */
    @Override
    public void onResume() {
        super.onResume();
        startCallback.start();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无资讯 (" + channel + ")");
        return empty;
    }
}
