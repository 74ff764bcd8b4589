/*
 * Navigation key for a bottom sheet that carries one screenshot URI. Equality and hashing depend
 * only on that URI, so two keys with the same URI, or with both URIs null, count as the same
 * destination.
 */
package com.meta.hatch.ui.settings.support;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchShakeToReportSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
    public static final HatchShakeToReportSheetKey$Companion Companion = new HatchShakeToReportSheetKey$Companion(0);
    public String screenshotUri;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HatchShakeToReportSheetKey) && Preconditions2.areEqual(this.screenshotUri, ((HatchShakeToReportSheetKey) obj).screenshotUri);
    }

    @Override
    public int hashCode() {
        String str = this.screenshotUri;
        // A null URI hashes to 0, which matches equals treating two null URIs as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public HatchShakeToReportSheetKey() {
        super(0);
    }
}
