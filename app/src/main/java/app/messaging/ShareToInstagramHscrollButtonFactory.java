/*
 * Builds the Instagram share button. It checks the color scheme and session, then copies them onto
 * a new instance together with the thread summary, share link and share text, with no extra
 * lookups.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetoinstagram.ShareToInstagramHscrollButtonImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public abstract class ShareToInstagramHscrollButtonFactory {
    public static ShareToInstagramHscrollButtonImplementation create(FbUserSession fbUserSession, ThreadSummary threadSummary, MigColorScheme migColorScheme, String shareLink, String shareText) {
        // Only the scheme and session are checked. The summary, link and text pass through as
        // given, including null.
        NullChecks.requireNonNullArg(migColorScheme);
        NullChecks.requireNonNull(fbUserSession);
        ShareToInstagramHscrollButtonImplementation shareToInstagramHscrollButtonImplementation = new ShareToInstagramHscrollButtonImplementation();
        shareToInstagramHscrollButtonImplementation.colorScheme = migColorScheme;
        shareToInstagramHscrollButtonImplementation.threadSummary = threadSummary;
        shareToInstagramHscrollButtonImplementation.shareLink = shareLink;
        shareToInstagramHscrollButtonImplementation.shareText = shareText;
        shareToInstagramHscrollButtonImplementation.userSession = fbUserSession;
        // Keep this after the field stores so the finished object is what gets returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shareToInstagramHscrollButtonImplementation;
    }
}
