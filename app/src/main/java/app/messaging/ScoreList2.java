/*
 * Reads a list of ScoreNode3 children under one key and returns it as a raw ImmutableList of
 * authors.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ScoreList2 extends GraphQlTree implements AuthorListProvider {
    public ScoreList2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getAuthors() {
        return getCachedTreeList(-753035195, ScoreNode3.class, -1668897186);
    }
}
