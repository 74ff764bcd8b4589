package app.messaging;

import java.util.Set;

/**
 * Makes one extension of the in-app browser: the features that it needs, and the extension for a
 * browser context (null where the context's intent doesn't enable it).
 */
public interface ExtensionProvider {

    Set getRequiredFeatures();

    Extension createExtension(ExtensionContext extensionContext);
}
