/*
 * Pairs a name with a nullable Boolean flag, and bases both equality and hashing on the two fields
 * together.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ComposerPayload extends DataClassSuper {
    public String name; // Name
    public Boolean enabled; // Enabled

    // Override equals
    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise name and enabled must both match through
        // Preconditions2.areEqual, and a null or foreign object gives false.
        if (this != other) {
            boolean equal;
            if (other instanceof ComposerPayload) {
                ComposerPayload otherHolder = (ComposerPayload) other;
                if (Preconditions2.areEqual(this.name, otherHolder.name) && Preconditions2.areEqual(this.enabled, otherHolder.enabled)) {
                    equal = true;
                    return equal;
                }
            }
            equal = false;
            return equal;
        }
        return true;
    }

    // Override hashCode
    @Override
    public int hashCode() {
        // Adds the two field hashes without a multiplier, so hashes 10 and 1 give 11; holders
        // whose field hashes have the same sum collide.
        int nameHash = CoroutineUtils.hashOfString(this.name);
        int enabledHash = StringFormatter3.hashOf(this.enabled);
        return enabledHash + nameHash;
    }

    public ComposerPayload() {
        super(0);
    }
}
