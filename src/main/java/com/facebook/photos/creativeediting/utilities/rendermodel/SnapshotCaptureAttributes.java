/*
 * Pairs a long timestamp with a map of extra data, which the deserializer reads as String keys to
 * String values, and compares and hashes both fields.
 */
package com.facebook.photos.creativeediting.utilities.rendermodel;

import app.messaging.ArgChecks;
import app.messaging.Preconditions2;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableMap;

@JsonDeserialize(using = SnapshotCaptureAttributes$Deserializer.class)
@JsonSerialize(using = SnapshotCaptureAttributes$Serializer.class)
public final class SnapshotCaptureAttributes {
    public ImmutableMap extraData;
    public long timestamp;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnapshotCaptureAttributes)) {
            return false;
        }
        SnapshotCaptureAttributes rhs = (SnapshotCaptureAttributes) other;
        return Preconditions2.areEqual(this.extraData, rhs.extraData) && this.timestamp == rhs.timestamp;
    }

    @Override
    public int hashCode() {
        // The map's hash from ArgChecks.objectHash is combined with the timestamp, which matches
        // equals because it also compares exactly these two fields.
        return ArgChecks.combineLongHash(ArgChecks.objectHash(this.extraData), this.timestamp);
    }
}
