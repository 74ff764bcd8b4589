/*
 * What a papaya store callback hands back: the value the store produced for the request.
 */
package com.facebook.papaya.store;

public final class Callback$Result {
    public final Object value;

    public Callback$Result(Object value) {
        this.value = value;
    }
}
