/*
 * Stand-in for msys' error value (com.facebook.msys.mcf.MsysError), the maker's native mail store
 * that can't be had: an error's domain, its code and an optional description, as the store hands
 * them to the app in results and notifications.
 */
package com.facebook.msys.mcf;

public class MsysError {
    public final String domain;
    public final int code;
    public final String description;

    public MsysError(String domain, int code, String description) {
        this.domain = domain;
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return description == null ? domain + " (" + code + ")" : domain + " (" + code + "): " + description;
    }
}
