// Stands in for the OSET ad SDK's news-page callback: the news list calls start() when the reader starts reading.
package ads.sdk.base.listener;

public interface StartCallback {
    void start();
}
