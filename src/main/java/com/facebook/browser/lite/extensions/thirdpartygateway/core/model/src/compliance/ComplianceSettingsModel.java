/*
 * Wraps a single untyped list, items, as a serializable value whose equality and hash depend only
 * on that list. The per-property serializer table is held in childSerializers, and the serializer
 * itself comes from the Companion.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.compliance;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.Preconditions2;
import app.messaging.ServiceFactory2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ComplianceSettingsModel extends DataClassSuper {
    public static final ComplianceSettingsModel$Companion Companion = new ComplianceSettingsModel$Companion(0);
    /**
     * Has one slot, matching the single items property. The entry is obtained from
     * ServiceFactory2.ofKeyed in serializer mode with key 91.
     */
    public static final LazyValue4[] childSerializers = new LazyValue4[]{ServiceFactory2.ofKeyed(LazyMode.SERIALIZER_MODE, 91)};
    public List items;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComplianceSettingsModel)) {
            return false;
        }
        // Equality rests only on the two items lists; an argument of any other type, or null,
        // fails the instanceof check first.
        return Preconditions2
                     .areEqual(this.items, ((ComplianceSettingsModel) other)
                                               .items);
    }

    @Override
    public final int hashCode() {
        // items is dereferenced directly here, so it must be non-null before hashCode is called.
        return this
            .items
            .hashCode();
    }

    public ComplianceSettingsModel() {
        super(0);
    }
}
