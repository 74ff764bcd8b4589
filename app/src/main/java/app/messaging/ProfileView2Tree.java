/*
 * Profile details view. It combines keyword strings, link and target URI nodes, two name nodes, an
 * integer rank, a feature flag, short labels, description and footer text, a thumbnail list and an
 * active flag. Scalar values come from typed getters keyed by integers. Nested nodes are built as
 * the concrete class passed to each accessor.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProfileView2Tree extends GraphQlTree implements ProfileView2 {
    public ProfileView2Tree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public ImmutableList getKeywords() {
        return getCachedStringList(-1284319839);
    }

    @Override
    public UriViewD getPlainLink() {
        // Key -58807444 is the same key SongViewTree.getExternalUrl uses, here paired with
        // UriViewDTree and its own trailing key.
        return (UriViewD) getCachedNullableTree(-58807444, UriViewDTree.class, -1474639588);
    }

    @Override
    public UriViewE getPlainTarget() {
        return (UriViewE) getCachedNullableTree(-386955096, UriViewETree.class, 1095711991);
    }

    @Override
    public TextHolderViewC getPlainName() {
        return (TextHolderViewC) getCachedNullableTree(1926373109, TextHolderViewCTree.class, 1315104456);
    }

    @Override
    public TextHolderViewD getPlainAltName() {
        return (TextHolderViewD) getCachedNullableTree(-1466137445, TextHolderViewDTree.class, -393335379);
    }

    @Override
    public int getRank() {
        return getIntValue(55068821);
    }

    @Override
    public FlagViewB getFeatureFlag() {
        return (FlagViewB) getCachedNullableTree(-1087772684, FlagViewBTree.class, -1506843341);
    }

    @Override
    public ImmutableList getShortLabels() {
        return getCachedTreeList(-1559577924, DescViewBTree.class, -221729022);
    }

    @Override
    public String getDescriptionText() {
        return getCachedNullableString(574178990);
    }

    @Override
    public String getFooterText() {
        return getCachedNullableString(-2028672891);
    }

    @Override
    public ImmutableList getThumbnailList() {
        // Unlike the other list getters, this one passes invokeFunctions37 as the element class
        // rather than a class whose name ends in Tree.
        return getCachedTreeList(3552281, invokeFunctions37.class, -1521549421);
    }

    @Override
    public boolean isActive() {
        return getBooleanValue(1630845353);
    }
}
