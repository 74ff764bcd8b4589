/*
 * A legal link shown at checkout: its url and label, each null when the server sends none.
 * CheckoutLegalLinkJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class CheckoutLegalLinkJson extends DataClassSuper {
    public String url;
    public String label;

    /** Sets no fields; the serializer fills them in. */
    public CheckoutLegalLinkJson(int i) {
        super(0);
    }
}
