/*
 * Reads its condition through getCachedReinterpret rather than getCachedNullableTree, wrapping it
 * as ConditionFields.
 */
package app.messaging;

public final class ConditionWrapper extends TreeJNI implements ConditionWrapperModel {
    @Override
    public ConditionModel getCondition() {
        return (ConditionModel) super.getCachedReinterpret(1826950951, ConditionFields.class, 1185026304);
    }

    public ConditionWrapper(int i, int[] is) {
        super(i, is);
    }
}
