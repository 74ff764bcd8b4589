package app.messaging;

/**
 * Exposes six boolean checks, A through F, for home drawer gating; the implementers name them
 * (all chats drawer, swipe gesture, archived, marketplace and message-request chats moved to the
 * drawer, the drawer itself), and each letter hands on to its name.
 */
public interface HomeDrawerGating {
    default boolean isEnabledA() {
        return allChatsDrawerEnabled();
    }

    default boolean isEnabledB() {
        return drawerSwipeGestureEnabled();
    }

    default boolean isEnabledC() {
        return archivedChatsMovedToDrawer();
    }

    default boolean isEnabledD() {
        return marketplaceChatsMovedToDrawer();
    }

    default boolean isEnabledE() {
        return messageRequestsChatsMovedToDrawer();
    }

    default boolean isEnabledF() {
        return homeDrawerEnabled();
    }

    boolean allChatsDrawerEnabled();

    boolean drawerSwipeGestureEnabled();

    boolean archivedChatsMovedToDrawer();

    boolean marketplaceChatsMovedToDrawer();

    boolean messageRequestsChatsMovedToDrawer();

    boolean homeDrawerEnabled();
}
