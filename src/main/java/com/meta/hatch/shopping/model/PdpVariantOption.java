/*
 * Describes one selectable choice within a variant group: name, display text, code, tags and
 * whether it is currently selected. PdpVariantGroup reads the selected flag to decide whether
 * another choice is active, and equals and hashCode cover all five fields. The Companion returns
 * its serializer.
 */
package com.meta.hatch.shopping.model;

import app.messaging.BooleanHashHelper;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.CoroutineUtils;
import app.messaging.StringFormatter3;
import app.messaging.MessagingHelpers2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class PdpVariantOption extends DataClassSuper {
    public static final PdpVariantOption$Companion Companion = new PdpVariantOption$Companion(0);
    public static final LazyValue4[] childSerializers;
    public String code;
    public String displayText;
    public String name;
    public boolean selected;
    public List<String> tags;

    static {
        // Only the tags list gets a lazily created serializer
        LazyValue4 tagsSerializer = ObjectFactory.create(LazyMode.SHARED, 79);
        // Slots follow property order name, displayText, selected, tags, code, so the tags
        // serializer sits at index 3 and the rest stay null.
        LazyValue4[] lazyValue4Arr = new LazyValue4[5];
        lazyValue4Arr[0] = null;
        lazyValue4Arr[1] = null;
        lazyValue4Arr[2] = null;
        lazyValue4Arr[3] = tagsSerializer;
        lazyValue4Arr[4] = null;
        childSerializers = lazyValue4Arr;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PdpVariantOption) {
            PdpVariantOption pdpVariantOption = (PdpVariantOption) obj;
            return Preconditions2.areEqual(this.name, pdpVariantOption.name) && Preconditions2.areEqual(this.displayText, pdpVariantOption.displayText) && this.selected == pdpVariantOption.selected && Preconditions2.areEqual(this.tags, pdpVariantOption.tags) && Preconditions2.areEqual(this.code, pdpVariantOption.code);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int nameHash = CoroutineUtils.hashOf(this.name);
        // Nests helpers innermost-first: name hash, then displayText, selected, tags and finally
        // code, so each field is folded in the same order equals compares them.
        return MessagingHelpers2.addStringHash(this.code, StringFormatter3.addListHash(this.tags, BooleanHashHelper.addBooleanHash(this.selected, StringFormatter3.addStringHash(this.displayText, nameHash))));
    }

    public PdpVariantOption() {
        // Leaves selected false and the other fields null until they are assigned.
        super(0);
    }
}
