// Stands in for the OSET ad SDK's (com.kc.openset) ad listener, which is not on any reachable registry.
package com.kc.openset;

public interface OSETListener {
    void onClick();

    void onClose();

    void onError(String code, String message);

    void onShow();
}
