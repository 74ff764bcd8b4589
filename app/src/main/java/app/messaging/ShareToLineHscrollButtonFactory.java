/*
 * Builds the Line share button. It checks the color scheme, the logger entry point and the
 * session, then stores these with the thread summary, share link and share text on a new instance.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetoline.ShareToLineHscrollButtonImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public abstract class ShareToLineHscrollButtonFactory {
    public static ShareToLineHscrollButtonImplementation create(LoggerEntryPoint loggerEntryPoint, FbUserSession fbUserSession, ThreadSummary threadSummary, MigColorScheme migColorScheme, String shareLink, String shareText) {
        NullChecks.requireNonNullArg(migColorScheme);
        // The entry point is checked alongside the scheme and session because the button keeps it
        // as a field. The summary, link and text are stored without checks.
        NullChecks.requireNonNull(loggerEntryPoint);
        NullChecks.requireNonNullValue(fbUserSession);
        ShareToLineHscrollButtonImplementation shareToLineHscrollButtonImplementation = new ShareToLineHscrollButtonImplementation();
        shareToLineHscrollButtonImplementation.colorScheme = migColorScheme;
        shareToLineHscrollButtonImplementation.threadSummary = threadSummary;
        shareToLineHscrollButtonImplementation.shareLink = shareLink;
        shareToLineHscrollButtonImplementation.shareText = shareText;
        // The entry point is stored as passed. Callers choose it, and nothing here substitutes a
        // default.
        shareToLineHscrollButtonImplementation.loggerEntryPoint = loggerEntryPoint;
        shareToLineHscrollButtonImplementation.userSession = fbUserSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shareToLineHscrollButtonImplementation;
    }
}
