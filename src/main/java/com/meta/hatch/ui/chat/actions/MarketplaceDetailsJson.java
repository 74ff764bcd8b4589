/*
 * Holds marketplace listing details as a serializable data class. Its two list fields default to
 * the shared empty list and every other field defaults to null.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import kotlin.collections.EmptyList;
import app.messaging.ObjectFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class MarketplaceDetailsJson extends DataClassSuper {
    public String title;
    public List images;
    public String description;
    public List attributes;
    public MarketplaceSellerInfoJson sellerInfo;
    public MarketplaceApproxLocationJson approxLocation;
    public String category;
    public static final MarketplaceDetailsJson$Companion Companion = new MarketplaceDetailsJson$Companion(0);
    /**
     * Holds one entry per field in declaration order. Only images and attributes, the two list
     * fields, get a lazily created serializer entry; the others are null.
     */
    public static final LazyValue4[] childSerializers = {null, ObjectFactory.create(LazyMode.defaultMode, 115), null, ObjectFactory.create(LazyMode.defaultMode, 116), null, null, null};

    public MarketplaceDetailsJson() {
        super(0);
        List v = EmptyList.INSTANCE;
        this.title = null;
        this.images = v;
        this.description = null;
        this.attributes = v;
        this.sellerInfo = null;
        this.approxLocation = null;
        this.category = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves every field, the lists included, at the Java default of null.
     */
    public MarketplaceDetailsJson(int i) {
        super(0);
    }
}
