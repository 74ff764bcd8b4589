/*
 * Handles menu item clicks for one of three targets, chosen by kind. Kind 0 toggles the avatar
 * pong feature from a sticker screen. Kind 1 delegates to the appointment menu helper. Any other
 * kind runs the primary or secondary action of a MenuActions. The return value tells the menu
 * whether the click was consumed.
 */
package app.messaging;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuItemClickListener implements MenuClickHandler {
    public final int kind;
    public final Object target;

    @NeverInline
    public MenuItemClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                Function0 action;
                // Item id 1 selects the primary action and id 2 the secondary. Any other id is
                // consumed without running anything.
                if (menuItem.getItemId() == 1) {
                    action = ((MenuActions) this.target).onPrimary;
                } else {
                    if (menuItem.getItemId() != 2) {
                        return true;
                    }
                    action = ((MenuActions) this.target).onSecondary;
                }
                // An unset action still counts as handled.
                if (action != null) {
                    action.invoke();
                }
                return true;
            }
            // Kind 1 passes the item and the Function1 target to the helper, which decides whether
            // the click is consumed.
            Function1 function1 = (Function1) this.target;
            Preconditions2.checkNotNullArgument(menuItem);
            return AppointmentEventHelper.handleMenuItem(menuItem, function1);
        }
        // Kind 0 reacts only to item id 1 and returns false for the rest, so the menu can handle
        // them elsewhere.
        if (menuItem.getItemId() != 1) {
            return false;
        }
        StickerTransition stickerTransition = (StickerTransition) this.target;
        boolean isAvatarPongEnabled = StickerTransition.avatarPongEnabled;
        Context context = stickerTransition.getContext();
        // Without a context nothing can be shown, so the click is consumed and ignored.
        if (context == null) {
            return true;
        }
        EmojiStickerManager emojiStickerManager = EmojiStickerManager.INSTANCE;
        boolean zIsAvailable = EmojiStickerManager.isAvailable();
        AvatarPongLogger avatarPongLoggerBuildParams = StickerTransition.buildParams(stickerTransition);
        FbUserSession fbUserSession = stickerTransition.fbUserSession;
        // A missing session is a hard failure: a message is recorded and an exception is thrown
        // before anything is logged.
        if (fbUserSession == null) {
            Preconditions2.checkNotNullMessage("fbUserSession");
            throw ExceptionFactory.createAndThrow();
        }
        // The toggle click is logged first, whichever branch follows. The last argument records
        // whether the emoji sticker feature is enabled for this session.
        AvatarPongLogger.logEvent(EventName.AVATAR_PONG_TOGGLE, avatarPongLoggerBuildParams.surface, ActionType.CLICK, fbUserSession, CoroutineUtils.asLong(stickerTransition.startTime), avatarPongLoggerBuildParams.entryPoint, avatarPongLoggerBuildParams.source, emojiStickerManager.checkEnabled(fbUserSession, false));
        // Inside this branch the flag written is !zIsAvailable, so the avatarPongHint preference
        // is set to false.
        if (zIsAvailable) {
            ProviderFactory.setPrefFlag(ServiceLocator7.getService(stickerTransition.prefsProvider), PrefKeys.avatarPongHint, !zIsAvailable);
        } else {
            // When the feature is not available, game resources are reloaded for the session and
            // the emoji picker opens instead.
            AvatarPongManager avatarPongManager = (AvatarPongManager) ServiceLocator7.getSingleton(stickerTransition.pongProvider);
            FbUserSession fbUserSession2 = stickerTransition.fbUserSession;
            if (fbUserSession2 == null) {
                Preconditions2.checkNotNullMessage("fbUserSession");
                throw ExceptionFactory.createAndThrow();
            }
            AvatarPongManager.reloadGameResources(null, PongSource.GAMING_MESSENGER_AVATAR_PONG, fbUserSession2, avatarPongManager, null, "", null, null, null);
            String str = stickerTransition.pongLabel;
            StickerDisplayType stickerDisplayType = stickerTransition.displayType;
            // A screen with no display type falls back to SINGLE_EMOJI for the picker.
            if (stickerDisplayType == null) {
                stickerDisplayType = StickerDisplayType.SINGLE_EMOJI;
            }
            emojiStickerManager.openPicker(context, stickerDisplayType, str, null, new ValueProvider(26));
        }
        return true;
    }
}
