/*
 * Holds the raw JSON for a text-with-button card: a version number, title, body, a single button,
 * a list of buttons and a header. The no-arg constructor sets version to 1, title to "" and
 * buttons to EmptyList.INSTANCE, and leaves body, button and header null. The int constructor sets
 * no defaults, so version stays 0 there.
 */
package com.meta.hatch.model;

import kotlin.collections.EmptyList;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class TextWithButtonPresentationJson extends DataClassSuper {
    public static final TextWithButtonPresentationJson$Companion Companion = new TextWithButtonPresentationJson$Companion(0);
    /**
     * Slot 4 lines up with buttons in the order the constructor assigns fields, and it is the only
     * slot with a serializer from ObjectFactory.create.
     */
    public static final LazyValue4[] childSerializers = {null, null, null, null, ObjectFactory.create(LazyMode.PUBLICATION, 56), null};
    public TextWithButtonButtonJson button;
    public List buttons;
    public TextWithButtonHeaderJson header;
    public String title;
    public int version;
    public String body;

    public TextWithButtonPresentationJson() {
        super(0);
        List emptyList = EmptyList.INSTANCE;
        this.version = 1;
        this.title = "";
        this.body = null;
        this.button = null;
        this.buttons = emptyList;
        this.header = null;
        // This volatile write comes after every default is set, so any new field default belongs
        // above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public TextWithButtonPresentationJson(int i) {
        super(0);
    }
}
