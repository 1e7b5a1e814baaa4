package com.example.avicanton.utils;

/**
 * 添加照片的点击监听
 */
public interface EnvironmentListener {
    /**
     * 点击添加照片
     *
     * @param wordName 环境名称
     * @param url      上传的地址
     * @param readId   环形ID
     * @param position 环形列表第几个
     * @param posImg   环形列表第几个
     * @param isAdd    是否是添加
     */
    void onAddPicClick(String wordName, String url, String readId, int position, int posImg, boolean isAdd, String remark);
}
