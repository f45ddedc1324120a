// Stands in for the OSET ad SDK's news-tab listener.
package ads.sdk.base.listener;

public interface OnTabSelectedListener {
    void onTabSelected(int index);
}
