/*
 * Reads one MediaKind5 enum through the cached enum lookup, passing
 * MediaKind5.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback argument.
 */
package app.messaging;

public final class StatusNode8 extends GraphQLTreeNode implements MediaTypeNode {
    public StatusNode8(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MediaKind5 getStatusType() {
        return (MediaKind5) getCachedEnum(-1518188409, MediaKind5.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
