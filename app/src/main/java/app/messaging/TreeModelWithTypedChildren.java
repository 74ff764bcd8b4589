/*
 * Exposes a RecordVariant26 child and a list of RecordVariant25 elements. Both getters switch on
 * mTypeTag over the same two tags to pick their last argument, and both return null for any other
 * tag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TreeModelWithTypedChildren extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModelWithTypedChildren(
        final int typeTag,
        final int[] jniNodeData
    ) {
        super(typeTag, jniNodeData);
    }

    public final RecordVariant26 getTypedChild() {
        int i;
        // The child type id depends on the concrete type of this node.
        switch (mTypeTag) {
            case 2137293684:
                i = 555507326;
                break;

            case 586356379:
                i = 1178881545;
                break;

            default:
                return null;
        }

        return (RecordVariant26) getCachedNullableTree(-2034953805, RecordVariant26.class, i);
    }

    /**
     * Recognises the same two tags as getTypedChild but maps them to different values. A tag added
     * to one switch must also be added here, or this getter keeps returning null for it.
     */
    public final ImmutableList getTypedChildList() {
        int i;
        switch (mTypeTag) {
            case 2137293684:
                i = 1667983796;
                break;

            case 586356379:
                i = -910078847;
                break;

            default:
                return null;
        }

        return getCachedTreeList(-1422944994, RecordVariant25.class, i);
    }
}
