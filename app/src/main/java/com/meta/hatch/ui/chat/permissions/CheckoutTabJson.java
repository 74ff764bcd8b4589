/*
 * The browser tab a checkout runs in: its title, domain and url, each null when the server sends
 * none. CheckoutTabJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class CheckoutTabJson extends DataClassSuper {
    public String title;
    public String domain;
    public String url;

    /** Sets no fields; the serializer fills them in. */
    public CheckoutTabJson(int i) {
        super(0);
    }
}
