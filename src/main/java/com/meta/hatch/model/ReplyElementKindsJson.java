/*
 * Holds a kind entry as a serializable value: a type string, a name and a list of values, compared
 * field by field. Both constructors leave all three fields null; the no-argument one assigns the
 * nulls explicitly. A static table of three child-serializer slots is built once, when the class
 * loads.
 */
package com.meta.hatch.model;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MiscUtils;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ReplyElementKindsJson extends DataClassSuper {
    public static final ReplyElementKindsJson$Companion Companion = new ReplyElementKindsJson$Companion(0);
    /**
     * Only the last of the three slots gets a lazy value from ObjectFactory.create; the first two
     * stay null.
     */
    public static final LazyValue4[] childSerializers = {null, null, ObjectFactory.create(LazyMode.DEFAULT, 40)};
    public String type;
    public String name;
    public List values;

    public ReplyElementKindsJson() {
        super(0);
        this.type = null;
        this.name = null;
        this.values = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyElementKindsJson)) {
            return false;
        }
        ReplyElementKindsJson json = (ReplyElementKindsJson) other;
        if (!Preconditions2.areEqual(this.type, json.type)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.name, json.name)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.values, json.values)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCodeOrZero = MiscUtils.hashCodeOrZero(this.type);
        // With a type hash of 1, a name hash of 2 and a values hash of 3: (1 * 31 + 2) * 31 + 3 =
        // 1026.
        return (((hashCodeOrZero * 31) + MiscUtils.hashCodeOrZero(this.name)) * 31) + ProviderFactory.nullableHash(this.values);
    }

    public ReplyElementKindsJson(int i) {
        super(0);
    }
}
