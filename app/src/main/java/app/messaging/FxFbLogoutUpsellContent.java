/*
 * All instances share one CallerContext built from FxFbLogoutUpsellContent; session stays null
 * until assigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

public final class FxFbLogoutUpsellContent {

    public static final CallerContext callerContext = CallerContext.fromName("FxFbLogoutUpsellContent");

    public FbUserSession session;

}
