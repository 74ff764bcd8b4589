/*
 * Serializable file-metadata reply holding name, type, size and modified time, with value equality
 * over all four.
 */
package com.meta.hatch.ui.fileviewer.data;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchFsStatResponse extends DataClassSuper {
    public static final HatchFsStatResponse$Companion Companion = new HatchFsStatResponse$Companion(0);
    public String name;
    public String type;
    public long size;
    public long modifiedTime;

    public HatchFsStatResponse() {
        super(0);
        this.name = "";
        this.type = "";
        this.size = 0L;
        this.modifiedTime = -1L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof HatchFsStatResponse) && Preconditions2.areEqual(this.name, ((HatchFsStatResponse) other).name) && Preconditions2.areEqual(this.type, ((HatchFsStatResponse) other).type) && this.size == ((HatchFsStatResponse) other).size && this.modifiedTime == ((HatchFsStatResponse) other).modifiedTime;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains name, type, size and modifiedTime in the same order that equals checks them.
        int iHashCodeOrZero = CoroutineUtils.hashCodeOrZero(this.name);
        int iHashStringWith = StringFormatter3.hashStringWith(this.type, iHashCodeOrZero);
        int iHashLong = StringFormatter3.hashLong(this.size, iHashStringWith);
        return StringFormatter3.hashLongWith(this.modifiedTime, iHashLong);
    }

    /**
     * Unlike the no-arg constructor, this one leaves name and type null and modifiedTime 0, so its
     * instances never equal a default-built one.
     */
    public HatchFsStatResponse(int i) {
        super(0);
    }
}
