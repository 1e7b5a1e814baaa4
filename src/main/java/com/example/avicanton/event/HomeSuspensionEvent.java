/*
 * Event wrapping one BannerEntity, fixed at construction, so receivers can read its image URL.
 */
package com.example.avicanton.event;

import com.example.avicanton.entity.BannerEntity;

public class HomeSuspensionEvent {

    private BannerEntity bannerEntity;

    public HomeSuspensionEvent(BannerEntity bannerEntity) {
        this.bannerEntity = bannerEntity;
    }

    public BannerEntity getBannerEntity() {
        return bannerEntity;
    }
}
