/*
 * Returns the setting child as a SettingContainer, or null when the node is absent, and allocates
 * a fresh wrapper per call.
 */
package app.messaging;

public final class SettingWrapper extends BaseModel2 implements SettingWrapperHolder {
    @Override
    public final SettingContainerHolder getSetting() {
        ElementNode node = modelRuntime.getNode(-374028873);
        if (node != null) {
            return new SettingContainer(node);
        }
        return null;
    }

    public SettingWrapper(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
