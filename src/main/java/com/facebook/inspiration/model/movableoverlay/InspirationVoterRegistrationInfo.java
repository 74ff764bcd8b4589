/*
 * Holds only an overlay position for a movable sticker. The deserializer sets the field and
 * records overlayPosition in presentFields. getOverlayPosition then chooses between that field and
 * a static default built on first need, depending on whether the set is empty. Equality, hashing
 * and JSON output all use the getter's result, and writeToParcel carries the position and the set
 * through Android parcels.
 */
package com.facebook.inspiration.model.movableoverlay;

import app.messaging.AnimationHelper;
import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.RuntimeHelpers;
import app.messaging.ParcelableCreatorFactory;
import app.messaging.Preconditions2;
import app.messaging.RenderUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Iterator;
import java.util.Set;

@JsonSerialize(using = InspirationVoterRegistrationInfo$Serializer.class)
@JsonDeserialize(using = InspirationVoterRegistrationInfo$Deserializer.class)
public final class InspirationVoterRegistrationInfo implements Parcelable {
    /**
     * Shared by every instance and created on first need. It is volatile so that a default
     * published by one thread is visible to threads that read it without taking the lock.
     */
    public static volatile InspirationOverlayPosition defaultOverlayPosition;
    public static final Parcelable.Creator CREATOR = ParcelableCreatorFactory.create(64);

    public InspirationOverlayPosition overlayPosition;

    public Set presentFields;

    /** Get the Position of the overlay. */
    public InspirationOverlayPosition getOverlayPosition() {
        InspirationOverlayPosition local;
        if (Preconditions2.isEmptyCollection(this.presentFields)) {
            local = this.overlayPosition;
        } else {
            // Lazily created shared default position.
            if (defaultOverlayPosition == null) {
                // The null check is repeated under the lock because another thread may have
                // created the default while this one waited.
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
        if (!(other instanceof InspirationVoterRegistrationInfo)) {
            return false;
        }
        // Only the positions returned by the getters are compared, and presentFields is ignored.
        // This matches hashCode, which hashes the same single value.
        return getOverlayPosition().equals(((InspirationVoterRegistrationInfo) other).getOverlayPosition());
    }

    @Override
    public int hashCode() {
        return ArgChecks.hashOf(getOverlayPosition());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Preconditions2.requireValidFlags(out, flags & 0);
        // The position is written through RenderUtils.writeOptionalPosition, followed by the size
        // of presentFields and its entries. The reader must take them in that order.
        RenderUtils.writeOptionalPosition(out, this.overlayPosition, flags);
        Iterator iterator = MessagingUtils2.writeSizeAndIterate(out, this.presentFields);
        while (iterator.hasNext()) {
            RuntimeHelpers.writeNextString(out, iterator);
        }
    }
}
