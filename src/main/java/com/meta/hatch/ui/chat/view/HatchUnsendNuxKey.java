/*
 * Serializable navigation key for a bottom sheet that carries one string; equality and hash follow
 * that string, and the companion hands out its serializer.
 */
package com.meta.hatch.ui.chat.view;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

/**
 * Navigation key for the one-time "unsend vs delete" NUX bottom sheet.
 */
@Serializable
public final class HatchUnsendNuxKey extends DataClassSuper implements HatchBottomSheetNavKey {
    public static final HatchUnsendNuxKey$Companion Companion = new HatchUnsendNuxKey$Companion(0);
    /**
     * Set by the deserializer after construction; hashCode calls value.hashCode(), so it must be
     * set first.
     */
    public String value;

    public HatchUnsendNuxKey() {
        super(0);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public boolean equals(Object obj) {
        // Two keys are equal when their values are equal by areEqual.
        return this == obj || ((obj instanceof HatchUnsendNuxKey) && Preconditions2.areEqual(this.value, ((HatchUnsendNuxKey) obj).value));
    }
}
