/*
 * Resolves the optional settings child under one key into a Toggles model; getSettings returns
 * null when that key holds no node.
 */
package app.messaging;

public final class TogglesHolder extends BaseModel2 implements SettingsSource {

    @Override
    public final ToggleModel5 getSettings() {
        ElementNode node = modelRuntime.getNodeField(-121200542);

        if (node != null) {
            return new Toggles(node);
        }
        return null;
    }

    public TogglesHolder(ElementNode element) {
        super(element);
    }
}
