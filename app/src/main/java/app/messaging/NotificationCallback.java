/*
 * Only stores one ExtensionContainerFragment in a final field; it defines no callback methods of
 * its own.
 */
package app.messaging;

public final class NotificationCallback {
    public final ExtensionContainerFragment fragment;

    public NotificationCallback(ExtensionContainerFragment extensionContainerFragment) {
        this.fragment = extensionContainerFragment;
    }
}
