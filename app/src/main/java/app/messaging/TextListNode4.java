/*
 * Titled list node: the title, subtitle and caption are nullable strings under fixed keys, and
 * getEntries builds ContentEntryNode children through getCachedTreeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TextListNode4 extends GraphQlTree implements TitledEntryList {
    public TextListNode4(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(1615086568);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(96619420);
    }

    @Override
    public ImmutableList getEntries() {
        return getCachedTreeList(883426128, ContentEntryNode.class, -2143246515);
    }

    @Override
    public String getCaption() {
        // The caption key is the same one that IconItemNode and IconItemNode2 read.
        return getCachedNullableString(-265713450);
    }
}
