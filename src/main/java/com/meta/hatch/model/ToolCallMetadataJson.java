/*
 * Holds tool-call metadata read from JSON: a name and two lists, citations and sources. The no-arg
 * constructor sets name to null and points both lists at the same EmptyList.INSTANCE, while the
 * int constructor leaves all three fields null.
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
public final class ToolCallMetadataJson extends DataClassSuper {
    public static final ToolCallMetadataJson$Companion Companion = new ToolCallMetadataJson$Companion(0);
    /**
     * Slots 1 and 2 (citations and sources) take serializers from ObjectFactory.create, and slot 0
     * (name) has none here.
     */
    public static final LazyValue4[] childSerializers = {null, ObjectFactory.create(LazyMode.PUBLICATION, 58), ObjectFactory.create(LazyMode.PUBLICATION, 59)};
    public List citations;
    public String name;
    public List sources;

    public ToolCallMetadataJson() {
        super(0);
        List emptyList = EmptyList.INSTANCE;
        this.name = null;
        this.citations = emptyList;
        this.sources = emptyList;
        // This volatile write comes after all three defaults are set.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ToolCallMetadataJson(int i) {
        super(0);
    }
}
