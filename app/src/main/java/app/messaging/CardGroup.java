/*
 * Exposes a GraphQlTree node as CardGroup2 with an id, a URL and children built as SectionLabel
 * nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CardGroup extends GraphQlTree implements CardGroup2 {

    public CardGroup(int i, int[] iArr) {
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
        // Key 100526016 is shared with Card and CardSection; only the element class differs.
        return getCachedTreeList(100526016, SectionLabel.class, 1736245231);
    }
}
