/*
 * Immutable Parcelable pair of a thread key and a name that picks whose call details to show.
 * Equality and hashing use both fields. writeToParcel writes the key, then the name, so the
 * creator must read them back in that order.
 */
package com.facebook.messaging.callstab.components;

import app.messaging.CoroutineUtils;
import app.messaging.IteratorUtil;
import app.messaging.Preconditions2;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class CallDetailsTarget extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(99);
    public final ThreadKey threadKey;
    public final String name;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallDetailsTarget)) {
            return false;
        }
        CallDetailsTarget that = (CallDetailsTarget) other;
        return Preconditions2.areEqual(this.threadKey, that.threadKey)
            && Preconditions2.areEqual(this.name, that.name);
    }

    @Override
    public int hashCode() {
        // The thread key's hash seeds the name hash, so equal pairs give equal hashes.
        int result = CoroutineUtils.hashOf(this.threadKey);
        int next = IteratorUtil.hashWithSeed(this.name, result);
        return next;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Preconditions2.checkNotNull(out);
        out.writeParcelable(this.threadKey, flags);
        out.writeString(this.name);
    }

    @NeverInline
    public CallDetailsTarget(ThreadKey threadKey, String name) {
        super(0);
        // Both arguments are rejected when null, so neither field is ever null.
        Preconditions2.checkNotNull(threadKey);
        Preconditions2.checkStringNotNull(name);
        this.threadKey = threadKey;
        this.name = name;
    }
}
