/*
 * Holds an immutable pair of a PowerupType key and a Payload value, with equality and hashing
 * defined over both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

/**
 * An immutable key-value pair of PowerupType and Payload.
 */
public final class ThreadParticipantPair extends DataClassSuper implements MessageMetadata3 {
    public final PowerupType key;
    public final Payload value;

    @NeverInline
    public ThreadParticipantPair(PowerupType key, Payload value) {
        super(0);
        // Only the key is checked for null; the value is stored without a check.
        Preconditions2.checkParameterNotNull(key);
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThreadParticipantPair)) return false;
        ThreadParticipantPair that = (ThreadParticipantPair) other;
        return key == that.key && Preconditions2.areEqual(value, that.value);
    }

    @Override
    public int hashCode() {
        // Adds the two field hashes, so pairs that are equal under equals also get equal hashes.
        return CoroutineUtils.hashOf(key) + StringFormatter3.hashOf(value);
    }
}
