/*
 * Finds the child node named User by name and key, then wraps it as ValueHolderX or returns null.
 */
package app.messaging;

public final class UserModel2 extends BaseModel2 implements ConfigProvider {
    public UserModel2(ElementNode node) {
        super(node);
    }

    @Override
    public SettingsProvider getConfigHolder() {
        ElementNode node = runtime.getChildNodeByName("User", 2645995);
        return node != null ? new ValueHolderX(node) : null;
    }
}
