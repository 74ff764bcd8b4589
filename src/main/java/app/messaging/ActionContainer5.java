/*
 * Root of the action chain, read through keyless getCachedRootTree into ActionWrapper11 and then
 * ActionFields2.
 */
package app.messaging;

public final class ActionContainer5 extends TreeJNI implements ActionContainerModel {
    @Override
    public ActionWrapperModel getActionEdge() {
        return (ActionWrapperModel) super.getCachedRootTree(ActionWrapper11.class, -199787595);
    }

    public ActionContainer5(int i, int[] is) {
        super(i, is);
    }
}
