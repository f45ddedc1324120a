/*
 * Wraps dkplayer's StandardVideoController for live streams; its components appear only once
 * setTitle has been called, which adds the library's default set with the given title.
 */
package app.player.controller;

import android.content.Context;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * Controls of the live player: dkplayer's standard controller with its default components.
 */
public class LiveController extends StandardVideoController {

    public LiveController(Context context) {
        super(context);
    }

    /**
     * Adds the default components, with the title shown in full screen and, for a live stream, the
     * live control bar without a seek bar.
     */
    public void setTitle(String title, boolean isLive) {
        addDefaultControlComponent(title, isLive);
    }
}
