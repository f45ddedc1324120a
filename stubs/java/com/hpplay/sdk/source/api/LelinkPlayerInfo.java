/*
 * Stand-in for the Lebo casting SDK (com.hpplay, "Lelink"), a vendor AAR no reachable registry
 * serves: browsing reports one stand-in device; connect and play succeed and are recorded.
 */
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/** What to play on which device. */
public class LelinkPlayerInfo {

    public LelinkServiceInfo serviceInfo;
    public String url;

    public void setLelinkServiceInfo(LelinkServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
