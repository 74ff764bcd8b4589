package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * TextBlockView over a node with a label, a subtitle, two string lists and an int count; label and
 * subtitle come from inherited accessors.
 */
public final class TextBlock2 extends GraphQlTree implements TextBlockView {
    public TextBlock2(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.TextBlockView
    public String getLabel() {
        return getLabelValue();
    }

    @Override // X.TextBlockView
    public String getSubtitle() {
        return getSubtitleValue();
    }

    @Override // X.TextBlockView
    public ImmutableList getTextParts() {
        // The text parts and tags are separate string lists under different keys; the tags key is
        // shared with VideoInfo and LinkBlock.
        return getCachedStringList(-872781184);
    }

    @Override // X.TextBlockView
    public ImmutableList getTags() {
        return getCachedStringList(-462094004);
    }

    @Override // X.TextBlockView
    public int getCount() {
        // The count key is shared with LinkBlock.getCount, so both blocks read their count from a
        // field with the same key.
        return getIntValue(55126294);
    }
}
