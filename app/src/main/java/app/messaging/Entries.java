/*
 * Entries lists PlaylistHolder nodes through getTreeListField, which takes one key before the
 * class rather than two.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Entries extends GraphQlTree implements EntriesInfo {
    public Entries(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getEntryList() {
        return getTreeListField(1514280860, PlaylistHolder.class);
    }
}
