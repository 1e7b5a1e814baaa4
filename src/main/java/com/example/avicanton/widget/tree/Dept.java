/*
 * Organisation node with integer ids: one Dept is parent of another when the other's parentId
 * equals its id, and child when its parentId equals the other's id.
 */
package com.example.avicanton.widget.tree;

/**
 * 组织节点
 */
public class Dept extends Node1<Integer> {

    private int id;
    private int parentId;
    private String name;

    public Dept(int id, int parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }

    /**
     * 该节点是否为dest的父节点
     */
    @Override
    public boolean parent(Node1 dest) {
        // equals compares values, so ids above 127, whose boxes differ, still match.
        return dest.get_parentId().equals(id);
    }

    /**
     * 该节点是否为dest的子节点
     */
    @Override
    public boolean child(Node1 dest) {
        return dest.get_id().equals(parentId);
    }

    @Override
    public Integer get_id() {
        return id;
    }

    @Override
    public Integer get_parentId() {
        return parentId;
    }

    @Override
    public String get_label() {
        return name;
    }
}
