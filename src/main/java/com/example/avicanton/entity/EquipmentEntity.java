/*
 * Equipment node that equipment/findInstrument and environment/findEnvironmental return as list
 * items; it has no setters.
 */
package com.example.avicanton.entity;

public class EquipmentEntity {

    private String id;
    private String name;
    /**
     * An int parent id sits beside a String id, so comparing it with another node's id needs a
     * conversion.
     */
    private int parentId;
    private String address;
    private boolean hasNode;
    private String hdId;
    private String identificationCode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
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
