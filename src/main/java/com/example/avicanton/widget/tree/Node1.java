/*
 * Holds one node of an expandable tree: its children, its depth, whether it is expanded and the
 * icon for that state. Links come from outside through set_parent and the children list, while
 * subclasses implement parent() and child() to test a relation.
 */
package com.example.avicanton.widget.tree;

import com.example.avicanton.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base organisation tree node. Subclasses supply the ids and decide links through parent() and
 * child().
 */
public abstract class Node1<T> {
    private int _level;
    private Node1 _parent;//父节点

    private List<Node1> _childrenList;//孩子节点

    private int _icon;//图标
    private boolean isExpand;//是否展开

    public Node1() {
        _level = -1;
        _childrenList = new ArrayList<>();
        isExpand = false;
    }

    /**
     * 通过递归,获取当前节点的层级: a root is 1, each child one more
     */
    public int get_level() {
        // The depth is cached on the first call, so the parent must be set before any call; a
        // child of a root gives 1 + 1 = 2.
        if (_level == -1) {
            _level = (_parent == null ? 1 : _parent.get_level() + 1);
        }
        return _level;
    }

    /**
     * 判断是否该节点为父子关系
     */
    public abstract boolean parent(Node1 node);

    /**
     * 判断是否该节点为子父关系
     */
    public abstract boolean child(Node1 node);

    public List<Node1> get_childrenList() {
        return _childrenList;
    }

    public abstract T get_id();

    public abstract T get_parentId();

    public abstract String get_label();

    public void set_parent(Node1 _parent) {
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
        // The constructor sets no icon, so _icon stays 0 until this is first called.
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
}
