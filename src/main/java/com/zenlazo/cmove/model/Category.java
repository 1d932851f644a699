package com.zenlazo.cmove.model;

/**
 * One entry of the "Category" array: its name matches the name_category of its videos.
 */
public class Category {
    private String name_cat, image_cat;

    public Category(String name, String image) {
        this.name_cat = name;
        this.image_cat = image;
    }

    public String getName_cat() {
        return name_cat;
    }

    public String getImage_cat() {
        return image_cat;
    }
}
