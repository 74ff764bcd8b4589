/*
 * Builds the Telegram share button. It checks the color scheme, logger entry point and session,
 * then stores them with the thread summary, share link and share text, just like the Line factory.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetotelegram.ShareToTelegramHscrollButtonImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public abstract class ShareToTelegramHscrollButtonFactory {
    public static ShareToTelegramHscrollButtonImplementation create(LoggerEntryPoint loggerEntryPoint, FbUserSession fbUserSession, ThreadSummary threadSummary, MigColorScheme migColorScheme, String shareLink, String shareText) {
        NullChecks.requireNonNullArg(migColorScheme);
        // All three checks run before construction, so a throw from any of them leaves no instance
        // behind. The summary, link and text are not checked.
        NullChecks.requireNonNull(loggerEntryPoint);
        NullChecks.requireNonNullValue(fbUserSession);
        ShareToTelegramHscrollButtonImplementation shareToTelegramHscrollButtonImplementation = new ShareToTelegramHscrollButtonImplementation();
        shareToTelegramHscrollButtonImplementation.colorScheme = migColorScheme;
        shareToTelegramHscrollButtonImplementation.threadSummary = threadSummary;
        shareToTelegramHscrollButtonImplementation.shareLink = shareLink;
        shareToTelegramHscrollButtonImplementation.shareText = shareText;
        // The caller's entry point is kept unchanged on the button.
        shareToTelegramHscrollButtonImplementation.loggerEntryPoint = loggerEntryPoint;
        shareToTelegramHscrollButtonImplementation.userSession = fbUserSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shareToTelegramHscrollButtonImplementation;
    }
}
