/*
 * Serializable request body naming a single file path, with value equality on that path.
 */
package com.meta.hatch.ui.fileviewer.data;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchFsPathRequest extends DataClassSuper {
    public static final HatchFsPathRequest$Companion Companion = new HatchFsPathRequest$Companion(0);
    /**
     * Must be non-null before hashCode runs, since hashCode dereferences it directly; equals
     * accepts null through areEqual.
     */
    public String path;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof HatchFsPathRequest) && Preconditions2.areEqual(this.path, ((HatchFsPathRequest) other).path);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    public HatchFsPathRequest() {
        super(0);
    }
}
