/*
 * Holds the room-list screen state: service handles resolved at construction, a RoomEventBus owned
 * by this instance, a room list that starts empty at page 0, and a listener bound to this
 * instance.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class RoomListViewState {
    public final Provider4 inboxProvider;
    public final RoomEventBus eventBus;
    public final PaymentPinService threadSupplier;
    public final DatabaseFactory pendingAction;
    public final PluginProvider pluginProvider;
    public ImmutableList rooms;
    public int pageIndex;
    public final RoomListener listener;

    public RoomListViewState() {
        this.inboxProvider = ColorSchemeProvider2.provide(148708);
        this.eventBus = new RoomEventBus();
        this.threadSupplier = CallbackNotificationFallback.createFallback();
        this.pendingAction = (DatabaseFactory) ServiceLocator6.getService(131192);
        this.pluginProvider = (PluginProvider) ServiceLocator6.getService(148710);
        // The list starts as an empty immutable list rather than null, and pageIndex starts at 0.
        this.rooms = ImmutableList.of();
        this.pageIndex = 0;
        // The listener is created last and receives this, so every other field is already assigned
        // when it gets the reference.
        this.listener = new RoomListenerImpl(this);
    }
}
