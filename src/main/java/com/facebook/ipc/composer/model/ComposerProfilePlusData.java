/*
 * Holds six values for a page profile, namely two required strings, three optional strings and a
 * boolean, and carries them through a Parcel or through JSON. delegatePageId and pageName are
 * written without a presence flag and are rejected when null during deserialization, while the
 * optional strings carry a flag.
 */
package com.facebook.ipc.composer.model;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;
import app.messaging.ComposerModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = ComposerProfilePlusData$Deserializer.class)
@JsonSerialize(using = ComposerProfilePlusData$Serializer.class)
public final class ComposerProfilePlusData implements Parcelable {
    /**
     * The creator, keyed by 12, must read the fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = ComposerModelCreator.forKind(12);
    public String connectedWhatsAppNumber;
    public String coverPhotoUri;
    /**
     * Required: written with a plain writeString, with no null flag.
     */
    public String delegatePageId;
    /**
     * The only primitive field, so it defaults to false and is always serialized.
     */
    public boolean hasConnectedWhatsAppNumber;
    public String pageName;
    public String profilePhotoUri;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is connectedWhatsAppNumber, coverPhotoUri, delegatePageId,
        // hasConnectedWhatsAppNumber, pageName, profilePhotoUri, and the creator must read the
        // same sequence.
        MessagingUtils2.writeNullableString(parcel, this.connectedWhatsAppNumber);
        MessagingUtils2.writeNullableString(parcel, this.coverPhotoUri);
        parcel.writeString(this.delegatePageId);
        // The boolean is stored as the int 1 or 0.
        parcel.writeInt(this.hasConnectedWhatsAppNumber ? 1 : 0);
        parcel.writeString(this.pageName);
        // profilePhotoUri comes last, as flag 0 alone when null, or flag 1 followed by the string.
        if (this.profilePhotoUri == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.profilePhotoUri);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerProfilePlusData)) {
            return false;
        }
        ComposerProfilePlusData composerProfilePlusData = (ComposerProfilePlusData) obj;
        // The boolean is compared with ==, and the five strings go through areEqual.
        return Preconditions2.areEqual(this.connectedWhatsAppNumber, composerProfilePlusData.connectedWhatsAppNumber) && Preconditions2.areEqual(this.coverPhotoUri, composerProfilePlusData.coverPhotoUri) && Preconditions2.areEqual(this.delegatePageId, composerProfilePlusData.delegatePageId) && this.hasConnectedWhatsAppNumber == composerProfilePlusData.hasConnectedWhatsAppNumber && Preconditions2.areEqual(this.pageName, composerProfilePlusData.pageName) && Preconditions2.areEqual(this.profilePhotoUri, composerProfilePlusData.profilePhotoUri);
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order, starting from connectedWhatsAppNumber, with the
        // boolean mixed in through its own combine helper right after delegatePageId.
        return ArgChecks.combineHash(this.profilePhotoUri, ArgChecks.combineHash(this.pageName, ArgChecks.combineBooleanHash(ArgChecks.combineHash(this.delegatePageId, ArgChecks.combineHash(this.coverPhotoUri, ArgChecks.hashOrZero(this.connectedWhatsAppNumber))), this.hasConnectedWhatsAppNumber)));
    }
}
