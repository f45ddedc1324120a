/*
 * Adds to dkplayer's VideoView an int seek that refuses, instead of running, while the player is
 * not in a playback state.
 */
package app.player;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * dkplayer's VideoView with a seek that tells whether it could be done.
 */
public class AppVideoView extends VideoView {

    public AppVideoView(Context context) {
        super(context);
    }

    public AppVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Seeks to position (ms) and returns true, or returns false without seeking while the media is
     * not prepared yet (or has failed or ended).
     */
    public boolean seekTo(int position) {
        if (!isInPlaybackState()) {
            return false;
        }
        // The cast selects the inherited seekTo(long), so this does not recurse into itself.
        seekTo((long) position);
        return true;
    }
}
