package com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase;

/**
 * A video in a list: the address of its thumbnail and its title.
 */
public class VideoModel {

    private final String url;
    private final String videoTitle;

    public VideoModel(String url, String videoTitle) {
        this.url = url;
        this.videoTitle = videoTitle;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoTitle() {
        return videoTitle;
    }
}
