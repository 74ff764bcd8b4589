/*
 * Song details view: an external URL node, a locale tag, a source URL, two display-name nodes, a
 * list of short names and an active flag. Nested nodes use three different accessors
 * (getCachedNullableTree, getCachedTreeList and getAltTree), and each is given the concrete tree
 * class to build.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SongViewTree extends GraphQlTree implements SongView {
    public SongViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public UriViewC getExternalUrl() {
        return (UriViewC) getCachedNullableTree(-58807444, UriViewCTree.class, -217991328);
    }

    @Override
    public String getLocaleTag() {
        return getCachedNullableString(1128191036);
    }

    @Override
    public TextHolderViewA getDisplayNameRef() {
        return (TextHolderViewA) getCachedNullableTree(1258734948, TextHolderViewATree.class, 537248775);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(-900774058);
    }

    @Override
    public ImmutableList getShortNames() {
        // Key -1559577924 is also used by ProfileView2Tree.getShortLabels, but there with
        // DescViewBTree and a different trailing key.
        return getCachedTreeList(-1559577924, DescViewTree.class, -1426873102);
    }

    @Override
    public TextHolderViewB getDisplayNameAlt() {
        return (TextHolderViewB) getAltTree(TextHolderViewBTree.class, -1965000777);
    }

    @Override
    public boolean isActive() {
        return getBooleanValue(1630845353);
    }
}
