// Stands in for the OSET ad SDK's reward helper: the reward result is the reward token itself.
package ads.sdk.base.util;

public final class RewardUtil {
    private RewardUtil() {
    }

    public static String buildResult(String token) {
        return token;
    }
}
