/*
 * Reads four count children, CountNodeA through CountNodeD, each cast to its matching CountLike
 * interface. Their first keys also appear in RegionList2, CategoryList, TopicList and
 * ActionHolder14, where other classes are built.
 */
package app.messaging;

public final class StatsNode2 extends GraphQlTree implements StatsLike {
    public StatsNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CountLikeA getStatsA() {
        return (CountLikeA) getCachedNullableTree(445974727, CountNodeA.class, 1010072764);
    }

    @Override
    public CountLikeB getStatsB() {
        return (CountLikeB) getCachedNullableTree(1563798003, CountNodeB.class, -259959310);
    }

    @Override
    public CountLikeC getStatsC() {
        return (CountLikeC) getCachedNullableTree(292960611, CountNodeC.class, 1232257266);
    }

    @Override
    public CountLikeD getStatsD() {
        return (CountLikeD) getCachedNullableTree(1003689066, CountNodeD.class, -1388680968);
    }
}
