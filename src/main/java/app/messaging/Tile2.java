/*
 * Models a tile with a score, summary, id, name, two booleans, a keyword list, a list of kinds and
 * five nullable children: Banner4, Subtitle7, Headline, ThumbnailWrapper3 and Hyperlink. Each
 * child getter passes the base class a field key, the class to build and a type key; scalar and
 * list getters pass a field key only.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Tile2 extends GraphQLTreeNode implements TileModel {
    public Tile2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public double getScore() {
        return getDoubleValue(-77102307);
    }

    @Override
    public String getSummary() {
        return getCachedNullableString(776152767);
    }

    @Override
    public BannerModel2 getBanner() {
        return (BannerModel2) getCachedNullableTree(297668752, Banner4.class, -21220122);
    }

    @Override
    public SubtitleModel getSubtitle() {
        return (SubtitleModel) getCachedNullableTree(757376421, Subtitle7.class, 1406756942);
    }

    @Override
    public HeadlineModel getHeadline() {
        return (HeadlineModel) getCachedNullableTree(1170570220, Headline.class, 1075530037);
    }

    /**
     * Returns a raw ImmutableList from getCachedStringList, so the element type is not checked at
     * this call.
     */
    @Override
    public ImmutableList getKeywords() {
        return getCachedStringList(-1853997837);
    }

    @Override
    public ThumbnailWrapperModel getThumbnail() {
        return (ThumbnailWrapperModel) getCachedNullableTree(708666692, ThumbnailWrapper3.class, -904584594);
    }

    /**
     * Kinds also come back as a raw ImmutableList, with
     * TileKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the enum default.
     */
    @Override
    public ImmutableList getKinds() {
        return getCachedEnumList(1585575718, TileKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public HyperlinkModel getHyperlink() {
        return (HyperlinkModel) getCachedNullableTree(2074606664, Hyperlink.class, 457859475);
    }

    @Override
    public boolean isHighlighted() {
        return getBooleanValue(1107783685);
    }

    @Override
    public boolean isHidden() {
        return getBooleanValue(256772561);
    }

    @Override
    public String getId() {
        return readId();
    }

    @Override
    public String getName() {
        return readName();
    }
}
