/*
 * Serializable model for a shopping results presentation, made of an item list and an optional
 * attribution. The static Companion gives access to its serializer. The two constructors leave the
 * fields in different starting states.
 */
package com.meta.hatch.shopping.model;

import app.messaging.EmptyLists;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingResultsPresentationJson extends DataClassSuper {
    public static final ShoppingResultsPresentationJson$Companion Companion = new ShoppingResultsPresentationJson$Companion(0);
    public static final LazyValue4[] serializers = {ObjectFactory.create(LazyMode.SHARED, 100), null};
    public ShoppingResultsAttributionJson attribution;
    public List items;

    public ShoppingResultsPresentationJson() {
        super(0);
        // The no-arg constructor starts items as the shared EmptyLists instance and attribution as
        // null, so code reading a fresh instance gets an empty list rather than null.
        EmptyLists empty = EmptyLists.INSTANCE;
        this.items = empty;
        this.attribution = null;
    }

    /**
     * Sets no fields, so items and attribution keep the Java default of null here, unlike in the
     * no-arg constructor.
     */
    public ShoppingResultsPresentationJson(int i) {
        super(0);
    }
}
