/*
 * Badge list reached from PromoNode.getPromoItems; each element is built as a TagWrapper3 by
 * readTreeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ResultsContainer extends GraphQLTreeNode implements BadgeList5 {
    public ResultsContainer(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getBadges() {
        return readTreeList(-1193229484, TagWrapper3.class);
    }
}
