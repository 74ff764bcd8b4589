/*
 * The header of a product detail page: the merchant's name and logo and the optional brand.
 * PdpHeaderSerializer reads and writes it as merchantName, merchantLogoUrl and brand.
 */
package com.meta.hatch.shopping.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class PdpHeader extends DataClassSuper {
    public String merchantName;
    public String merchantLogoUrl;
    public String brand;

    public PdpHeader() {
        // Leaves every field null until it is assigned.
        super(0);
    }
}
