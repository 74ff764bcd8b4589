/*
 * The browser extension of an account settings page, made by AccountSettingExtensionProvider when
 * the intent asks for it. It holds nothing, so it has nothing to release when destroyed. The int
 * constructor ignores its argument.
 */
package app.messaging;

public final class AccountSettingExtension implements Extension {
    public AccountSettingExtension(int i) {}

    @Override
    public void destroy() {
    }
}
