/*
 * Stand-in for the Lebo casting SDK (com.hpplay, "Lelink"), a vendor AAR no reachable registry
 * serves: browsing reports one stand-in device; connect and play succeed and are recorded.
 */
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {

    void onConnect(LelinkServiceInfo info, int type);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
