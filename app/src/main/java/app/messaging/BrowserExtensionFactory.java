/*
 * Creates an Extension from an ExtensionContext and lists its supported keys as a raw Set.
 */
package app.messaging;

import java.util.Set;

public interface BrowserExtensionFactory {
    Extension createExtension(ExtensionContext extensionContext);

    Set getSupportedKeys();
}
