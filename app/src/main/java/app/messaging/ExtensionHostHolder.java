/*
 * Wraps the ExtensionHost passed to the constructor in a final field.
 */
package app.messaging;

public final class ExtensionHostHolder {

    public final ExtensionHost value;

    public ExtensionHostHolder(ExtensionHost extensionHost) {
        this.value = extensionHost;
    }
}
