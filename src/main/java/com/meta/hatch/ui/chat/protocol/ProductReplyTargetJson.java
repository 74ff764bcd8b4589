/*
 * Serializable description of a product as nine nullable fields, one of them a parent of the same
 * type, so values can form a chain. Both constructors leave every field null. equals and hashCode
 * walk the same nine fields in the same order, so a field added to one must be added to the other
 * to keep equal objects hashing alike.
 */
package com.meta.hatch.ui.chat.protocol;

import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

import redex.$StoreFenceHelper;

@Serializable
public final class ProductReplyTargetJson extends DataClassSuper {
    public static final ProductReplyTargetJson$Companion Companion = new ProductReplyTargetJson$Companion(0);
    public String brand;
    public String description;
    /**
     * Arbitrary JSON kept as a JsonElement rather than a typed field; it still takes part in
     * equals and hashCode.
     */
    public JsonElement extras;
    public String imageUrl;
    public String name;
    /**
     * Same type as the enclosing class; comparing or hashing it may therefore descend through a
     * whole chain of parents.
     */
    public ProductReplyTargetJson parent;
    public String productId;
    public String sku;
    public String url;

    /**
     * Explicitly nulls all nine fields, then does a volatile write so those stores are ordered
     * before later ones.
     */
    public ProductReplyTargetJson() {
        super(0);
        this.productId = null;
        this.parent = null;
        this.name = null;
        this.imageUrl = null;
        this.description = null;
        this.brand = null;
        this.sku = null;
        this.url = null;
        this.extras = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Assigns nothing, so all fields keep Java's default of null.
     */
    public ProductReplyTargetJson(int i) {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductReplyTargetJson)) {
            return false;
        }
        ProductReplyTargetJson productReplyTargetJson = (ProductReplyTargetJson) obj;
        return Preconditions2.areEqual(this.productId, productReplyTargetJson.productId) && Preconditions2.areEqual(this.parent, productReplyTargetJson.parent) && Preconditions2.areEqual(this.name, productReplyTargetJson.name) && Preconditions2.areEqual(this.imageUrl, productReplyTargetJson.imageUrl) && Preconditions2.areEqual(this.description, productReplyTargetJson.description) && Preconditions2.areEqual(this.brand, productReplyTargetJson.brand) && Preconditions2.areEqual(this.sku, productReplyTargetJson.sku) && Preconditions2.areEqual(this.url, productReplyTargetJson.url) && Preconditions2.areEqual(this.extras, productReplyTargetJson.extras);
    }

    @Override
    public int hashCode() {
        return (((((((MiscUtils.hashCodeOrZero(this.productId) * 31 + StringFormatter3.hashOf(this.parent)) * 31
                + MiscUtils.hashCodeOrZero(this.name)) * 31 + MiscUtils.hashCodeOrZero(this.imageUrl)) * 31
                + MiscUtils.hashCodeOrZero(this.description)) * 31 + MiscUtils.hashCodeOrZero(this.brand)) * 31
                + MiscUtils.hashCodeOrZero(this.sku)) * 31 + MiscUtils.hashCodeOrZero(this.url)) * 31
                + ProviderFactory.nullableHash(this.extras);
    }
}
