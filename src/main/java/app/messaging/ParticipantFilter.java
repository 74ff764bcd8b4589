/*
 * A view that ParticipantMetadataCollector, ParticipantNameFilter, ReactionCountFilter,
 * RoutedSendFilter, TargetTypeFilter, BlockedIdentifierFilter, ChatFontFilter implement. It holds
 * only the methods that the implementers mark @Override.
 */
package app.messaging;

public interface ParticipantFilter {
    ComposerFactory getFilterFactory();

    FilterResult buildItem(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int i);

    Integer getPriority();
}
