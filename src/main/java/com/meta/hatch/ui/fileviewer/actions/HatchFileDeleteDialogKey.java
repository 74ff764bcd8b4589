/*
 * Overlay navigation key holding three strings (name, loggingScreen and origin), with value
 * equality and hashing over all three; its serializer is reached through Companion.
 */
package com.meta.hatch.ui.fileviewer.actions;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchOverlayNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchFileDeleteDialogKey extends DataClassSuper implements HatchOverlayNavKey {
    public static final HatchFileDeleteDialogKey$Companion Companion = new HatchFileDeleteDialogKey$Companion(0);
    public String loggingScreen;
    public String name;
    public String origin;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchFileDeleteDialogKey)) {
            return false;
        }
        HatchFileDeleteDialogKey hatchFileDeleteDialogKey = (HatchFileDeleteDialogKey) obj;
        // Two keys are equal only when name, loggingScreen and origin all match.
        return Preconditions2.areEqual(this.name, hatchFileDeleteDialogKey.name) && Preconditions2.areEqual(this.loggingScreen, hatchFileDeleteDialogKey.loggingScreen) && Preconditions2.areEqual(this.origin, hatchFileDeleteDialogKey.origin);
    }

    @Override
    public int hashCode() {
        // The hash folds in name first, then loggingScreen, then origin, covering the same fields
        // as equals so equal keys hash alike.
        return MessagingHelpers2.hashWithSeed(this.origin, StringFormatter3.combineHash(this.loggingScreen, CoroutineUtils.hashOrZero(this.name)));
    }

    /**
     * Fields start unset; the serializer assigns them after construction.
     */
    public HatchFileDeleteDialogKey() {
        super(0);
    }
}
