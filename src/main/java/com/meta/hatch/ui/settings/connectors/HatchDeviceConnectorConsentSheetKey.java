/*
 * Bottom-sheet navigation key carrying one required string, consentText, which alone decides
 * equals and hashCode. The Companion supplies the serializer that fills it in.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchDeviceConnectorConsentSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
    public static final HatchDeviceConnectorConsentSheetKey$Companion Companion = new HatchDeviceConnectorConsentSheetKey$Companion(0);
    public String consentText;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HatchDeviceConnectorConsentSheetKey) {
                HatchDeviceConnectorConsentSheetKey other = (HatchDeviceConnectorConsentSheetKey) obj;
                if (Preconditions2.areEqual(this.consentText, other.consentText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences consentText, so the field must be assigned first. The no-arg
        // constructor leaves it unset, and the deserializer assigns it right after construction.
        return this.consentText.hashCode();
    }

    public HatchDeviceConnectorConsentSheetKey() {
        super(0);
    }
}
