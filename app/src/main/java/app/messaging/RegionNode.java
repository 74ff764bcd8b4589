/*
 * Reads a region node: key strings under the key shared with CategoryNode and TopicNode, plus a
 * keyless id and name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class RegionNode extends GraphQlTree implements RegionLike {
    public RegionNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList<String> getRegionKeys() {
        return getCachedStringList(-588264462);
    }

    @Override
    public String getId() {
        return readIdString();
    }

    @Override
    public String getName() {
        return readNameString();
    }
}
