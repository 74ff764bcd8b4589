/*
 * Describes one link group: a nullable LinkTarget5 target, a list of labels, a rel string and a
 * slug, each read from the tree on demand.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinkGroup2 extends GraphQlTree implements Link11 {
    public LinkGroup2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public Url6 getTarget() {
        return (Url6) getCachedNullableTree(-2065811413, LinkTarget5.class, 889146486);
    }

    /**
     * Raw list built with LinkLabel2 as the model class, so callers cast entries to TextHolderN.
     */
    @Override
    public ImmutableList getLabels() {
        return getCachedTreeList(1434652102, LinkLabel2.class, 1506879097);
    }

    @Override
    public String getRel() {
        return getCachedNullableString(-1548283250);
    }

    @Override
    public String getSlug() {
        return getCachedSlug();
    }
}
