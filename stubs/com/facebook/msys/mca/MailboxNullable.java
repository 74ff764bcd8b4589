/*
 * Stand-in for the result wrapper of the maker's native mail store (msys), which can't be had: a
 * never-null box around a result that may itself be null.
 */
package com.facebook.msys.mca;

public final class MailboxNullable {
    public final Object value;

    public MailboxNullable(Object value) {
        this.value = value;
    }
}
