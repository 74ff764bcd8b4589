/*
 * Opens composer trays and popups when activation events arrive. handleEvent switches on
 * StateUtils.eventCode and confirms the exact name, with the same case fall-through as the other
 * event switches. Six branches read a boolean flag from a component fetched from composerHost by
 * class. When the flag is set they show a named popup through the TrayManager from
 * ComposerTrayTracker, with a logger built from that manager and the user session; when it is
 * clear they return without effect. The swipeable media tray, gallery and row selector branches
 * delegate straight to ComposerTrayTracker.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.rowselector.event.ActivateRowSelectorPluginEvent;

public final class NavigationLoggingPluginComposerEventHandler extends AbstractThreadEventHandler {
    /**
     * No constructor is declared, so these public fields hold null until something assigns them.
     */
    public ComposerContext2 composerStore;

    public SessionHolderGateD composerState;

    public ActionDispatcher composerHost;

    public FbUserSession userSession;

    @Override
    public String getHandlerName() {
        return "NavigationLoggingPluginComposerEventHandler";
    }

    @Override
    // app.messaging.AbstractThreadEventHandler
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventType) {
        // Each case returns only when its name matches. Otherwise control drops into the following
        // case's name test, and a name that matches none ends at default.
        switch (StateUtils.eventCode(lifecycleEvent, eventType)) {
            case -2055310369:
                if (eventType.equals(StringLookupB.lookupString(268))) {
                    // Passes the DrawerTrayState component fetched from composerHost when the
                    // event arrives, not one cached in the handler.
                    ComposerTrayTracker.showSwipeableMediaTray(userSession, composerHost, (DrawerTrayState) composerHost.getComponent(DrawerTrayState.class));
                    return;
                }
            case -1646999351:
                if (eventType.equals(StringLookupB.lookupString(266))) {
                    FbUserSession userSession1 = userSession;
                    // The flag is read before the session check and the popup. A false flag means
                    // no popup and no tray logging for this activation.
                    boolean e2eeEnabled = ((AvatarPluginState) composerHost.getComponent(AvatarPluginState.class)).enabled;
                    // The check sits before the flag test, so the session is checked on both
                    // outcomes.
                    Preconditions2.checkNotNullParameter(userSession1);
                    if (e2eeEnabled) {
                        TrayManager trayManager = ComposerTrayTracker.getTrayManager();
                        // A TrayManager is fetched for each event, and the logger is built from
                        // that same manager, so the popup and its logging share one manager.
                        ComposerTrayTracker.showTrayPopup(trayManager, ComposerTrayTracker.getTrayLogger(trayManager, userSession1), "e2ee_avatar_popup");
                        return;
                    }
                    return;
                }
            case -1609149851:
                if (eventType.equals("com.facebook.xapp.messaging.composer.gallery.event.ActivateGalleryEvent")) {
                    // The gallery takes the media tray state through
                    // ActionDispatcher.getMediaTrayState instead of getComponent, and no flag
                    // gates it.
                    ComposerTrayTracker.showGalleryTray(userSession, ActionDispatcher.getMediaTrayState(composerHost));
                    return;
                }
            case -1604004003:
                if (eventType.equals("com.facebook.xapp.messaging.composer.emoji.event.ActivateEmoji")) {
                    FbUserSession userSession2 = userSession;
                    boolean chatHeadsEnabled = ((ChatHeadState) composerHost.getComponent(ChatHeadState.class)).emojiEnabled;
                    Preconditions2.checkNotNullParameter(userSession2);
                    // Same gate as the avatar branch, but the flag comes from
                    // ChatHeadState.emojiEnabled and a different popup name is passed.
                    if (chatHeadsEnabled) {
                        TrayManager trayManager2 = ComposerTrayTracker.getTrayManager();
                        ComposerTrayTracker.showTrayPopup(trayManager2, ComposerTrayTracker.getTrayLogger(trayManager2, userSession2), "e2ee_emoji_popup");
                        return;
                    }
                    return;
                }
            case -795762936:
                if (eventType.equals("com.facebook.xapp.messaging.composer.sticker.event.ActivateStickers")) {
                    FbUserSession userSession3 = userSession;
                    // The stickers, gif, search and suggested branches repeat this pattern, each
                    // reading its flag from a different component class.
                    boolean stickersEnabled = ((ActionRow2) composerHost.getComponent(ActionRow2.class)).stickersEnabled;
                    Preconditions2.checkNotNullParameter(userSession3);
                    if (stickersEnabled) {
                        TrayManager trayManager3 = ComposerTrayTracker.getTrayManager();
                        ComposerTrayTracker.showTrayPopup(trayManager3, ComposerTrayTracker.getTrayLogger(trayManager3, userSession3), "e2ee_sticker_keyboard_ls");
                        return;
                    }
                    return;
                }
            case -613880295:
                if (eventType.equals(StringLookupB.lookupString(279))) {
                    FbUserSession userSession4 = userSession;
                    boolean gifEnabled = ((BlockState2) composerHost.getComponent(BlockState2.class)).gifEnabled;
                    Preconditions2.checkNotNullParameter(userSession4);
                    if (gifEnabled) {
                        TrayManager trayManager4 = ComposerTrayTracker.getTrayManager();
                        ComposerTrayTracker.showTrayPopup(trayManager4, ComposerTrayTracker.getTrayLogger(trayManager4, userSession4), "e2ee_gif_keyboard");
                        return;
                    }
                    return;
                }
            case 1281110084:
                if (eventType.equals("com.facebook.xapp.messaging.composer.rowselector.event.ActivateRowSelectorPluginEvent")) {
                    // The only branch here that uses the event itself: the event is cast to
                    // ActivateRowSelectorPluginEvent and passed along with the AvatarSection
                    // component.
                    ComposerTrayTracker.onKeyboardPopupActivated(
                            userSession,
                            (ActivateRowSelectorPluginEvent) lifecycleEvent,
                            (AvatarSection) composerHost.getComponent(AvatarSection.class)
                    );
                    return;
                }
            case 1384957823:
                if (eventType.equals(StringLookupB.lookupString(284))) {
                    FbUserSession userSession5 = userSession;
                    boolean searchEnabled = ((DrawerState) composerHost.getComponent(DrawerState.class)).searchEnabled;
                    Preconditions2.checkNotNullParameter(userSession5);
                    if (searchEnabled) {
                        TrayManager trayManager5 = ComposerTrayTracker.getTrayManager();
                        ComposerTrayTracker.showTrayPopup(trayManager5, ComposerTrayTracker.getTrayLogger(trayManager5, userSession5), "e2ee_search_popup");
                        return;
                    }
                    return;
                }
            case 1866997655:
                if (eventType.equals("com.facebook.xapp.messaging.composer.suggested.event.ActivateSuggested")) {
                    FbUserSession userSession6 = userSession;
                    boolean suggestedEnabled = ((ThreadRow) composerHost.getComponent(ThreadRow.class)).suggestedEnabled;
                    Preconditions2.checkNotNullParameter(userSession6);
                    if (suggestedEnabled) {
                        TrayManager trayManager6 = ComposerTrayTracker.getTrayManager();
                        ComposerTrayTracker.showTrayPopup(trayManager6, ComposerTrayTracker.getTrayLogger(trayManager6, userSession6), "e2ee_suggested_popup");
                        return;
                    }
                    return;
                }
            default:
                // Rejects unmatched names with the error from TraceUtils.internalEventError.
                throw TraceUtils.internalEventError(eventType);
        }
    }
}
