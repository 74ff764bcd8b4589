package app.messaging;

/**
 * Exposes six boolean checks, A through F, for home drawer gating.
 */
public interface HomeDrawerGating {
    boolean isEnabledA();

    boolean isEnabledB();

    boolean isEnabledC();

    boolean isEnabledD();

    boolean isEnabledE();

    boolean isEnabledF();

    boolean allChatsDrawerEnabled();

    boolean drawerSwipeGestureEnabled();

    boolean archivedChatsMovedToDrawer();

    boolean marketplaceChatsMovedToDrawer();

    boolean messageRequestsChatsMovedToDrawer();

    boolean homeDrawerEnabled();
}
