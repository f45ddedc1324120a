/*
 * Two callbacks for the reading screen: one carries the reward result, the other only signals that
 * the screen closed.
 */
package ad.openset;

/**
 * 类说明：资讯阅读奖励的回调. The news reading screen calls onReward once the reader has read for its
 * full time (with the reward result), and onClose when the reader leaves through its back button.
 */
public interface RewardCallback {

    void onReward(String result);

    void onClose();
}
