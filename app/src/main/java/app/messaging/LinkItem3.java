/*
 * Describes one media link item: a title, a width, playable and muted flags, a list of sizes, and
 * five children. The children are built as LinkUriNodeA, LinkUriNodeB, CaptionNode16,
 * SubtitleNode10 and SubtitleHolderNode. Each child comes from its own key and is cast to its view
 * type, so every class passed must implement that type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinkItem3 extends GraphQlTree implements MediaLinkItem {
    public LinkItem3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getMediaTitle() {
        return getCachedNullableString(1025801609);
    }

    @Override
    public LinkUriA getMediaThumbnail() {
        return (LinkUriA) getCachedNullableTree(-58807444, LinkUriNodeA.class, 207038327);
    }

    @Override
    public LinkUriB getMediaPreview() {
        return (LinkUriB) getCachedNullableTree(-386955096, LinkUriNodeB.class, -1232745273);
    }

    @Override
    public int getMediaWidth() {
        return getIntValue(-478065615);
    }

    @Override
    public boolean isMediaPlayable() {
        return getBooleanValue(1988432185);
    }

    @Override
    public ImmutableList getMediaSizes() {
        return getCachedIntList(357304895);
    }

    @Override
    public Caption13 getMediaCover() {
        return (Caption13) getCachedNullableTree(-1559577924, CaptionNode16.class, 1541817408);
    }

    @Override
    public Subtitle getMediaBadge() {
        return (Subtitle) getCachedNullableTree(-2060497896, SubtitleNode10.class, -228228720);
    }

    /**
     * Unlike the four children above, the holder child uses getCachedTreeChild, which receives no
     * separate field key, only the class and one int.
     */
    @Override
    public SubtitleHolder getMediaHolder() {
        return (SubtitleHolder) getCachedTreeChild(SubtitleHolderNode.class, 1865817491);
    }

    @Override
    public boolean isMediaMuted() {
        return getBooleanValue(1630845353);
    }
}
