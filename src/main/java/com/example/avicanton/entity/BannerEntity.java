/*
 * Holds one image URL string; HomeSuspensionEvent carries it as its payload.
 */
package com.example.avicanton.entity;

public class BannerEntity {

    private String img_url;

    public String getImg_url() {
        return img_url;
    }
}
