/*
 * Carries one boolean flag as thread-init metadata under its own static metadataKey. The
 * no-argument and boolean constructors set isSwapFromOptimisticThread to true, while the int
 * constructor leaves Java's default of false, so the constructor chosen decides the stored value.
 * Equality and hashing use only this flag, and writeToParcel stores it as an int.
 */
package com.facebook.xapp.messaging.threadview.initparams.model;

import app.messaging.BooleanHashHelper;
import app.messaging.MetadataKey;
import app.messaging.OptimisticSwapCreator;
import app.messaging.Preconditions2;
import app.messaging.ResultWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class OptimisticSwapMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    public static final Parcelable.Creator CREATOR = new OptimisticSwapCreator(38);
    public static final MetadataKey metadataKey = new MetadataKey(OptimisticSwapMetadata.class, null);
    public boolean isSwapFromOptimisticThread;

    @Override
    public final int describeContents() {
        return 0;
    }

    public OptimisticSwapMetadata() {
        super(0);
        this.isSwapFromOptimisticThread = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @NeverInline
    public OptimisticSwapMetadata(boolean z) {
        super(0);
        this.isSwapFromOptimisticThread = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves the flag at false, the only constructor path here that produces false before any
     * later write to the public field.
     */
    public OptimisticSwapMetadata(int i) {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OptimisticSwapMetadata) && this.isSwapFromOptimisticThread == ((OptimisticSwapMetadata) obj).isSwapFromOptimisticThread;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hashBoolean(this.isSwapFromOptimisticThread);
    }

    @Override
    public String toString() {
        return ResultWrapper.concatStringAndBoolean("OptimisticSwapMetadata(isSwapFromOptimisticThread=", this.isSwapFromOptimisticThread);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkParcel(parcel);
        // True is written as 1 and false as 0, so whatever reads the parcel back must map the int
        // the same way.
        parcel.writeInt(this.isSwapFromOptimisticThread ? 1 : 0);
    }
}
