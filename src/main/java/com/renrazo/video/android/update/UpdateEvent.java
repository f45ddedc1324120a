/*
 * Names the three states an update download passes through, nested in a holder class.
 */
package com.renrazo.video.android.update;

/**
 * Download states of an update: in progress, finished or failed.
 */
public final class UpdateEvent {
    public enum DownloadState {
        Downloading,Finish,Fail
    }
}
