/*
 * Exposes a GraphQlTree node as a Card2 with an id, a URL and a list of children built as
 * ProfileWebsite nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Card extends GraphQlTree implements Card2 {

    public Card(int i, int[] iArr) {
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
        // CardGroup and CardSection read the same list key.
        return getCachedTreeList(100526016, ProfileWebsite.class, -2145425964);
    }
}
