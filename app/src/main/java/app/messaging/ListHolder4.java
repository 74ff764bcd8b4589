package app.messaging;

/**
 * A GraphQL node that exposes both a ListHolder2 and an EntryProvider.
 */
public interface ListHolder4 extends GraphQlNodeMarker {
    ListHolder2 getListHolder();

    EntryProvider getEntryProvider();
}
