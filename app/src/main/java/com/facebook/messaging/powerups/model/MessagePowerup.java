/*
 * Parcelable value for a message power-up: a type plus the set of field names marked present.
 * getType honours the stored type only when "type" is in that set and otherwise returns None.
 * equals and hashCode are both built on getType, so instances with different field sets but the
 * same effective type compare equal. writeToParcel and the Parcel constructor must keep the same
 * layout: type flag and ordinal, then the count and each field name.
 */
package com.facebook.messaging.powerups.model;

import app.messaging.CollectionFactory;
import app.messaging.MessagingUtils2;
import app.messaging.MessagePowerupBuilder;
import app.messaging.MessagePowerupCreator;
import app.messaging.PowerupType;
import app.messaging.RuntimeHelpers;
import app.messaging.StateUtils;

import android.os.Parcel;
import android.os.Parcelable;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class MessagePowerup implements Parcelable {
    public static volatile PowerupType noneType;
    public static final Creator CREATOR = new MessagePowerupCreator(7);
    /**
     * A read-only view over the source set, so later changes made to that source set still show
     * through.
     */
    public final Set presentFields;
    public final PowerupType type;

    @NeverInline
    public MessagePowerup(MessagePowerupBuilder messagePowerupBuilder) {
        this.type = messagePowerupBuilder.type;
        this.presentFields = Collections.unmodifiableSet(messagePowerupBuilder.presentFields);
    }

    public MessagePowerup(PowerupType powerupType, Set set) {
        this.type = powerupType;
        this.presentFields = Collections.unmodifiableSet(set);
    }

    public MessagePowerup(Parcel parcel) {
        this.type = StateUtils.readLeadingFlag(parcel, this) == 0 ? null : PowerupType.values()[parcel.readInt()];
        HashSet fields = CollectionFactory.newHashSet();
        int readInt = parcel.readInt();
        // The loop's update step reads each name into fields, and the loop runs once for each
        // entry in the count that writeToParcel wrote.
        for (int i = 0; i < readInt; i = RuntimeHelpers.readStringInto(parcel, fields, i)) {
        }
        this.presentFields = Collections.unmodifiableSet(fields);
    }

    // Falls back to None when the type was never set explicitly.
    public PowerupType getType() {
        if (this.presentFields.contains("type")) {
            return this.type;
        }
        if (noneType == null) {
            synchronized (this) {
                if (noneType == null) {
                    noneType = PowerupType.None;
                }
            }
        }
        PowerupType powerupType = noneType;
        return powerupType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MessagePowerup) && getType() == ((MessagePowerup) obj).getType();
        }
        return true;
    }

    @Override
    public int hashCode() {
        PowerupType type = getType();
        // Example: a type with ordinal 2 hashes to 33, and a null type hashes to 30.
        return (type == null ? -1 : type.ordinal()) + 31;
    }

    @Override
    @NeverInline
    public void writeToParcel(Parcel parcel, int i) {
        PowerupType powerupType = this.type;
        int value;
        // A null type is written as a single 0; otherwise a 1 comes before the ordinal, which the
        // Parcel constructor maps back through values().
        if (powerupType == null) {
            value = 0;
        } else {
            parcel.writeInt(1);
            value = powerupType.ordinal();
        }
        parcel.writeInt(value);
        Iterator iterator = MessagingUtils2.writeSizeAndIterate(parcel, this.presentFields);
        while (iterator.hasNext()) {
            RuntimeHelpers.writeNextString(parcel, iterator);
        }
    }
}
