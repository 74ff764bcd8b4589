/*
 * Builds the native messaging app share button. It checks the color scheme and session, then
 * copies them onto a new instance along with the thread summary, share link and share text.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.nativemessagingapp.NativeMessagingAppHscrollButtonImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public abstract class NativeMessagingAppHscrollButtonFactory {
    public static NativeMessagingAppHscrollButtonImplementation create(FbUserSession fbUserSession, ThreadSummary threadSummary, MigColorScheme migColorScheme, String shareLink, String shareText) {
        // Only these two arguments are checked. The summary, link and text pass through unchecked
        // and may be null.
        NullChecks.requireNonNullArg(migColorScheme);
        NullChecks.requireNonNull(fbUserSession);
        NativeMessagingAppHscrollButtonImplementation nativeMessagingAppHscrollButtonImplementation = new NativeMessagingAppHscrollButtonImplementation();
        nativeMessagingAppHscrollButtonImplementation.colorScheme = migColorScheme;
        nativeMessagingAppHscrollButtonImplementation.threadSummary = threadSummary;
        nativeMessagingAppHscrollButtonImplementation.shareLink = shareLink;
        nativeMessagingAppHscrollButtonImplementation.shareText = shareText;
        // This button gets no feature value, unlike the copy-link and share-sheet factories.
        nativeMessagingAppHscrollButtonImplementation.userSession = fbUserSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return nativeMessagingAppHscrollButtonImplementation;
    }
}
