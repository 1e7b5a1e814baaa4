/*
 * Holds chart points and table rows as two lists of nested DTOs. EchartsDataDTO pairs a float
 * value with a time string, and TableDataDTO carries five strings per row. Both nested classes are
 * static, so they can be created without an enclosing EnvironmentEntity instance.
 */
package com.example.avicanton.entity;

import java.util.List;

public class EnvironmentEntity {

    /**
     * The list is kept by reference exactly as passed to setEchartsData and is null until set, so
     * callers iterating it must check first.
     */
    private List<EchartsDataDTO> echartsData;
    private List<TableDataDTO> tableData;

    public List<EchartsDataDTO> getEchartsData() {
        return echartsData;
    }

    public void setEchartsData(List<EchartsDataDTO> echartsData) {
        this.echartsData = echartsData;
    }

    public List<TableDataDTO> getTableData() {
        return tableData;
    }

    public void setTableData(List<TableDataDTO> tableData) {
        this.tableData = tableData;
    }

    public static class EchartsDataDTO {

        /**
         * This is a primitive float, so a point never holds null: an unset value reads as 0.0f,
         * which cannot be told apart from a real zero reading.
         */
        private float resultValue;
        private String collectedTime;

        public float getResultValue() {
            return resultValue;
        }

        public void setResultValue(float resultValue) {
            this.resultValue = resultValue;
        }

        public String getCollectedTime() {
            return collectedTime;
        }

        public void setCollectedTime(String collectedTime) {
            this.collectedTime = collectedTime;
        }
    }

    public static class TableDataDTO {

        /**
         * All five row fields are strings, including the value fields, so unlike resultValue they
         * are never parsed here and stay null when unset.
         */
        private String zuidaTime;
        private String zuidaValue;
        private String maxminTitle;
        private String zuixiaoValue;
        private String zuixiaoTime;

        public String getZuidaTime() {
            return zuidaTime;
        }

        public void setZuidaTime(String zuidaTime) {
            this.zuidaTime = zuidaTime;
        }

        public String getZuidaValue() {
            return zuidaValue;
        }

        public void setZuidaValue(String zuidaValue) {
            this.zuidaValue = zuidaValue;
        }

        public String getMaxminTitle() {
            return maxminTitle;
        }

        public void setMaxminTitle(String maxminTitle) {
            this.maxminTitle = maxminTitle;
        }

        public String getZuixiaoValue() {
            return zuixiaoValue;
        }

        public void setZuixiaoValue(String zuixiaoValue) {
            this.zuixiaoValue = zuixiaoValue;
        }

        public String getZuixiaoTime() {
            return zuixiaoTime;
        }

        public void setZuixiaoTime(String zuixiaoTime) {
            this.zuixiaoTime = zuixiaoTime;
        }
    }
}
