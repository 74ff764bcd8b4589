/*
 * Implements StoryPrompt with a nullable UriWrapperB2 child and a raw ImmutableList naming
 * TextHolder16 as its entry class, which leads on through TextWrapper4 to TextTree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaItemTree extends GraphQlTree implements StoryPrompt {
    public MediaItemTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public UriHolderD getUriHolderB() {
        return (UriHolderD) getCachedNullableTree(103772132, UriWrapperB2.class, -575415876);
    }

    @Override
    public ImmutableList getTextItems() {
        return getCachedTreeList(38267255, TextHolder16.class, -1343153315);
    }
}
