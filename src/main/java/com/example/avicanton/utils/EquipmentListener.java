package com.example.avicanton.utils;

/**
 * Click callback for the "明细" link of an equipment tree row.
 */
public interface EquipmentListener {
    /**
     * 点击明细
     *
     * @param id        节点ID
     * @param parentId  上级节点ID
     * @param name      位置名
     * @param level     节点层级
     * @param position  列表第几个
     * @param isHasNode 是否有子节点
     * @param hdId      标识码
     */
    void onAddPicClick(String id, String parentId, String name, int level, int position, boolean isHasNode, String hdId);
}
