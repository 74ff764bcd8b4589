/*
 * Builds the copy-link share button. It checks the color scheme and session, then stores them
 * together with the thread summary, the share link and the share text. It also stores a feature
 * value read from MessagingUtils once, at creation time.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.copylink.CopyLinkHscrollButtonImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public abstract class CopyLinkHscrollButtonFactory {
    public static CopyLinkHscrollButtonImplementation create(FbUserSession fbUserSession, ThreadSummary threadSummary, MigColorScheme migColorScheme, String shareLink, String shareText) {
        // Only the color scheme and session go through checks. The summary, link and text are
        // stored as given, so a null link reaches the button unchanged.
        NullChecks.requireNonNullArg(migColorScheme);
        NullChecks.requireNonNull(fbUserSession);
        CopyLinkHscrollButtonImplementation copyLinkHscrollButtonImplementation = new CopyLinkHscrollButtonImplementation();
        copyLinkHscrollButtonImplementation.colorScheme = migColorScheme;
        copyLinkHscrollButtonImplementation.threadSummary = threadSummary;
        copyLinkHscrollButtonImplementation.shareLink = shareLink;
        copyLinkHscrollButtonImplementation.shareText = shareText;
        copyLinkHscrollButtonImplementation.userSession = fbUserSession;
        // The value is captured now, so later changes seen by MessagingUtils do not reach an
        // already built button.
        copyLinkHscrollButtonImplementation.featureValue = MessagingUtils.getFeatureValue();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return copyLinkHscrollButtonImplementation;
    }
}
