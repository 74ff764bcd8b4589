/*
 * Exposes a config data child, wrapped as a Holder13 without a null check, and an optional child
 * wrapped as a Wrapper5.
 */
package app.messaging;

public final class ConfigHolderB3 extends BaseModel2 implements ConfigModel {
    @Override
    public ConfigDataModel getConfigData() {
        ElementNode node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, -2059828486);
        return new Holder13(node);
    }

    @Override
    public Listing2 getConfigHolder() {
        // Passes null as the type name, unlike the Photo or Story lookups elsewhere; a null result
        // is returned as null.
        ElementNode ref = this.ModelRuntime.getOptionalTypedChild(null, 482723571);
        if (ref != null) {
            return new Wrapper5(ref);
        }
        return null;
    }

    public ConfigHolderB3(ElementNode model) {
        super(model);
    }
}
