/*
 * Builds a paid-partnership sender-context decoration by null-checking its three inputs and
 * assigning each to a field of a new decoration object.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.threadview.plugins.paidpartnership.sendercontext.PaidPartnershipSenderContextDecorationImplementation;

public abstract class PaidPartnershipDecorationFactory {

    public static PaidPartnershipSenderContextDecorationImplementation createPaidPartnershipDecoration(Context context, FbUserSession fbUserSession, BottomSheetConfig2 bottomSheetConfig2) {
        // All three values are checked before construction, so a null argument fails before any
        // decoration object exists.
        RuntimeHelpers.checkNotNull3(context, bottomSheetConfig2, fbUserSession);
        PaidPartnershipSenderContextDecorationImplementation paidPartnershipSenderContextDecorationImplementation = new PaidPartnershipSenderContextDecorationImplementation();
        paidPartnershipSenderContextDecorationImplementation.context = context;
        // The BottomSheetConfig2 argument is stored in the field named threadViewData; the
        // decoration keeps the same reference.
        paidPartnershipSenderContextDecorationImplementation.threadViewData = bottomSheetConfig2;
        paidPartnershipSenderContextDecorationImplementation.userSession = fbUserSession;
        return paidPartnershipSenderContextDecorationImplementation;
    }
}
