/*
 * One element of the apps_paginated list; its only getter reaches an optional OwnerWrapper2 child
 * by a fixed key.
 */
package app.messaging;

public final class CollectionWrapper2 extends GraphQLTreeNode implements CounterHolder5 {
    public CollectionWrapper2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CounterSource getCounterSource() {
        return (CounterSource) getCachedNullableTree(96801, OwnerWrapper2.class, -1748524549);
    }
}
