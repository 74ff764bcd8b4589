/*
 * Single void method accepting ExtensionCallbacks; usable as a lambda.
 */
package app.messaging;

public interface ExtensionAttachListener {
    void onAction(ExtensionCallbacks extensionCallbacks);
}
