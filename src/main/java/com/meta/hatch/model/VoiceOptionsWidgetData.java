/*
 * Serializable widget data, one of the HatchWidgetData types, that lists voice options and records
 * whether more than one of them may be chosen. Equality and hashing cover both fields, and the
 * list is compared as a whole.
 */
package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.BooleanHashHelper;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class VoiceOptionsWidgetData extends DataClassSuper implements HatchWidgetData {

    public static final VoiceOptionsWidgetData$Companion Companion = new VoiceOptionsWidgetData$Companion(0);

    /**
     * The first slot holds an entry created lazily by ObjectFactory; the second slot is null.
     */
    public static final LazyValue4[] childSerializers = {
            ObjectFactory.create(LazyMode.DEFAULT, 65),
            null
    };
    
    public List options;
    
    public boolean allowMultiple;

    /**
     * Leaves options null and allowMultiple false.
     */
    public VoiceOptionsWidgetData() {
        super(0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VoiceOptionsWidgetData) {
                VoiceOptionsWidgetData data = (VoiceOptionsWidgetData)other;
                // The options lists are compared through Preconditions2.areEqual, while the flags
                // are compared directly.
                if (Preconditions2.areEqual(this.options, data.options) && this.allowMultiple == data.allowMultiple) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        
        // The hash starts from the list's hash and then folds allowMultiple in, so it uses the
        // same fields that equals compares.
        int hash = CoroutineUtils.hashOfList(this.options);
        
        return BooleanHashHelper.combine(this.allowMultiple, hash);
    }
}
