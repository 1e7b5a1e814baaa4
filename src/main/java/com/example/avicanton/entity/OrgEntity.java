/*
 * Organisation entry returned by home/orgList and home/searchEnterprise: a String id, an int
 * parentId and a name, each with a setter.
 */
package com.example.avicanton.entity;

public class OrgEntity {

    private String id;
    private int parentId;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
