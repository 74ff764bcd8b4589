/*
 * Serializable request to write content to path, with createDirs, overwrite and append flags that
 * start false by Java default.
 */
package com.meta.hatch.ui.fileviewer.data;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchFsWriteRequest extends DataClassSuper {
    public static final HatchFsWriteRequest$Companion Companion = new HatchFsWriteRequest$Companion(0);
    public String content;
    public String path;
    public boolean createDirs;
    public boolean overwrite;
    public boolean append;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof HatchFsWriteRequest) && Preconditions2.areEqual(this.path, ((HatchFsWriteRequest) other).path) && Preconditions2.areEqual(this.content, ((HatchFsWriteRequest) other).content) && this.append == ((HatchFsWriteRequest) other).append && this.createDirs == ((HatchFsWriteRequest) other).createDirs && this.overwrite == ((HatchFsWriteRequest) other).overwrite;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains path, content, append, createDirs and then overwrite, the same five fields that
        // equals compares, so equal requests hash alike.
        int iHashCodeOrZero = CoroutineUtils.hashCodeOrZero(this.path);
        int iHashStringWith = StringFormatter3.hashStringWith(this.content, iHashCodeOrZero);
        int iHashBoolean = BooleanHashHelper.hashBoolean(this.append, iHashStringWith);
        int iHashBoolean2 = BooleanHashHelper.hashBoolean(this.createDirs, iHashBoolean);
        return BooleanHashHelper.hashBooleanSeeded(this.overwrite, iHashBoolean2);
    }

    public HatchFsWriteRequest() {
        super(0);
    }
}
