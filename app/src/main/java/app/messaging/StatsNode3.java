/*
 * Stats view whose single getter returns an optional CountersNode subtree, typed as HasCounters,
 * through getCachedNullableTree.
 */
package app.messaging;

public final class StatsNode3 extends GraphQlTree implements HasStats {
    public StatsNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasStats
    public HasCounters getCounters() {
        return (HasCounters) getCachedNullableTree(795689590, CountersNode.class, 1339170809);
    }
}
