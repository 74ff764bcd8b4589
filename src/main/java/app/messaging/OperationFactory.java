/*
 * Creates service operations through BlueServiceOperationFactory.newInstance after recording a
 * trace event that carries the given trace id. newOperation fixes the third newInstance argument
 * to 1; startOperation calls newTracedOperation directly with its own trace id.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.profilo.provider.constants.ExternalProviders;

public abstract class OperationFactory {
    public static Operation2 newOperation(Bundle bundle, FbUserSession fbUserSession, CallerContext callerContext, BlueServiceOperationFactory blueServiceOperationFactory, String str, int i) {
        return newTracedOperation(bundle, fbUserSession, callerContext, blueServiceOperationFactory, str, 1, i);
    }

    public static Operation2 newTracedOperation(Bundle params, FbUserSession userSession, CallerContext context, BlueServiceOperationFactory serviceOperationFactory, String operationType, int i, int traceId) {
        ExternalProviders.A07.A00().A01(6, 20, traceId, 0, 0L);
        return serviceOperationFactory.newInstance(operationType, params, i, context, userSession);
    }
}
