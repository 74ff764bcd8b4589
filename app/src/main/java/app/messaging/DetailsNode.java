/*
 * Gives read access to one details record: primary, secondary and extra text, a count, enabled and
 * visible flags, string and integer lists, and child nodes for an external link, image link, text,
 * title and subtitle. Each getter hands a fixed key, and for children the node class to build, to
 * an inherited GraphQlTree accessor, so nothing is stored here. Most children come from
 * getCachedNullableTree, but the subtitle is built by getPromptTree, so its lookup follows that
 * helper's rules instead.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class DetailsNode extends GraphQlTree implements DetailsHolder5 {
    public DetailsNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final String getPrimaryText() {
        return getCachedNullableString(-1463088713);
    }

    @Override
    public final String getSecondaryText() {
        return getCachedNullableString(1025801609);
    }

    /**
     * Returns a raw ImmutableList; the element type comes from getCachedStringList and is not
     * checked here.
     */
    @Override
    public final ImmutableList getStringValues() {
        return getCachedStringList(-1284319839);
    }

    @Override
    public final UriHolderL getExternalLink() {
        return (UriHolderL) getCachedNullableTree(-58807444, ExternalLinkNode.class, 1892959584);
    }

    @Override
    public final UriHolderM getImageLink() {
        return (UriHolderM) getCachedNullableTree(-386955096, ImageLinkNode.class, -666916519);
    }

    @Override
    public final int getCount() {
        return getIntValue(-478065615);
    }

    @Override
    public final boolean isEnabled() {
        return getBooleanValue(1988432185);
    }

    @Override
    public final ImmutableList getIntValues() {
        return getCachedIntList(357304895);
    }

    @Override
    public final TextHolderZ getTextNode() {
        return (TextHolderZ) getCachedNullableTree(-1559577924, TextNode4.class, 225167976);
    }

    @Override
    public final String getExtraText() {
        return getCachedNullableString(574178990);
    }

    @Override
    public final TextHolderAA getTitleNode() {
        return (TextHolderAA) getCachedNullableTree(-2060497896, TitleNode.class, 1043730340);
    }

    @Override
    public final TextHolderAB getSubtitleNode() {
        return (TextHolderAB) getPromptTree(SubtitleNode.class, -602182990);
    }

    @Override
    public final boolean isVisible() {
        return getBooleanValue(1630845353);
    }
}
