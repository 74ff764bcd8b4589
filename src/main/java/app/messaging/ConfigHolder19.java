/*
 * Wraps the child from getNonNullChild as a HolderApi, with no null check before wrapping.
 */
package app.messaging;

public final class ConfigHolder19 extends BaseModel2 implements ConfigHolderModel {
    @Override
    public AccountInfo3 getSlotD() {
        ElementNode node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, 1777061793);
        return new HolderApi(node);
    }

    public ConfigHolder19(ElementNode model) {
        super(model);
    }
}
