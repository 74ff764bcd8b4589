/*
 * Holds one variant dimension of a product page (a key, a label and its options), with
 * field-by-field equality and a check of selection across the options. The Companion supplies the
 * serializer, and childSerializers supplies the lazily built serializer for the options list.
 */
package com.meta.hatch.shopping.model;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.CoroutineUtils;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Collection;
import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class PdpVariantGroup extends DataClassSuper {
    public static final PdpVariantGroup$Companion Companion = new PdpVariantGroup$Companion(0);
    /**
     * Slots follow property order groupKey, label, options; a null slot means that property needs
     * no lazily built serializer.
     */
    public static final LazyValue4[] childSerializers;
    public String groupKey;
    public String label;
    public List<PdpVariantOption> options;

    static {
        // Only the options list gets a lazily created serializer
        LazyValue4 optionsSerializer = ObjectFactory.create(LazyMode.SHARED, 77);
        LazyValue4[] lazyValue4Arr = new LazyValue4[3];
        lazyValue4Arr[0] = null;
        lazyValue4Arr[1] = null;
        lazyValue4Arr[2] = optionsSerializer;
        childSerializers = lazyValue4Arr;
    }

    // True when some option of this group is selected while the given one is not
    public final boolean hasOtherSelectedOption(PdpVariantOption pdpVariantOption) {
        List<PdpVariantOption> list = this.options;
        // An empty group has no selected option, so the answer is false for any argument; a null
        // list skips this check and throws NullPointerException in the loop below.
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        for (PdpVariantOption pdpVariantOption2 : list) {
            if (pdpVariantOption2.selected) {
                // The first selected option settles the result from the argument's own flag: with
                // A selected and B not, passing B gives true and passing A gives false, and the
                // argument need not belong to this group.
                return !pdpVariantOption.selected;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PdpVariantGroup) {
            PdpVariantGroup pdpVariantGroup = (PdpVariantGroup) obj;
            return Preconditions2.areEqual(this.groupKey, pdpVariantGroup.groupKey) && Preconditions2.areEqual(this.label, pdpVariantGroup.label) && Preconditions2.areEqual(this.options, pdpVariantGroup.options);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int groupKeyHash = CoroutineUtils.hashOf(this.groupKey);
        return CoroutineUtils.addListHash(this.options, StringFormatter3.addStringHash(this.label, groupKeyHash));
    }

    public PdpVariantGroup() {
        super(0);
    }
}
