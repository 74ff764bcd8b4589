/*
 * Collects the chat list's collaborators, such as its thread repository, reply and reaction
 * senders, reaction checker, value store, date formatter and data source, with refresh and item
 * click callbacks and loading, empty and refreshing flags.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatListState {
    public ThreadRepository2 filter;
    public ReplySender binder;
    public Tracker decorator;
    public ReactionChecker eventSink;
    public ValueMapStore sorter;
    public DateFormatter config;
    public ReactionSender adapter;
    public ResettableFlag selector;
    public Function0 onRefresh;
    public Function1 onItemClick;
    public MerlinManager dataSource;
    public boolean loading;
    public boolean empty;
    public boolean refreshing;
}
