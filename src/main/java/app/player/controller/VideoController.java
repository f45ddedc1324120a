/*
 * Builds the player controls in two steps: the screen adds its own components, then calls setup.
 * setup retitles any TitleComponent already present and adds the library's completion, error,
 * control-bar and gesture components. The three-argument setup adds EpisodeComponent after all of
 * these.
 */
package app.player.controller;

import android.content.Context;

import app.player.controller.component.EpisodeComponent;
import app.player.controller.component.TitleComponent;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * The app's player controls: dkplayer's standard controller, whose prepare view and title bar the
 * screen adds itself (PrepareView, TitleComponent) before calling setup.
 */
public class VideoController extends StandardVideoController {

    public VideoController(Context context) {
        super(context);
    }

    /**
     * Adds the completion, error, progress-bar and gesture components. A non-empty title replaces
     * the title of the TitleComponent added before.
     */
    public void setup(String title, boolean isLive) {
        // A null or empty title leaves the existing title; a TitleComponent added after setup is
        // not retitled.
        if (title != null && !title.isEmpty()) {
            // mControlComponents is the base class's record of the components added so far; every
            // TitleComponent in it gets the title.
            for (IControlComponent component : mControlComponents.keySet()) {
                if (component instanceof TitleComponent) {
                    ((TitleComponent) component).setTitle(title);
                }
            }
        }
        addControlComponent(new CompleteView(getContext()), new ErrorView(getContext()));
        // Live gets LiveControlView, the control bar without a seek bar; other media get
        // VodControlView.
        addControlComponent(isLive ? new LiveControlView(getContext()) : new VodControlView(getContext()));
        addControlComponent(new GestureView(getContext()));
        // Position changes are allowed only when not live.
        setCanChangePosition(!isLive);
    }

    /**
     * As setup(title, isLive), for a player of episodes: adds the next-episode button and the pause
     * ad (pauseAdUrl, none when empty), which the screen hears about by broadcast.
     */
    public void setup(String title, boolean isLive, String pauseAdUrl) {
        setup(title, isLive);
        addControlComponent(new EpisodeComponent(getContext(), pauseAdUrl));
    }
}
