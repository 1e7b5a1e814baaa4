/*
 * Holds one reading from a device. It has four float measurements (co2, voc, pm25, methanal),
 * three strings (deviceCode, address, collectedTime) and six fields typed Object whose names cover
 * org ids, paging and a collection time range. Everything is read and written through plain
 * accessors, with no conversion between types.
 */
package com.example.avicanton.entity;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if whatever is stored in the six Object fields
 * is itself serializable; the float and String fields always are.
 */
public class RecordsEntity implements Serializable {

    /**
     * The four float readings default to 0.0f, so an unset reading cannot be told apart from a
     * measured zero.
     */
    private float co2;
    private String address;
    /**
     * This field is typed Object, so its getter returns whatever was set with no type check, and
     * callers must cast or inspect the value.
     */
    private Object orgId;
    private Object pageNum;
    private String deviceCode;
    private String collectedTime;
    private Object pageSize;
    private float voc;
    private Object collectedTimeStart;
    private float pm25;
    private Object collectedTimeEnd;
    private float methanal;
    private Object orgIds;

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public float getPm25() {
        return pm25;
    }

    public void setPm25(float pm25) {
        this.pm25 = pm25;
    }

    public float getCo2() {
        return co2;
    }

    public void setCo2(float co2) {
        this.co2 = co2;
    }

    public float getVoc() {
        return voc;
    }

    public void setVoc(float voc) {
        this.voc = voc;
    }

    public float getMethanal() {
        return methanal;
    }

    public void setMethanal(float methanal) {
        this.methanal = methanal;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCollectedTime() {
        return collectedTime;
    }

    public void setCollectedTime(String collectedTime) {
        this.collectedTime = collectedTime;
    }

    public Object getOrgId() {
        return orgId;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public Object getPageNum() {
        return pageNum;
    }

    public void setPageNum(Object pageNum) {
        this.pageNum = pageNum;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getCollectedTimeStart() {
        return collectedTimeStart;
    }

    public void setCollectedTimeStart(Object collectedTimeStart) {
        this.collectedTimeStart = collectedTimeStart;
    }

    public Object getCollectedTimeEnd() {
        return collectedTimeEnd;
    }

    public void setCollectedTimeEnd(Object collectedTimeEnd) {
        this.collectedTimeEnd = collectedTimeEnd;
    }

    public Object getOrgIds() {
        return orgIds;
    }

    public void setOrgIds(Object orgIds) {
        this.orgIds = orgIds;
    }
}
