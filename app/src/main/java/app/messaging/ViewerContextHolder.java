/*
 * Groups a user session, a ViewerContext and an AuthState as public fields, each null until set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;

public final class ViewerContextHolder {
    public FbUserSession userSession;
    public ViewerContext viewerContext;
    public AuthState authState;
}
