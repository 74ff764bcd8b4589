/*
 * Creates an Extension from an ExtensionContext and lists its supported keys as a raw Set.
 */
package app.messaging;

import java.util.Set;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface BrowserExtensionFactory {
    Extension createExtension(ExtensionContext extensionContext);

    default Set getSupportedKeys() { return getDependencies(); }
    default Set getDependencies() { return null; }
}
