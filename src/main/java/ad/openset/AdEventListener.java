package ad.openset;

/**
 * 类说明：广告事件回调
 */
public interface AdEventListener {

    /**
     * 广告错误
     *
     * @param errorCode 错误码
     * @param message   错误信息
     */
    void onError(String errorCode, String message);

    /**
     * 广告加载成功
     */
    void onLoad();

    /**
     * 广告展示
     */
    void onShow();

    /**
     * 广告点击
     */
    void onClick();

    /**
     * Status and reward events carry only a message string, with no typed payload.
     */
    void onStatusChange(String message);

    void onReward(String message);
}
