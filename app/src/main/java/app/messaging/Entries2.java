/*
 * Titled, ranked page of entries: the entries come as an ImmutableList of Entry6 trees and the
 * title as a cached nullable string.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Entries2 extends GraphQlTree implements Entries3 {
    public Entries2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ImmutableList getEntries() {
        return getCachedTreeList(-1513641622, Entry6.class, 575023758);
    }

    @Override
    public final int getRank() {
        // hasRank calls hasFieldValue on this same key, so callers can test presence before using
        // the int.
        return getIntValue(-1310734675);
    }

    @Override
    public final String getTitle() {
        return getCachedNullableString(1605650384);
    }

    @Override
    public final boolean hasRank() {
        return hasFieldValue(-1310734675);
    }
}
