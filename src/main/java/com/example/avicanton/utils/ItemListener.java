package com.example.avicanton.utils;

/**
 * 添加照片的点击监听
 */
public interface ItemListener {
    /**
     * 点击添加照片
     *
     * @param name  照片名称
     * @param url   上传的地址
     * @param useId 照片ID
     */
    void onAddPicClick(String name, String url, String useId);
}
