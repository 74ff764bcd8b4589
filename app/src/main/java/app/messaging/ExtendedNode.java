/*
 * ExtendedAudience view reached from ReinterpretedNode2 and ReinterpretHolderNode. It exposes a
 * description, hidden and pinned flags, a kind enum, a PathNode URI node, a cached list of
 * PathHolderNode items, and a name and id.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ExtendedNode extends GraphQlTree implements ExtendedAudience {
    public ExtendedNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final String getDescription() {
        return getCachedNullableString(749514962);
    }
    @Override
    public final boolean isHidden() {
        return getBooleanValue(1748666628);
    }
    @Override
    public final AudienceType3 getKind() {
        // Passes AudienceType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnumValue, the same argument
        // DetailedNode.getKind uses.
        return (AudienceType3) getEnumValue(AudienceType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
    @Override
    public final boolean isPinned() {
        return getBooleanValue(-2016929500);
    }
    @Override
    public final PathUri getPathNode() {
        return (PathUri) getCachedNullableTree(-1443107619, PathNode.class, -1879104729);
    }
    @Override
    public final ImmutableList getPaths() {
        return getCachedTreeList(948881689, PathHolderNode.class, 470272416);
    }
    @Override
    public final String getName() {
        return getNameValue();
    }
    @Override
    public final String getId() {
        return getIdValue();
    }
}
