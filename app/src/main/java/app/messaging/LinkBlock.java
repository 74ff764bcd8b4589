/*
 * LinkBlockView over a node with a nullable caption, an inherited subtitle, a tag list and an int
 * count. It mirrors TextBlock2 except that it has no label and no text parts, and it reuses the
 * same keys for tags and count.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinkBlock extends GraphQlTree implements LinkBlockView {
    public LinkBlock(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.LinkBlockView
    public String getCaption() {
        return getCachedNullableString(96632902);
    }

    @Override // X.LinkBlockView
    public String getSubtitle() {
        return getSubtitleValue();
    }

    @Override // X.LinkBlockView
    public ImmutableList getTags() {
        return getCachedStringList(-462094004);
    }

    @Override // X.LinkBlockView
    public int getCount() {
        return getIntValue(55126294);
    }
}
