/*
 * Pairs a ThreadKey with a ThreadViewMode, and bases both equality and hashing on the two fields
 * together.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyModeHolder extends DataClassSuper {
    public ThreadKey threadKey; // Thread key
    public ThreadViewMode mode; // Mode

    // Override equals
    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise thread keys must match through
        // Preconditions2.areEqual and modes by reference, and a null or foreign object gives
        // false.
        if (this != other) {
            boolean equal;
            if (other instanceof ThreadKeyModeHolder) {
                ThreadKeyModeHolder otherHolder = (ThreadKeyModeHolder) other;
                if (Preconditions2.areEqual(this.threadKey, otherHolder.threadKey) && this.mode == otherHolder.mode) {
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
        // Adds the thread key hash to the mode hash without a multiplier; hashes 7 and 3 give 10.
        int threadKeyHash = CoroutineUtils.hashOf(this.threadKey);
        int modeHash = StringFormatter3.hashOf(this.mode);
        return modeHash + threadKeyHash;
    }

    public ThreadKeyModeHolder() {
        super(0);
    }
}
