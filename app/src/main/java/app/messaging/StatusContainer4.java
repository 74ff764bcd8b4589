/*
 * Gives an optional StatusNode8 child, so a status type is read in two steps: the container, then
 * getStatusType.
 */
package app.messaging;

public final class StatusContainer4 extends GraphQLTreeNode implements MediaHolder14 {
    public StatusContainer4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MediaTypeNode getStatusNode() {
        return (MediaTypeNode) getCachedNullableTree(-1406328437, StatusNode8.class, -2056987184);
    }
}
