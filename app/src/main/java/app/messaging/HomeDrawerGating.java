package app.messaging;

/**
 * Exposes six boolean checks, A through F, for home drawer gating.
 */
public interface HomeDrawerGating {
    boolean isEnabledA();

    boolean isEnabledB();

    boolean isEnabledC();

    boolean isEnabledD();

    default boolean isEnabledE() {
        return false;
    }

    default boolean isEnabledF() {
        return false;
    }

    boolean allChatsDrawerEnabled();

    boolean drawerSwipeGestureEnabled();

    boolean archivedChatsMovedToDrawer();

    boolean marketplaceChatsMovedToDrawer();

    boolean messageRequestsChatsMovedToDrawer();

    boolean homeDrawerEnabled();
}
