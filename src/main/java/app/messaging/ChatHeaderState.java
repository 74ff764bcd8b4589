/*
 * Holds a chat header's collaborators, the same set of types the chat list state holds, plus a
 * nullable mode, an action callback, a suspend view state and visible, enabled, loading and empty
 * flags.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ChatHeaderState {
    public Integer mode;
    public Function0 onAction;
    public Tracker decorator;

    public SuspendFunction2 viewState;
    public ReplySender binder;
    public boolean visible;
    public ReactionChecker eventSink;
    public ThreadRepository2 filter;
    public boolean enabled;
    public ValueMapStore sorter;
    public DateFormatter config;
    public MerlinManager dataSource;
    public ReactionSender adapter;
    public boolean loading;
    public ResettableFlag selector;
    public boolean empty;

}
