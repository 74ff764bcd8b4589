/*
 * Handles a CallToAction for a given Android Context, FbUserSession and context params, and
 * exposes an ActionState.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.common.calltoaction.CallToActionContextParams;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;

public interface CallToActionHandler {
    ActionState getActionState();

    /**
     * Returns a boxed Boolean, not a primitive, so a caller that unboxes a null result gets a
     * NullPointerException.
     */
    Boolean handleAction(Context context, FbUserSession fbUserSession, CallToActionContextParams callToActionContextParams, CallToAction callToAction);
}
