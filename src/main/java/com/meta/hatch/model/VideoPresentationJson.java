/*
 * Serializable model that pairs a list of widgets with an optional title. The no-argument
 * constructor starts with an empty list and a null title.
 */
package com.meta.hatch.model;

import kotlin.collections.EmptyList;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class VideoPresentationJson extends DataClassSuper {

    public static final VideoPresentationJson$Companion Companion = new VideoPresentationJson$Companion(0);
    /**
     * The first slot holds an entry created lazily by ObjectFactory; the second slot is null.
     */
    public static final LazyValue4[] childSerializers = {ObjectFactory.create(LazyMode.DEFAULT, 64), null};

    public List widgets;

    public String title;

    public VideoPresentationJson() {
        super(0);
        widgets = EmptyList.INSTANCE;
        title = null;
    }

    /**
     * Only calls the superclass, so widgets stays null here rather than empty until something sets
     * it.
     */
    public VideoPresentationJson(int ignored) {
        super(0);
    }
}
