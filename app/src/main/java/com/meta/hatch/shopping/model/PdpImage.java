/*
 * One image of a product detail page: its URL, which is required. PdpImageSerializer reads and
 * writes it.
 */
package com.meta.hatch.shopping.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class PdpImage extends DataClassSuper {
    public String url;

    public PdpImage() {
        super(0);
    }
}
