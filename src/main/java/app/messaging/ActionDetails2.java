/*
 * Describes one action: a count, a state enum, five boolean flags, a label, a name and a link to
 * its parent holder, each read by its own key from the tree data in BaseModelWithTree.
 */
package app.messaging;

public final class ActionDetails2 extends BaseModelWithTree implements ActionDetailsBaseType {
    @Override
    public final int getCount() {
        return getIntValue(-282471749);
    }

    @Override
    public ActionState6 getActionState() {
        // Passes ActionState6.UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getCachedEnum together with the
        // key, so state checks should allow for that constant.
        return (ActionState6) getCachedEnum(-366612090, ActionState6.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final boolean isActive() {
        return getBooleanValue(1304148602);
    }

    @Override
    public final boolean isAvailable() {
        return getBooleanValue(-425215151);
    }

    @Override
    public ActionHolderType getParentHolder() {
        // The parent is an ActionHolder24, whose details accessor reads a ThreadRootNode, so going
        // to the parent and then its details never yields this class again.
        return (ActionHolderType) getCachedNullableTree(-413613072, ActionHolder24.class, 288442955);
    }

    @Override
    public final boolean isSelected() {
        return getBooleanValue(-1427848611);
    }

    @Override
    public final boolean isVisible() {
        return getBooleanValue(334125399);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(96632902);
    }

    @Override
    public String getName() {
        return getNameValue();
    }

    @Override
    public final boolean isOpen() {
        return getBooleanValue(2082110527);
    }

    public ActionDetails2(int i, int[] iArr) {
        super(i, iArr);
    }
}
