/*
 * Builds the QR code share button. It checks the color scheme and session, then stores them on a
 * new instance along with a FragmentManager fragment manager, the thread summary, the share link and the
 * share text.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.qrcode.QRCodeHscrollButtonImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import androidx.fragment.app.FragmentManager;

import redex.$StoreFenceHelper;

public abstract class QRCodeHscrollButtonFactory {
    public static QRCodeHscrollButtonImplementation create(FragmentManager fragmentManager, FbUserSession fbUserSession, ThreadSummary threadSummary, MigColorScheme migColorScheme, String shareLink, String shareText) {
        // The fragment manager, summary, link and text get no check here, so the caller must
        // supply any of them that the button later dereferences.
        NullChecks.requireNonNullArg(migColorScheme);
        NullChecks.requireNonNullValue(fbUserSession);
        QRCodeHscrollButtonImplementation qRCodeHscrollButtonImplementation = new QRCodeHscrollButtonImplementation();
        qRCodeHscrollButtonImplementation.colorScheme = migColorScheme;
        qRCodeHscrollButtonImplementation.fragmentManager = fragmentManager;
        qRCodeHscrollButtonImplementation.shareLink = shareLink;
        qRCodeHscrollButtonImplementation.threadSummary = threadSummary;
        qRCodeHscrollButtonImplementation.shareText = shareText;
        qRCodeHscrollButtonImplementation.userSession = fbUserSession;
        // This write must remain after all six field assignments.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return qRCodeHscrollButtonImplementation;
    }
}
