/*
 * Value holder pairing a drawable id with a display name; MainActivity builds one per article and
 * hands the list to CustomImageAdapter.
 */
package com.garsavo.apps.organicfarming;

/**
 * One article: its picture (a drawable id) and its name.
 */
public class ImageDetail {
    private int image_id;
    private String name;
    public ImageDetail(int image_id, String name){
        this.image_id = image_id;
        this.name = name;
    }
    public int getImage_id() {
        return image_id;
    }
    public String getName() {
        return name;
    }
}
