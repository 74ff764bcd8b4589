/*
 * Reads a list of NamedLinkNode3 children under one key and returns them as a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FeatureGroup extends GraphQlTree implements FeatureGroupLike {
    public FeatureGroup(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getFeatures() {
        return readTreeList(487620315, NamedLinkNode3.class);
    }
}
