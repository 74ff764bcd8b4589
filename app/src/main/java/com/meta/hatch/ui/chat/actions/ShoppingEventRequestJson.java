/*
 * A shopping event to log: its type and the product's id and url and the session's id.
 * ShoppingEventRequestJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.actions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingEventRequestJson extends DataClassSuper {
    public String type;
    public String productId;
    public String productUrl;
    public String sessionId;

    /** Sets no fields; the serializer fills them in. */
    public ShoppingEventRequestJson() {
        super(0);
    }
}
