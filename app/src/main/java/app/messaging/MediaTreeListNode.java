/*
 * Holds MediaRefAltNode entries as an ImmutableList produced by getCachedTreeList with two int
 * arguments.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaTreeListNode extends GraphQlTree implements ListHolderN {
    public MediaTreeListNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getMediaRefs() {
        return getCachedTreeList(-438092613, MediaRefAltNode.class, -1189228945);
    }
}
