/*
 * Stand-in for the Lebo casting SDK (com.hpplay, "Lelink"), a vendor AAR no reachable registry
 * serves: browsing reports one stand-in device; connect and play succeed and are recorded.
 */
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {

    void onBrowse(int resultCode, List<LelinkServiceInfo> infos);
}
