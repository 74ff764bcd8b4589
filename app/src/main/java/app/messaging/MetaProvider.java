/*
 * A GraphQL node that exposes one EntryProvider through getEntryProvider.
 */
package app.messaging;

public interface MetaProvider extends GraphQlNodeMarker {
    EntryProvider getEntryProvider();
}
