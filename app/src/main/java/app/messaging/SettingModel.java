/*
 * View of one setting: an optional URI child wrapped as UriModelD (null if absent), the setting's
 * name string and its enabled boolean, each read from the runtime on every call.
 */
package app.messaging;

public final class SettingModel extends BaseModel2 implements SettingHolder {
    @Override
    public final UriHolderD getUriModel() {
        ElementNode node = modelRuntime.getNode(1782764648);
        if (node != null) {
            return new UriModelD(node);
        }
        return null;
    }

    @Override
    public final String getSettingName() {
        return modelRuntime.getString(-265713450);
    }

    @Override
    public final boolean isSettingEnabled() {
        return modelRuntime.getBoolean(1185812334);
    }

    public SettingModel(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
