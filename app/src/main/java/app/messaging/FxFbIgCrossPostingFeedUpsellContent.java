/*
 * One CallerContext built from the string FxFbIgCrossPostingFeedUpsellContent is shared by all
 * instances; session is mutable and unset here.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

public final class FxFbIgCrossPostingFeedUpsellContent {

    public static final CallerContext callerContext = CallerContext.fromName("FxFbIgCrossPostingFeedUpsellContent");

    public FbUserSession session;

}
