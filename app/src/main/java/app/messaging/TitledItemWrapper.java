/*
 * Wraps one nested TitledItem, returned as StateHolder, so callers reach getTitle and isEnabled
 * without the concrete class.
 */
package app.messaging;

public final class TitledItemWrapper extends GraphQLTreeNode implements SettingsHolder {
    public TitledItemWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StateHolder getStateHolder() {
        return (StateHolder) getCachedNullableTree(-1084680700, TitledItem.class, 878471901);
    }
}
