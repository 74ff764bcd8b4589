/*
 * Reads the same key as OwnerContainer but wraps the node as a SettingWrapper; it returns null
 * when the node is absent.
 */
package app.messaging;

public final class SettingsOwner extends BaseModel2 implements SettingsOwnerHolder {
    @Override
    public final SettingWrapperHolder getSettingWrapper() {
        ElementNode node = modelRuntime.getNode(-816631278);
        if (node != null) {
            return new SettingWrapper(node);
        }
        return null;
    }

    public SettingsOwner(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
