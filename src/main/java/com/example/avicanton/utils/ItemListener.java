package com.example.avicanton.utils;

/**
 * 选择组织的点击监听
 */
public interface ItemListener {
    /**
     * 点击选择组织
     *
     * @param orgId    组织ID
     * @param parentId 上级组织ID
     * @param name     组织名称
     */
    void onAddPicClick(String orgId, String parentId, String name);
}
