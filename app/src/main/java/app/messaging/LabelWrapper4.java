/*
 * Wraps a nullable label-state child built as LabelStatus, so the ModeEnum2 value sits one level
 * below.
 */
package app.messaging;

public final class LabelWrapper4 extends GraphQLTreeNode implements LabelWrapperModel {
    public LabelWrapper4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public LabelStatusModel getLabelState() {
        return (LabelStatusModel) getCachedNullableTree(1197521828, LabelStatus.class, -343745768);
    }
}
