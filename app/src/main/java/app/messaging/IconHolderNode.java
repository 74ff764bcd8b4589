/*
 * Combines an optional IconNode3 child, an integer row count and a list of string tags.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class IconHolderNode extends GraphQlTree implements IconTagHolder {

    public IconHolderNode(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * The child is read under the same field key MetaWrapper uses for its MetaNode2.
     */
    @Override
    public TitleTextHolder getIconHolder() {
        return (TitleTextHolder) getCachedNullableTree(-1147692044, IconNode3.class, 812889630);
    }

    @Override
    public int getRowCount() {
        return getIntValue(-2107390546);
    }

    /**
     * Tags come back as a plain list of strings, not as tree nodes.
     */
    @Override
    public ImmutableList<String> getTags() {
        return getCachedStringList(-700304584);
    }
}
