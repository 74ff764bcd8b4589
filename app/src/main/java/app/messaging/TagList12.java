/*
 * Returns the TagWrapper4 edges stored under one key as a raw ImmutableList, via getEdgeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagList12 extends GraphQlTree implements TagList12Fields {
    public TagList12(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public ImmutableList getTags() {
        return getEdgeList(-256607164, TagWrapper4.class);
    }
}
