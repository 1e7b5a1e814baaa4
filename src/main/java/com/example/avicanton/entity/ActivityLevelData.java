/*
 * Holds one record of activity-level data as a flat bean of an Integer orgId and seven String
 * fields, read and written only through plain getters and setters. Times and the level value
 * itself are kept as strings, so this class does no date or number parsing. Any formatting or
 * conversion is left to the code that fills or reads it.
 */
package com.example.avicanton.entity;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can be written with Java object serialization; every
 * field is a String or an Integer, and both of those types are serializable.
 */
public class ActivityLevelData implements Serializable {

    private Integer orgId;
    private String energyConsumptionTime;
    private String energyName;
    private String unit;
    private String miaoshu;
    private String dataSources;
    private String createTime;
    private String levelData;

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public String getEnergyName() {
        return energyName;
    }

    public void setEnergyName(String energyName) {
        this.energyName = energyName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getLevelData() {
        return levelData;
    }

    public void setLevelData(String levelData) {
        this.levelData = levelData;
    }

    public String getDataSources() {
        return dataSources;
    }

    public void setDataSources(String dataSources) {
        this.dataSources = dataSources;
    }

    public String getEnergyConsumptionTime() {
        return energyConsumptionTime;
    }

    public void setEnergyConsumptionTime(String energyConsumptionTime) {
        this.energyConsumptionTime = energyConsumptionTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
