package com.zenlazo.cmove.model;

/**
 * One entry of the "MoreApp" array: another app, opened by its URL.
 */
public class MoreApp {
    private String title_more, image_more, url_more;

    public MoreApp(String title, String image, String url) {
        this.title_more = title;
        this.image_more = image;
        this.url_more = url;
    }

    public String getTitle_more() {
        return title_more;
    }

    public String getImage_more() {
        return image_more;
    }

    public String getUrl_more() {
        return url_more;
    }
}
