/*
 * Holds one action node, wrapped as ActionFields2, under a fixed field key.
 */
package app.messaging;

public final class ActionWrapper11 extends TreeJNI implements ActionWrapperModel2 {
    @Override
    public ActionModel getAction() {
        return (ActionModel) super.getCachedNullableTree(-600298711, ActionFields2.class, 187456028);
    }

    public ActionWrapper11(int i, int[] is) {
        super(i, is);
    }
}
