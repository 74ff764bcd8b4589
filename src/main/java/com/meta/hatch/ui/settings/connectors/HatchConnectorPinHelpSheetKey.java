/*
 * Navigation key for a bottom sheet that carries one string, reason, which defaults to "help".
 * Equality and hashing depend only on reason, so two keys with the same reason are
 * interchangeable. The static Companion hands out the serializer that reads and writes reason.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchConnectorPinHelpSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
    public static final HatchConnectorPinHelpSheetKey$Companion Companion = new HatchConnectorPinHelpSheetKey$Companion(0);
    /**
     * hashCode dereferences this field, so it must be assigned before a key is hashed. The no-arg
     * constructor assigns it, and the serializer assigns it right after using the int constructor.
     */
    public String reason;

    public HatchConnectorPinHelpSheetKey() {
        super(0);
        this.reason = "help";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HatchConnectorPinHelpSheetKey) {
                HatchConnectorPinHelpSheetKey other = (HatchConnectorPinHelpSheetKey) obj;
                if (Preconditions2.areEqual(this.reason, other.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    // Leaves the field unset; used by the serializer, which assigns it.
    public HatchConnectorPinHelpSheetKey(int i) {
        super(0);
    }
}
