/*
 * Holds one ExtensionSetHolder, given at construction, in a final field.
 */
package app.messaging;

public final class ExtensionsProvider {

    public final ExtensionSetHolder extensionSetHolder;

    public ExtensionsProvider(ExtensionSetHolder holder) {
        this.extensionSetHolder = holder;
    }
}
