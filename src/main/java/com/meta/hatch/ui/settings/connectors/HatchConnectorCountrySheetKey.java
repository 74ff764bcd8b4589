/*
 * Acts as a bottom-sheet navigation key that carries two strings, resultKey and selectedIso, and
 * compares by value. Two keys holding equal values count as the same destination. The paired
 * serializer builds instances with the no-argument constructor and then sets both fields.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchConnectorCountrySheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
    /**
     * Shared static entry point that callers use to reach this type's serializer.
     */
    public static final HatchConnectorCountrySheetKey$Companion Companion = new HatchConnectorCountrySheetKey$Companion(0);

    public String resultKey;

    public String selectedIso;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchConnectorCountrySheetKey)) {
            return false;
        }
        HatchConnectorCountrySheetKey hatchConnectorCountrySheetKey = (HatchConnectorCountrySheetKey) obj;
        // Both fields must match. Identity is checked first, and objects of any other type are
        // never equal.
        return Preconditions2.areEqual(this.resultKey, hatchConnectorCountrySheetKey.resultKey) && Preconditions2.areEqual(this.selectedIso, hatchConnectorCountrySheetKey.selectedIso);
    }

    @Override
    public int hashCode() {
        // Combines the two per-field hashes by addition. It covers the same two fields equals
        // compares, so equal keys always hash alike.
        return CoroutineUtils.hashOrZero(this.resultKey) + MiscUtils.hashCodeOrZero(this.selectedIso);
    }

    public HatchConnectorCountrySheetKey() {
        super(0);
    }
}
