/*
 * Abstract tree node with a generic id type T. Subclasses supply the ids, labels and the parent
 * and child tests, while this class keeps the parent link, child list, expand flag, icon and a
 * cached depth. EquipmentHelper.sortNodes fills the links, and isRoot, isLeaf and get_level read
 * them afterwards.
 */
package com.example.avicanton.entity;

import com.example.avicanton.R;

import java.util.ArrayList;
import java.util.List;

public abstract class EquipmentNode<T> {
    private int _level;
    private EquipmentNode _parent;//父节点

    private List<EquipmentNode> _childrenList;//孩子节点

    private int _icon;//图标
    private boolean isExpand;//是否展开

    //构造方法
    public EquipmentNode() {
        _level = -1;
        _childrenList = new ArrayList<>();
        isExpand = false;
    }

    /**
     * 通过递归,获取当前节点的层级
     * @return _level
     */
    public int get_level() {
        // The value -1 marks the level as not yet computed. The first call walks up the parents:
        // with A the root, B its child and C a child of B, C gets 2 + 1 = 3, and the result is
        // cached. Calling this before the parent links are set caches 1, and later link changes
        // are not reflected unless set_level(-1) is called first.
        if (_level == -1) {
            _level = (_parent == null ? 1 : _parent.get_level() + 1);
            return _level;
        } else {
            return _level;
        }
    }

    public void set_level(int _level) {
        this._level = _level;
    }

    /**
     * 判断是否该节点为父子关系
     * @param node
     * @return
     */
    public abstract boolean parent(EquipmentNode node);

    /**
     * 判断是否该节点为子父关系
     * @param node
     * @return
     */
    public abstract boolean child(EquipmentNode node);

    public List<EquipmentNode> get_childrenList() {
        return _childrenList;
    }

    public void set_childrenList(List<EquipmentNode> _childrenList) {
        this._childrenList = _childrenList;
    }

    public abstract T get_id();

    public abstract T get_parentId();

    public EquipmentNode get_parent() {
        return _parent;
    }

    public void set_parent(EquipmentNode _parent) {
        this._parent = _parent;
    }

    public int get_icon() {
        return _icon;
    }

    public void set_icon(int _icon) {
        this._icon = _icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setIsExpand(boolean expand) {
        isExpand = expand;
        // This sets the icon straight from the flag without checking isLeaf, so on a leaf it
        // replaces the -1 that EquipmentHelper.setNodeIcon assigned.
        if (expand) {
            this._icon = R.mipmap.collapse;
        } else {
            this._icon = R.mipmap.expand;
        }
    }

    //是否是根节点
    public boolean isRoot() {
        return _parent == null;
    }

    //是否是叶子节点（没有子节点）
    public boolean isLeaf() {
        return _childrenList.size() <= 0;
    }

    public abstract String get_address();

    public abstract String get_equipmentId();

    public abstract String get_label();


}
