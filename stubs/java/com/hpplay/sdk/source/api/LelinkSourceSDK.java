/*
 * Stand-in for the Lebo casting SDK (com.hpplay, "Lelink"), a vendor AAR no reachable registry
 * serves: browsing reports one stand-in device; connect and play succeed and are recorded.
 */
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's entry point. startBrowse reports the one stand-in device at once; connect connects to
 * it and startPlayMedia plays on it, both succeeding at once. The public fields record what was
 * done.
 */
public class LelinkSourceSDK {

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    public IBrowseListener browseListener;
    public IConnectListener connectListener;
    public ILelinkPlayerListener playListener;
    public boolean browsing;
    /** The device connected last, or null. */
    public LelinkServiceInfo connected;
    /** What was played last, or null. */
    public LelinkPlayerInfo played;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void setPlayListener(ILelinkPlayerListener listener) {
        playListener = listener;
    }

    public void startBrowse() {
        browsing = true;
        List<LelinkServiceInfo> devices = new ArrayList<>();
        devices.add(new LelinkServiceInfo("客厅的电视"));
        if (browseListener != null) {
            browseListener.onBrowse(1, devices);
        }
    }

    public void stopBrowse() {
        browsing = false;
    }

    public void connect(LelinkServiceInfo info) {
        connected = info;
        if (connectListener != null) {
            connectListener.onConnect(info, 1);
        }
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        played = info;
        if (playListener != null) {
            playListener.onStart();
        }
    }
}
