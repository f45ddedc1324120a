/*
 * Stand-in for the Mintegral ad SDK (com.mintegral.msdk), which no registry reachable here serves:
 * the cache of downloaded template resources. Nothing is downloaded here, so no URL has a local copy.
 */
package com.mintegral.msdk.videocommon.download;

public final class ResourceDownloadManager {

    private static final ResourceDownloadManager INSTANCE = new ResourceDownloadManager();

    public static ResourceDownloadManager getInstance() {
        return INSTANCE;
    }

    /** The local copy of the resource at url, or null when there is none. */
    public String getResource(String url) {
        return null;
    }
}
