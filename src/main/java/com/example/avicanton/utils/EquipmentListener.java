package com.example.avicanton.utils;

/**
 * Photo-add callback for equipment items. Its arguments mirror EnvironmentListener, with typeName
 * first.
 */
public interface EquipmentListener {
    /**
     * 点击添加照片
     *
     * @param typeName 设备类型名称
     * @param url      上传的地址
     * @param readId   环形ID
     * @param position 环形列表第几个
     * @param posImg   环形列表第几个
     * @param isAdd    是否是添加
     */
    void onAddPicClick(String typeName, String url, String readId, int position, int posImg, boolean isAdd, String remark);
}
