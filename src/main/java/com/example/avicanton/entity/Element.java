/*
 * Tree row built entirely through its constructor. The text, depth level, String id, int parent
 * id, address, hasNode, hdId and identificationCode never change. Only hasChildren and the
 * expanded state have setters, so only those two can change after construction.
 */
package com.example.avicanton.entity;

/**
 * One row of the equipment tree list.
 */
public class Element {

    private String contentText;
    private int level;
    private String id;
    /**
     * This is an int while id is a String, so comparing a row's parent id with another row's id
     * needs a conversion.
     */
    private int parendId;
    private boolean hasChildren;
    private boolean isExpanded;
    private String address;
    private boolean hasNode;
    private String hdId;
    private String identificationCode;

    /**
     * Argument order matters here. Several neighbours share a type, such as id, address, hdId and
     * identificationCode, which are all Strings, so swapped arguments still compile.
     */
    public Element(String contentText, int level, String id, int parendId, boolean hasChildren,
                   boolean isExpanded, String address, boolean hasNode, String hdId, String identificationCode) {
        this.contentText = contentText;
        this.level = level;
        this.id = id;
        this.parendId = parendId;
        this.hasChildren = hasChildren;
        this.isExpanded = isExpanded;
        this.address = address;
        this.hasNode = hasNode;
        this.hdId = hdId;
        this.identificationCode = identificationCode;
    }

    public String getContentText() {
        return contentText;
    }

    public int getLevel() {
        return level;
    }

    public String getId() {
        return id;
    }

    public int getParendId() {
        return parendId;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public String getAddress() {
        return address;
    }

    public boolean getHasNode() {
        return hasNode;
    }

    public String getHdId() {
        return hdId;
    }

    public String getIdentificationCode() {
        return identificationCode;
    }
}
