/*
 * Mutable pair of a user code and a password. LattePreference stores it as JSON in preferences and
 * reads it back, or returns null when nothing is stored.
 */
package com.example.avicanton.entity;

public class LoginEvent {

    private String userCode;
    private String passWord;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
