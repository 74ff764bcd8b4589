/*
 * Holds a revision number and a set of entries; the no-argument constructor starts revision at 1
 * with a new set, while the int constructor leaves zero and null.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class RevisionSet {
    public int revision;
    public java.util.Set entries;

    public RevisionSet() {
        this.revision = 1;
        this.entries = CollectionUtils2.createSet();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public RevisionSet(int i) {
    }
}
