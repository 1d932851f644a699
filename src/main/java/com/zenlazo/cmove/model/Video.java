package com.zenlazo.cmove.model;

/**
 * One entry of the "Video" array. Two videos are equal when their ids are, so favourites read back
 * from storage match the entries of the lists.
 */
public class Video {
    private int id_video;
    private String categories_video, title_video, image_video, url_video, description_video;

    public Video(int id, String category, String title, String image, String url, String description) {
        this.id_video = id;
        this.categories_video = category;
        this.title_video = title;
        this.image_video = image;
        this.url_video = url;
        this.description_video = description;
    }

    public int getId_video() {
        return id_video;
    }

    public String getCategories_video() {
        return categories_video;
    }

    public String getTitle_video() {
        return title_video;
    }

    public String getImage_video() {
        return image_video;
    }

    public String getUrl_video() {
        return url_video;
    }

    public String getDescription_video() {
        return description_video;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Video && ((Video) o).id_video == id_video;
    }

    @Override
    public int hashCode() {
        return id_video;
    }
}
