/*
 * Holds one admin-assist warning rule: a condition type, group id and name, an optional integer
 * threshold, and a warning message and title. It moves to and from JSON through the annotated
 * serializer pair and across processes as a Parcelable. equals compares all six fields, and
 * hashCode folds the same six in the same order. writeToParcel fixes the field order that the
 * reader behind CREATOR must follow.
 */
package com.facebook.ipc.composer.model;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.ParcelCreator6;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = ComposerAdminAssistWarningRule$Deserializer.class)
@JsonSerialize(using = ComposerAdminAssistWarningRule$Serializer.class)
public final class ComposerAdminAssistWarningRule implements Parcelable {

    public static final Parcelable.Creator CREATOR = ParcelCreator6.of(24);
    /**
     * Written with a plain writeString and no presence flag, unlike the other fields, which each
     * go through a nullable writer.
     */
    public String conditionType;
    public String groupId;
    public String groupName;
    public Integer thresholdInt;
    public String warningMessage;
    public String warningTitle;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposerAdminAssistWarningRule)) {
            return false;
        }
        ComposerAdminAssistWarningRule rule = (ComposerAdminAssistWarningRule) other;
        // Each field goes through areEqual, so the comparison stops at the first field that
        // differs.
        if (Preconditions2.areEqual(conditionType, rule.conditionType) &&
                Preconditions2.areEqual(groupId, rule.groupId) &&
                Preconditions2.areEqual(groupName, rule.groupName) &&
                Preconditions2.areEqual(thresholdInt, rule.thresholdInt) &&
                Preconditions2.areEqual(warningMessage, rule.warningMessage) &&
                Preconditions2.areEqual(warningTitle, rule.warningTitle)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each hashWith folds one more field into the running value, in the same field order that
        // equals uses.
        int hash = ArgChecks.hashOf(conditionType);
        int hash2 = ArgChecks.hashWith(groupId, hash);
        int hash3 = ArgChecks.hashWith(groupName, hash2);
        int hash4 = ArgChecks.hashWith(thresholdInt, hash3);
        int hash5 = ArgChecks.hashWith(warningMessage, hash4);
        return ArgChecks.hashWith(warningTitle, hash5);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels have no field names, so changing this order or any of the writers also requires
        // changing the reader.
        dest.writeString(conditionType);
        MessagingUtils2.writeNullableString(dest, groupId);
        MessagingUtils2.writeNullableString(dest, groupName);
        MessagingUtils2.writeNullableInt(dest, thresholdInt);
        MessagingUtils2.writeNullableString(dest, warningMessage);
        // warningTitle is written inline: 0 alone when it is null, or 1 followed by the string.
        if (warningTitle == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeString(warningTitle);
    }
}
