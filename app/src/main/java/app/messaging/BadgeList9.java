/*
 * Returns the BadgeNode7 edges stored under one key as a raw ImmutableList, via getEdgeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BadgeList9 extends GraphQlTree implements BadgeList9Fields {
    public BadgeList9(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public ImmutableList getBadges() {
        return getEdgeList(149561853, BadgeNode7.class);
    }
}
