/*
 * One attribute of a product, a name and its value, as the product detail page lists them.
 * PdpAttributeSerializer reads and writes it as its two elements, name and value; two attributes
 * are equal when both strings are, so PdpAttributesSection can take one list from another.
 */
package com.meta.hatch.shopping.model;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class PdpAttribute extends DataClassSuper {
    public String name;
    public String value;

    public PdpAttribute() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdpAttribute)) {
            return false;
        }
        PdpAttribute that = (PdpAttribute) other;
        return Preconditions2.areEqual(this.name, that.name) && Preconditions2.areEqual(this.value, that.value);
    }

    @Override
    public int hashCode() {
        return (this.name == null ? 0 : this.name.hashCode()) * 31 + (this.value == null ? 0 : this.value.hashCode());
    }
}
