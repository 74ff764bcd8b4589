/*
 * Holds four lists (kinds, presentations, goals and widgets) as one serializable value, compared
 * field by field. A static table of four child-serializer slots, all of them filled, is built once
 * when the class loads. Both constructors leave every list null. equals and hashCode cover the
 * four lists in the same order.
 */
package com.meta.hatch.model;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ReplyElementSupportJson extends DataClassSuper {
    public static final ReplyElementSupportJson$Companion Companion = new ReplyElementSupportJson$Companion(0);
    public static final LazyValue4[] childSerializers;
    public List kinds;
    public List presentations;
    public List goals;
    public List widgets;

    static {
        Integer mode = LazyMode.DEFAULT;
        // All four slots get a lazy value from ObjectFactory.create with the same default mode,
        // unlike the tables in OptionWidgetData and ReplyElementKindsJson, which leave some slots
        // null.
        childSerializers = new LazyValue4[]{ObjectFactory.create(mode, 41), ObjectFactory.create(mode, 42), ObjectFactory.create(mode, 43), ObjectFactory.create(mode, 44)};
    }

    /**
     * Nulls the lists explicitly; the int constructor leaves them at the same null default.
     */
    public ReplyElementSupportJson() {
        super(0);
        this.kinds = null;
        this.presentations = null;
        this.goals = null;
        this.widgets = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyElementSupportJson)) {
            return false;
        }
        ReplyElementSupportJson json = (ReplyElementSupportJson) other;
        if (!Preconditions2.areEqual(this.kinds, json.kinds)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.presentations, json.presentations)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.goals, json.goals)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.widgets, json.widgets)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With every list hash equal to 1: 1 * 31 + 1 = 32, then 32 * 31 + 1 = 993, then 993 * 31
        // + 1 = 30784.
        return (((((StringFormatter3.hashOrZero(this.kinds) * 31) + StringFormatter3.hashOrZero(this.presentations)) * 31) + StringFormatter3.hashOrZero(this.goals)) * 31) + ProviderFactory.nullableHash(this.widgets);
    }

    public ReplyElementSupportJson(int i) {
        super(0);
    }
}
