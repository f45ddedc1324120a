/*
 * Holds one episode's label and play URL, both fixed at construction and read back unchanged
 * through the getters.
 */
package com.renrazo.video.android.model;

/**
 * One episode of a play source: its label (e.g. "第01集") and its play url.
 */
public class PlayModel {

    public final String number;
    public final String url;

    public PlayModel(String number, String url) {
        this.number = number;
        this.url = url;
    }

    public String getNumber() {
        return number;
    }

    public String getUrl() {
        return url;
    }
}
