/*
 * Block list whose blocks are plain strings read as one cached string list under key -714827870.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StringList extends GraphQlTree implements BlockList {
    public StringList(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getBlocks() {
        return getCachedStringList(-714827870);
    }
}
