/*
 * Process-wide ad settings are kept in public static fields, next to a maker of reward tokens; the
 * private constructor stops instances.
 */
package ad.openset.core;

import ad.openset.AdEventAdapter;
import ad.openset.RewardCallback;

import java.util.UUID;

/**
 * The ad SDK's settings for this app.
 */
public final class AdConfig {

    /** The app's key at the ad server, sent with every sequence request. */
    public static String appKey;
    /** The listener of the content page that ContentAdLoader opens. */
    public static AdEventAdapter contentListener;
    /** The listener of the news reading screen (OsetNewsActivity). */
    public static RewardCallback rewardCallback;

    /** A new reward token, reported to the ad server before the reward is handed out. */
    public static String generateToken() {
        // A random UUID loses its four dashes, so its 36 characters become a 32-character hex
        // token that differs on every call.
        return UUID.randomUUID().toString().replace("-", "");
    }

    private AdConfig() {
    }
}
