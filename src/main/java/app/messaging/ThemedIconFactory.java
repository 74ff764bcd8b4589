/*
 * Builds placeholder params with an optional overlay drawable and badge count from a close-friends
 * check, or returns null when a config flag is off or the media kind is ICON or PROFILE_PIC.
 */
package app.messaging;

import android.app.Application;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public abstract class ThemedIconFactory {
    public static final ZeroPlaceholderParams buildThemedIcon(MediaKind mediaKind) {
        ZeroPlaceholderParams buildParams = null;

        // App context and session are fetched on every call, before the flag check.
        Application appContext = AppContextProvider.get();
        FbUserSession userSession = AppContext2.getSession();
        boolean paramEnabled = CoroutineErrors.isEnabled(MobileConfigProvider.getConfig(), 36310503941866446L);
        if (paramEnabled) {
            if (mediaKind != MediaKind.ICON && mediaKind != MediaKind.PROFILE_PIC) {
                CloseFriendsChecker closeFriendsChecker = new CloseFriendsChecker(userSession);
                // valueOf needs a CloseFriendsCheck constant with the same name as mediaKind, or
                // it throws IllegalArgumentException.
                CloseFriendsResult closeFriendsResult = closeFriendsChecker.check(appContext, CloseFriendsCheck.valueOf(mediaKind.name()));

                Drawable overlayDrawable = null;
                Integer badgeCount = null;
                // A null check result still yields params, with a null drawable and a null badge
                // count.
                if (closeFriendsResult != null) {
                    overlayDrawable = closeFriendsResult.drawable;
                    badgeCount = closeFriendsResult.badgeCount;
                }

                ZeroPlaceholderParams params = new ZeroPlaceholderParams();
                params.overlayDrawable = overlayDrawable;
                params.badgeCount = badgeCount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                buildParams = params;
            }
        }

        return buildParams;
    }
}
