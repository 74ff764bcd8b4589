/*
 * Pairs a SharedMedia item with a SharedMediaRef source; both must match under
 * Preconditions2.areEqual for two pairs to be equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.sharedimage.SharedMedia;

public final class SharedMediaPair extends DataClassSuper {

    public SharedMedia media;

    public SharedMediaRef source;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof SharedMediaPair &&
                Preconditions2.areEqual(this.media, ((SharedMediaPair) other).media) &&
                Preconditions2.areEqual(this.source, ((SharedMediaPair) other).source));
    }

    @Override
    public int hashCode() {
        // media is hashed first through objectHash, and that value is combined with source by
        // combineHash, keeping the hash in line with the two fields equals reads.
        return CoroutineUtils.combineHash(this.source,
                                          CoroutineUtils.objectHash(this.media));
    }

    public SharedMediaPair() {
        super(0);
    }
}
