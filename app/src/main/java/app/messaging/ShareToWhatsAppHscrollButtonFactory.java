/*
 * Builds the WhatsApp share button. It checks the color scheme and session, then copies them onto
 * a new instance along with the thread summary, share link and share text.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetowhatsapp.ShareToWhatsAppHscrollButtonImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public abstract class ShareToWhatsAppHscrollButtonFactory {
    public static ShareToWhatsAppHscrollButtonImplementation create(FbUserSession fbUserSession, ThreadSummary threadSummary, MigColorScheme migColorScheme, String shareLink, String shareText) {
        // Only the scheme and session are checked. The remaining arguments are stored exactly as
        // given, null included.
        NullChecks.requireNonNullArg(migColorScheme);
        NullChecks.requireNonNull(fbUserSession);
        ShareToWhatsAppHscrollButtonImplementation shareToWhatsAppHscrollButtonImplementation = new ShareToWhatsAppHscrollButtonImplementation();
        shareToWhatsAppHscrollButtonImplementation.colorScheme = migColorScheme;
        shareToWhatsAppHscrollButtonImplementation.threadSummary = threadSummary;
        shareToWhatsAppHscrollButtonImplementation.shareLink = shareLink;
        shareToWhatsAppHscrollButtonImplementation.shareText = shareText;
        shareToWhatsAppHscrollButtonImplementation.userSession = fbUserSession;
        // This write must stay last, after every assignment.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shareToWhatsAppHscrollButtonImplementation;
    }
}
