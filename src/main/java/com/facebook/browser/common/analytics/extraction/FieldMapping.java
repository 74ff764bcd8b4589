/*
 * Maps one source field to a typed value, with an optional transform list and a default value, all
 * compared by value. The no-argument constructor sets type to "STRING" and leaves the other three
 * fields null; the int constructor leaves all four null. equals checks sourceField, transforms,
 * type and defaultValue in that order, and hashCode folds them in the same order.
 */
package com.facebook.browser.common.analytics.extraction;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ServiceFactory2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class FieldMapping extends DataClassSuper {
    public static final com.facebook.browser.common.analytics.extraction.FieldMapping$Companion Companion = new com.facebook.browser.common.analytics.extraction.FieldMapping$Companion(0);
    /**
     * Four slots; only the second is built through ServiceFactory2.ofKeyed, the rest are null.
     */
    public static final LazyValue4[] childSerializers = {null, ServiceFactory2.ofKeyed(LazyMode.key, 25), null, null};

    public String defaultValue;
    public String sourceField;
    public List transforms;
    public String type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof FieldMapping)) {
            FieldMapping fieldMapping = (FieldMapping) obj;
            if (!Preconditions2.areEqual(sourceField, fieldMapping.sourceField)) {
                return false;
            }
            if (!Preconditions2.areEqual(transforms, fieldMapping.transforms)) {
                return false;
            }
            if (!Preconditions2.areEqual(type, fieldMapping.type)) {
                return false;
            }
            if (!Preconditions2.areEqual(defaultValue, fieldMapping.defaultValue)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each partial hash is multiplied by 31 before the next field is added, so sourceField,
        // transforms and type carry different weights; defaultValue is added last without a
        // multiplier.
        int hashCodeOrZero = MiscUtils.hashCodeOrZero(sourceField) * 31;
        int combineStringHash = (StringFormatter3.hashOrZero(transforms) + hashCodeOrZero) * 31;
        return MessagingHelpers2.safeHash(defaultValue) + StringFormatter3.combineStringHash(type, combineStringHash);
    }

    public FieldMapping() {
        super(0);
        this.sourceField = null;
        this.transforms = null;
        // "STRING" is the type a mapping has when none is assigned.
        this.type = "STRING";
        this.defaultValue = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public FieldMapping(int marker) {
        super(0);
    }
}
