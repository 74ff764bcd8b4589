/*
 * Returns a ComposerFactory, and creates MessageMetadata3 from a CqlRowSource and a LayoutConfig.
 */
package app.messaging;

public interface ProviderFactory5 {
    ComposerFactory getProvider();

    MessageMetadata3 createFor(CqlRowSource cqlRowSource, LayoutConfig layoutConfig);
}
