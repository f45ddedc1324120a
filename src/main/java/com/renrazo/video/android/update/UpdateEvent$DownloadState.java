package com.renrazo.video.android.update;

/**
 * Download states of an update: in progress, finished or failed.
 */
public enum UpdateEvent$DownloadState {
        Downloading,Finish,Fail
    }
