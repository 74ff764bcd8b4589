/*
 * Holds five optional values (two Integers, two Strings and a Boolean) and carries them two ways:
 * through an Android Parcel, written here and read back by the shared creator, or through JSON via
 * the annotated serializer and deserializer classes. The fields are public and mutable, so equals
 * and hashCode reflect whatever the fields hold at the moment of the call.
 */
package com.facebook.ipc.composer.model;

import app.messaging.ArgChecks;
import app.messaging.ComposerModelCreator;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = ComposerProductExclusiveModel$Deserializer.class)
@JsonSerialize(using = ComposerProductExclusiveModel$Serializer.class)
public final class ComposerProductExclusiveModel implements Parcelable {
    /**
     * The creator comes from a shared factory keyed by 10, and it must read the fields back in
     * exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = ComposerModelCreator.forKind(10);
    public Integer expirationTime;
    public String groupId;
    public Boolean notifEnabled;
    public String productId;
    public Integer integerValue;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is integerValue, expirationTime, groupId, notifEnabled, productId, which is
        // not the declaration order; changing it breaks any reader that expects this layout.
        MessagingUtils2.writeNullableInt(parcel, this.integerValue);
        MessagingUtils2.writeNullableInt(parcel, this.expirationTime);
        MessagingUtils2.writeNullableString(parcel, this.groupId);
        MessagingUtils2.writeNullableBoolean(parcel, this.notifEnabled);
        // productId is written inline with a presence flag: a lone 0 for null, which ends the
        // method, or a 1 followed by the string.
        if (this.productId == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.productId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerProductExclusiveModel)) {
            return false;
        }
        ComposerProductExclusiveModel composerProductExclusiveModel = (ComposerProductExclusiveModel) obj;
        // Every field takes part in the comparison, so a new field must also be added to hashCode,
        // writeToParcel and both JSON classes.
        return Preconditions2.areEqual(this.integerValue, composerProductExclusiveModel.integerValue) && Preconditions2.areEqual(this.expirationTime, composerProductExclusiveModel.expirationTime) && Preconditions2.areEqual(this.groupId, composerProductExclusiveModel.groupId) && Preconditions2.areEqual(this.notifEnabled, composerProductExclusiveModel.notifEnabled) && Preconditions2.areEqual(this.productId, composerProductExclusiveModel.productId);
    }

    @Override
    public int hashCode() {
        // Seeds from integerValue and folds in expirationTime, groupId, notifEnabled and
        // productId, the same fields equals compares, so equal instances hash alike.
        return ArgChecks.combineHash(this.productId, ArgChecks.combineHash(this.notifEnabled, ArgChecks.combineHash(this.groupId, ArgChecks.combineHash(this.expirationTime, ArgChecks.hashOrZero(this.integerValue)))));
    }
}
