/*
 * Serializable request to read part of a file, given by path, offset and length, and compared by
 * value.
 */
package com.meta.hatch.ui.fileviewer.data;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchFsReadRequest extends DataClassSuper {
    public static final HatchFsReadRequest$Companion Companion = new HatchFsReadRequest$Companion(0);
    public long offset;
    public long length;
    public String path;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof HatchFsReadRequest) && Preconditions2.areEqual(this.path, ((HatchFsReadRequest) other).path) && this.length == ((HatchFsReadRequest) other).length && this.offset == ((HatchFsReadRequest) other).offset;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash chains path (zero when null), then length, then offset, covering exactly the
        // fields equals compares, so equal requests hash alike.
        int iHashString = CoroutineUtils.hashCodeOrZero(this.path);
        int iHashLong = StringFormatter3.hashLong(this.length, iHashString);
        return StringFormatter3.hashLongWith(this.offset, iHashLong);
    }

    public HatchFsReadRequest() {
        super(0);
    }
}
