/*
 * Holds one ConditionWrapper child under a fixed key, the outer step toward ConditionFields.
 */
package app.messaging;

public final class ConditionContainer extends TreeJNI implements ConditionContainerModel {
    @Override
    public ConditionWrapperModel getConditionNode() {
        return (ConditionWrapperModel) super.getCachedNullableTree(663138647, ConditionWrapper.class, -55954307);
    }

    public ConditionContainer(int i, int[] is) {
        super(i, is);
    }
}
