/*
 * Holds a content URL and an overlay position for a movable sticker, and carries them through
 * Android parcels, and through JSON via the serializer and deserializer classes named in the
 * annotations. The deserializer fills the public fields directly and adds the key overlayPosition
 * to presentFields when it reads a position. getOverlayPosition then chooses between the instance
 * field and a static default built on first need, depending on whether that set is empty. equals,
 * hashCode and the JSON serializer all go through that getter, so they agree on which position
 * value counts.
 */
package com.facebook.inspiration.model.movableoverlay;

import app.messaging.AnimationHelper;
import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.RuntimeHelpers;
import app.messaging.ParcelableCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Iterator;
import java.util.Set;

@JsonSerialize(using = InspirationThreadsReshareLinkStickerInfo$Serializer.class)
@JsonDeserialize(using = InspirationThreadsReshareLinkStickerInfo$Deserializer.class)
public final class InspirationThreadsReshareLinkStickerInfo implements Parcelable {
    /**
     * Shared by every instance and built on first need. It is volatile so that a default published
     * by one thread is seen by threads that read it outside the lock.
     */
    public static volatile InspirationOverlayPosition defaultOverlayPosition;
    public static final Parcelable.Creator CREATOR = ParcelableCreatorFactory.create(63);

    public InspirationOverlayPosition overlayPosition;

    public String contentUrl;

    /**
     * The deserializer puts at most one entry here, the string overlayPosition. The set is also
     * written into the parcel after the other fields.
     */
    public Set presentFields;

    /** Get the Position of the overlay. */
    public InspirationOverlayPosition getOverlayPosition() {
        InspirationOverlayPosition local;
        if (Preconditions2.isEmptyCollection(this.presentFields)) {
            local = this.overlayPosition;
        } else {
            // Lazily created shared default position.
            if (defaultOverlayPosition == null) {
                // The null check is repeated inside the lock because another thread may have set
                // the default while this one waited.
                synchronized (this) {
                    if (defaultOverlayPosition == null) {
                        defaultOverlayPosition = AnimationHelper.createDefaultOverlayPosition();
                    }
                }
            }
            local = defaultOverlayPosition;
        }
        Preconditions2.checkNotNullResult(local);
        return local;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InspirationThreadsReshareLinkStickerInfo)) {
            return false;
        }
        // Both sides are compared through getOverlayPosition rather than the raw field, and
        // presentFields is not compared. hashCode uses the same two inputs, so equal objects hash
        // alike.
        return Preconditions2.areEqual(this.contentUrl, ((InspirationThreadsReshareLinkStickerInfo) other).contentUrl) && getOverlayPosition().equals(((InspirationThreadsReshareLinkStickerInfo) other).getOverlayPosition());
    }

    @Override
    public int hashCode() {
        return ArgChecks.combineHash(getOverlayPosition(), ArgChecks.hashOf(this.contentUrl));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Preconditions2.requireValidFlags(out, flags & 0);
        // The parcel order is contentUrl, then the position, then the size of presentFields
        // followed by each entry. The reading side must consume the values in exactly this order.
        MessagingUtils2.writeNullableString(out, this.contentUrl);
        AnimationHelper.writePosition(out, this.overlayPosition, flags);
        Iterator iterator = MessagingUtils2.writeSizeAndIterate(out, this.presentFields);
        while (iterator.hasNext()) {
            RuntimeHelpers.writeNextString(out, iterator);
        }
    }
}
