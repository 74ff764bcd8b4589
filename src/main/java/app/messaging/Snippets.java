/*
 * Snippets returns two node lists, Snippet and SegmentNode entries, each read by getCachedTreeList
 * with its own pair of keys.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Snippets extends GraphQlTree implements SnippetsInfo {
    public Snippets(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getSnippetList() {
        return getCachedTreeList(858523452, Snippet.class, 1032961950);
    }

    @Override
    public ImmutableList getSegmentList() {
        return getCachedTreeList(106940740, SegmentNode.class, 808506815);
    }
}
