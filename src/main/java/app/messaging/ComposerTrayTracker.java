/*
 * Logs composer popups and trays through a click logger and a click point logger taken from the
 * service locator, and keeps the id of the last logged popup in the static lastPopupId. Each entry
 * point makes sure the click logger has a session started with the "tap_composer_list_item" click
 * point before it logs. Showing a popup first stops the previous popup when its id differs, then
 * logs the new one and records its id. Hiding the swipeable media tray stops that popup and clears
 * the stored id, so the next popup has nothing earlier to stop.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;

import dalvik.annotation.optimization.NeverInline;

public abstract class ComposerTrayTracker {
    /**
     * Id of the last popup logged, or the empty string when none is open; it is static, so one
     * value is shared by every caller of this class.
     */
    public static String lastPopupId = "";

    @NeverInline
    public static ClickLogger getTrayManager() {
        return (ClickLogger) ServiceLocator3.getService(16555);
    }

    @NeverInline
    public static ClickPointLogger getTrayLogger(ClickLogger clickLogger, FbUserSession fbUserSession) {
        ClickPointLogger clickPointLogger = (ClickPointLogger) ServiceLocator3.getService(16607);
        if (clickLogger.getSession() == null) {
            clickLogger.start(fbUserSession, "tap_composer_list_item");
        }
        return clickPointLogger;
    }

    public static final void showTrayPopup(ClickLogger clickLogger, ClickPointLogger clickPointLogger, String str) {
        String str2 = lastPopupId;
        // Stops the earlier popup only when one is recorded and it is a different one: after
        // "e2ee_keyboard_popup", showing "e2ee_more_drawer_tray" stops the keyboard popup, but
        // showing the keyboard popup again stops nothing.
        if (str2.length() != 0 && !str2.equals(str)) {
            clickLogger.stop(str2, null);
        }
        String str4 = StringResources.getString(63);
        getTrayManager().logPopup(str, null, false);
        clickPointLogger.addParam("click_point", "tap_composer_list_item");
        clickPointLogger.log(null, str, str4);
        lastPopupId = str;
    }

    public static final void onKeyboardPopupActivated(FbUserSession fbUserSession, ActivateEvent activateEvent, AvatarSection avatarSection) {
        Preconditions2.checkSession(fbUserSession);
        ClickLogger trayManager = getTrayManager();
        if (trayManager.getSession() == null) {
            trayManager.start(fbUserSession, "tap_composer_list_item");
        }
        // Logs the keyboard popup only when the activated section is the avatar section; the
        // session is started above either way.
        if (activateEvent.getSectionKey() == avatarSection.sectionKey) {
            showTrayPopup(trayManager, (ClickPointLogger) ServiceLocator3.getService(16607), "e2ee_keyboard_popup");
        }
    }

    public static final void onMoreDrawerOpened(FbUserSession fbUserSession, ActionDispatcher actionDispatcher, DrawerTrayState drawerTrayState) {
        Preconditions2.checkSessionAndIndex(fbUserSession, 1);
        // Logs the drawer tray only while the tray state is not open and the DrawerTrayFlag object
        // is missing or disabled; in every other case nothing is logged.
        if (!drawerTrayState.isOpen) {
            DrawerTrayFlag drawerTrayFlag = (DrawerTrayFlag) actionDispatcher.getObj(ClassKeyFactory.create(IteratorUtil.getKotlinClass(DrawerTrayFlag.class)));
            if (drawerTrayFlag == null || !drawerTrayFlag.isEnabled) {
                ClickLogger trayManager = getTrayManager();
                showTrayPopup(trayManager, getTrayLogger(trayManager, fbUserSession), "e2ee_more_drawer_tray");
                return;
            }
        }
    }

    public static final void showSwipeableMediaTray(FbUserSession fbUserSession, MediaTrayState mediaTrayState) {
        Preconditions2.checkSession(fbUserSession);
        ClickLogger trayManager = getTrayManager();
        if (trayManager.getSession() == null) {
            trayManager.start(fbUserSession, "tap_composer_list_item");
        }
        // While visible this repeats the steps of showTrayPopup for the media tray id.
        if (mediaTrayState.isVisible) {
            ClickPointLogger clickPointLogger = (ClickPointLogger) ServiceLocator3.getService(16607);
            String str = lastPopupId;
            if (str.length() != 0 && !str.equals("e2ee_swipeable_media_tray_popup")) {
                trayManager.stop(str, null);
            }
            trayManager.logPopup("e2ee_swipeable_media_tray_popup", null, false);
            clickPointLogger.addParam("click_point", "tap_composer_list_item");
            clickPointLogger.log(null, "e2ee_swipeable_media_tray_popup", StringResources.getString(63));
            lastPopupId = "e2ee_swipeable_media_tray_popup";
            return;
        }
        // When the tray is not visible, its popup is stopped even if another popup was recorded,
        // and the stored id is cleared.
        trayManager.stop("e2ee_swipeable_media_tray_popup", null);
        lastPopupId = "";
    }
}
