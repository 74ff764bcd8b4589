/*
 * The stock status of a product variant: the product's id and its stock status, null when the
 * server sends none. VariantStockStatusJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.actions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class VariantStockStatusJson extends DataClassSuper {
    public String productId;
    public String stockStatus;

    /** Sets no fields; the serializer fills them in. */
    public VariantStockStatusJson(int i) {
        super(0);
    }
}
