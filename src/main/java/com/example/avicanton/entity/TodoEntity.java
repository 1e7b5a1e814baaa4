package com.example.avicanton.entity;

import java.util.List;

public class TodoEntity {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public static class RecordsDTO {

        /**
         * username :
         * orgName :
         * roleId :
         * userId :
         */

        private String username;
        private String orgName;
        private String roleId;
        /**
         * Kept as a String, unlike the int parent ids used in the other entities here.
         */
        private String userId;

        public String getUsername() {
            return username;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
