/*
 * Outer link to a MetaProvider, which in turn exposes an EntryProvider.
 */
package app.messaging;

public interface MetaHolderProvider extends GraphQlNodeMarker {
    MetaProvider getMetaProvider();
}
