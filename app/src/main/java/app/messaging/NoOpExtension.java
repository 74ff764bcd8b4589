/*
 * Supplies a new NoOpExtensionImpl for each request, whatever the context holds, and declares the
 * shared default dependency set.
 */
package app.messaging;

public final class NoOpExtension implements BrowserExtensionFactory {
    public NoOpExtension() {
    }

    @Override // app.messaging.BrowserExtensionFactory
    public java.util.Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    @Override // app.messaging.BrowserExtensionFactory
    public Extension createExtension(ExtensionContext context) {
        return new NoOpExtensionImpl();
    }

    public NoOpExtension(int i) {
    }
}
