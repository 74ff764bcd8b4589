/*
 * Holds two raw IdentityHashMaps, both empty at construction; their keys match by reference, so
 * equal but distinct objects stay separate entries.
 */
package app.messaging;

import java.util.IdentityHashMap;

/**
 * Pair of identity-keyed maps
 */
public final class IdentityCaches {
    public final IdentityHashMap forwardMap;
    public final IdentityHashMap reverseMap;

    public IdentityCaches() {
        this.forwardMap = new IdentityHashMap<>();
        this.reverseMap = new IdentityHashMap<>();
    }
}
