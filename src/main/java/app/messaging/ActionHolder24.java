/*
 * Holds action details read as a ThreadRootNode, and the cast to ActionDetailsType fails at run
 * time unless that object implements it.
 */
package app.messaging;

public final class ActionHolder24 extends BaseModelWithTree implements ActionHolderType {
    public ActionHolder24(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActionDetailsType getActionDetails() {
        return (ActionDetailsType) getCachedNullableTree(-999475142, ThreadRootNode.class, -1431128375);
    }
}
