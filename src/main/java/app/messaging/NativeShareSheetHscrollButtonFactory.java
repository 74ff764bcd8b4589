/*
 * Builds the native share sheet button. It checks the color scheme and session, stores them with
 * the thread summary, link and text, and adds a feature value read once from MessagingUtils.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.nativesharesheet.NativeShareSheetHscrollButtonImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public abstract class NativeShareSheetHscrollButtonFactory {
    public static NativeShareSheetHscrollButtonImplementation create(FbUserSession fbUserSession, ThreadSummary threadSummary, MigColorScheme migColorScheme, String shareLink, String shareText) {
        NullChecks.requireNonNullArg(migColorScheme);
        // The session is checked with requireNonNullValue here, whereas several sibling factories
        // use requireNonNull for the same argument.
        NullChecks.requireNonNullValue(fbUserSession);
        NativeShareSheetHscrollButtonImplementation nativeShareSheetHscrollButtonImplementation = new NativeShareSheetHscrollButtonImplementation();
        nativeShareSheetHscrollButtonImplementation.colorScheme = migColorScheme;
        // The summary, link and text are stored without any check, so null values pass straight
        // through.
        nativeShareSheetHscrollButtonImplementation.threadSummary = threadSummary;
        nativeShareSheetHscrollButtonImplementation.shareLink = shareLink;
        nativeShareSheetHscrollButtonImplementation.shareText = shareText;
        nativeShareSheetHscrollButtonImplementation.userSession = fbUserSession;
        // The feature value is read at creation, so a button keeps the value it was built with.
        nativeShareSheetHscrollButtonImplementation.featureValue = MessagingUtils.getFeatureValue();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return nativeShareSheetHscrollButtonImplementation;
    }
}
