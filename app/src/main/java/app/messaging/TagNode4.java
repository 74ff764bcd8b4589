/*
 * Leaf with a tag string and an id; reached through TagWrapper3.getDetail.
 */
package app.messaging;

public final class TagNode4 extends GraphQLTreeNode implements TagSource {
    public TagNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getTag() {
        // Same key as ActionDataNode.getTargetUrl.
        return getCachedNullableString(1565793390);
    }

    @Override
    public String getId() {
        return readId();
    }
}
