/*
 * Builds trees from a flat list of EquipmentNode objects. sortNodes links matching pairs and
 * returns the nodes left without a parent as roots. It then gives each node its icon through
 * setNodeIcon, after all links exist, because leaf status depends on the finished child lists.
 */
package com.example.avicanton.entity;

import com.example.avicanton.R;

import java.util.ArrayList;
import java.util.List;

public class EquipmentHelper {

    /**
     * 用户对象属性node处理
     */
    public static List<EquipmentNode> sortNodes(List<EquipmentNode> nodeList){
        List<EquipmentNode> rootTreeNodeList = new ArrayList<>();
        int listSize = nodeList.size();
        // 进行两次循环, 第一次循环获取所有节点的父子、、
        for (int i = 0; i < listSize; i++) {
            EquipmentNode h = nodeList.get(i);
            for (int j = i + 1; j < listSize; j++) {
                EquipmentNode n = nodeList.get(j);
                if (h.parent(n)) {
                    h.get_childrenList().add(n);
                    n.set_parent(h);
                } else if (h.child(n)) {
                    n.get_childrenList().add(h);
                    h.set_parent(n);
                }
            }
        }
        // 对所有的节点的图片进行设置
        for (EquipmentNode locationTreeNode : nodeList) {
            //将根节点加入list，准备返回数据
            if (locationTreeNode.isRoot()) {
                rootTreeNodeList.add(locationTreeNode);
            }
            setNodeIcon(locationTreeNode);
        }
        // This clears the caller's list, so afterwards the tree can be reached only through the
        // returned roots, not through the list that was passed in.
        nodeList.clear();
        return rootTreeNodeList;
    }

    /**
     * 设置节点的图标
     */
    private static void setNodeIcon(EquipmentNode n) {
        if (n.isLeaf()) {
            n.set_icon(-1);
        } else {
            if (n.isExpand()) {
                n.set_icon(R.mipmap.collapse);//已展开
            } else {
                n.set_icon(R.mipmap.expand);//未展开
            }
        }

    }
}
