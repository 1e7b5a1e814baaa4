/*
 * Self-nesting node: childMsg holds further instances of the same type, so instances can form a
 * tree of any depth.
 */
package com.example.avicanton.entity;

import java.util.List;

public class Cs {

    private List<Cs> childMsg;

    public List<Cs> getChildMsg() {
        return childMsg;
    }

    public void setChildMsg(List<Cs> childMsg) {
        this.childMsg = childMsg;
    }
}
