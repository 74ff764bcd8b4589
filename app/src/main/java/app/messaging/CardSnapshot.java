/*
 * Holds a snapshot of a card's display state, with value equality over all thirteen fields. equals
 * checks them one by one and returns at the first mismatch. hashCode folds the same fields into
 * one running int in the same order, so equal snapshots produce the same hash. A new field has to
 * be added to both methods.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CardSnapshot extends DataClassSuper implements MessagingAction {
    public boolean enabled;
    public long timestamp;
    public String imageUrl;
    /**
     * expiresAt is a Boolean, while expiresAtMillis holds the Long value; both take part in
     * equality and hashing.
     */
    public Boolean expiresAt;
    public String petId;
    public String description;
    public String subtitle;
    public String title;
    public ImmutableList vitals;
    public int count;
    public boolean dismissed;
    public Long expiresAtMillis;
    public ItemStatus status;

    public CardSnapshot() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardSnapshot)) {
            return false;
        }
        CardSnapshot that = (CardSnapshot) other;
        if (!Equality.areEqual(this.petId, that.petId)) {
            return false;
        }
        if (!Equality.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Equality.areEqual(this.subtitle, that.subtitle)) {
            return false;
        }
        if (this.status != that.status) {
            return false;
        }
        if (!Equality.areEqual(this.vitals, that.vitals)) {
            return false;
        }
        // The primitive fields (count, enabled, timestamp, dismissed) are compared with !=
        // directly rather than through Equality.
        if (this.count != that.count) {
            return false;
        }
        if (!Equality.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Equality.areEqual(this.expiresAt, that.expiresAt)) {
            return false;
        }
        if (!Equality.areEqual(this.expiresAtMillis, that.expiresAtMillis)) {
            return false;
        }
        if (this.enabled != that.enabled) {
            return false;
        }
        if (!Equality.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (this.timestamp != that.timestamp) {
            return false;
        }
        return this.dismissed == that.dismissed;
    }

    @Override
    public int hashCode() {
        // Each step scales the running value by 31 before the next field's hash is added, so field
        // order changes the result; keep this order matching the order used in equals.
        int result = HashCodes.stringSeed(this.petId);
        int result2 = (HashMixer.mixString(this.description, result) + StringHashes.hashString(this.subtitle)) * 31;
        int result3 = HashMixer.mixObject(this.status, result2);
        int result4 = ((((HashMixer.mixObject(this.vitals, result3) + this.count) * 31
                + StringHashes.hashString(this.title)) * 31 + HashMixer.hashOrZero(this.expiresAt)) * 31
                + HashMixer.hashOrZero(this.expiresAtMillis)) * 31;
        int result5 = (BooleanHashHelper.mixBoolean(this.enabled, result4) + NullableHashes.stringHashOrZero(this.imageUrl)) * 31;
        int result6 = LongHashes.mixLong(this.timestamp, result5);
        return BooleanHashHelper.addBoolean(this.dismissed, result6);
    }

}
