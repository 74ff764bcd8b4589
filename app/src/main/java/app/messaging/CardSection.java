/*
 * Exposes a GraphQlTree node as CardSection2 with an id, a URL and children built as Label nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CardSection extends GraphQlTree implements CardSection2 {

    public CardSection(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getStringIdValue();
    }

    @Override
    public String getUrl() {
        return getUrlString();
    }

    @Override
    public ImmutableList getChildren() {
        // Same list key as the Card and CardGroup children, but here the elements are built as
        // Label.
        return getCachedTreeList(100526016, Label.class, -394612765);
    }
}
