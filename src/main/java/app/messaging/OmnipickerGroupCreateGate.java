/*
 * Decides whether the create-a-group omnipicker flow is enabled. It returns true only when a
 * session exists, the entry point is M3_OMNIPICKER_CREATE_A_GROUP, the param has isNew set and
 * isExisting clear, hasNotch is false and the feature gate reports the flag enabled.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.omnipicker.datamodel.OmnipickerParam;

public final class OmnipickerGroupCreateGate {
    public final ServiceHolder featureGate = LazyServiceFactory.createProvider(83841);

    public final boolean isGroupCreateEnabled(Context context, FbUserSession fbUserSession, OmnipickerEntryPoint omnipickerEntryPoint, OmnipickerParam omnipickerParam) {
        // The checks run left to right and stop at the first failing one, so the feature gate is
        // resolved only when every earlier check passes.
        if (fbUserSession == null || omnipickerEntryPoint != OmnipickerEntryPoint.M3_OMNIPICKER_CREATE_A_GROUP || omnipickerParam.isExisting || !omnipickerParam.isNew || NotchDetector.hasNotch(context) || !CoroutineErrors.isEnabled(ServiceHolder.resolveHolder(this.featureGate), 72342255880382610L)) {
            return false;
        }
        return true;
    }
}
