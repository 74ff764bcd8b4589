/*
 * Supplies a composer menu item for fixed AI bot threads. isEnabled requires both the AI sticker
 * check for the session and a fixed AI bot thread key. createMenuItem builds the drawer item from
 * the click listener, the menu icon and a compose icon resolved from settings. The public fields
 * must be set before either method is used.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadMenuItemProvider implements ComposerMenuProvider {
    public FbUserSession session;
    public LazyProvider4 viewerRef;
    public LazyProvider4 settingsRef;
    public CallController2 menuState;
    public LazyProvider4 threadRef;
    public ThreadKey threadKey;
    public ActionListener clickListener;
    public ActionSourceType menuIcon;

    @Override
    public ActionDrawerItem createMenuItem(ComponentContextRef componentContext) {
        // Both listener and menuIcon must be non-null. Otherwise the matching argument check runs
        // and the method ends by throwing, so it never returns null.
        ActionListener listener = clickListener;
        if (listener != null) {
            ActionSourceType type = menuIcon;
            if (type != null) {
                // The icon resource is resolved from settingsRef on each call.
                int iconResId = IteratorUtil.resolveLazyService(settingsRef).getIconResId(IconType.COMPOSE);
                return new ActionDrawerItem(listener, type, null, "",
                        R.attr.attr_0x7f040b84, 0,
                        0, iconResId, 2132028267, false);
            }
            ArgChecks.checkNotNull(type, "type");
        } else {
            ArgChecks.checkNotNull(listener, "listener");
        }
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public ActionSourceType getMenuIcon() {
        return menuIcon;
    }

    @Override
    public boolean isEnabled(Capabilities capabilities, MessageThreadInfo threadInfo) {
        // The sticker check runs first, and threadKey is read only when that check passes, so a
        // null threadKey fails only in that case.
        return ((AiBotChecker) LazyProvider4.get(viewerRef))
                .isAiStickerEnabled(session) && threadKey.isFixedAiBotThread();
    }
}
