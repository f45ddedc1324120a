/*
 * Stand-in for the Lebo casting SDK (com.hpplay, "Lelink"), a vendor AAR no reachable registry
 * serves: browsing reports one stand-in device; connect and play succeed and are recorded.
 */
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {

    void onCompletion();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onLoading();

    void onPause();

    void onPositionUpdate(long duration, long position);

    void onSeekComplete(int position);

    void onStart();

    void onStop();

    void onVolumeChanged(float percent);
}
