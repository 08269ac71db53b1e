/*
 * Common reply envelope that every entity here extends; each subclass adds its own data field
 * beside success and error.
 */
package com.jallevel.lifeandroid.entity;

/**
 * The shape every backend reply shares: success is ApiService.REQUEST_SUCCESS on success,
 * otherwise error says why.
 */
public class BaseResultEntity {
    /**
     * An int, so a reply without this field reads as 0.
     */
    private int success;
    /**
     * Null when the reply carries no error object, so it must be checked before code or message is
     * read.
     */
    private ErrorBean error;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public static class ErrorBean {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
