/*
 * Parcelable value object for an AI page custom command: a name, display name, payload, type, two
 * timestamps and an enabled flag. equals and hashCode both use all seven fields. writeToParcel
 * writes them in a fixed order, and CREATOR is obtained from SwitchingParcelCreator.
 */
package com.facebook.messaging.aibot.page.customcommand;

import app.messaging.BooleanHashHelper;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class AiPageCustomCommand extends DataClassSuper implements Parcelable {
    public int commandType;
    public String commandName;
    public boolean enabled;
    public String displayName;
    public long firstTimestamp;
    public long lastTimestamp;
    /**
     * Reading back must consume fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(86);
    public String payload;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Leaves the strings null, the numbers zero and enabled false until the fields are set
     * directly.
     */
    public AiPageCustomCommand() {
        super(0);
    }

    @NeverInline
    public AiPageCustomCommand(String commandName, String displayName, String payload, int commandType, long firstTimestamp, long lastTimestamp, boolean enabled) {
        super(0);
        this.firstTimestamp = firstTimestamp;
        this.lastTimestamp = lastTimestamp;
        this.commandName = commandName;
        this.displayName = displayName;
        this.payload = payload;
        this.enabled = enabled;
        this.commandType = commandType;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AiPageCustomCommand) {
                AiPageCustomCommand other = (AiPageCustomCommand) obj;
                // Compares the primitive fields before the strings; any single difference makes
                // the objects unequal, while the same reference short-circuits to true.
                if (this.firstTimestamp != other.firstTimestamp || this.lastTimestamp != other.lastTimestamp || !Preconditions2.areEqual(this.commandName, other.commandName) || !Preconditions2.areEqual(this.displayName, other.displayName) || !Preconditions2.areEqual(this.payload, other.payload) || this.enabled != other.enabled || this.commandType != other.commandType) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields into one hash in a fixed order (first timestamp, last timestamp,
        // command name, display name, payload, enabled), then adds commandType; it covers the same
        // fields as equals.
        int hashLong = StringFormatter3.hashLong(this.lastTimestamp, StringFormatter3.hashLong(this.firstTimestamp));
        return BooleanHashHelper.combineBoolean(this.enabled, StringFormatter3.hashString(this.payload, StringFormatter3.hashString(this.displayName, StringFormatter3.hashString(this.commandName, hashLong)))) + this.commandType;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Preconditions2.checkNotNull(out);
        out.writeLong(this.firstTimestamp);
        out.writeLong(this.lastTimestamp);
        out.writeString(this.commandName);
        out.writeString(this.displayName);
        out.writeString(this.payload);
        // The boolean is written as an int, 1 for true and 0 for false.
        out.writeInt(this.enabled ? 1 : 0);
        out.writeInt(this.commandType);
    }
}
