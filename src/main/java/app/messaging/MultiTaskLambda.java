/*
 * A four-argument function whose work is picked by the kind given at construction. Kind 0 does
 * nothing and kind 1 only unboxes its last two arguments. Kind 2 builds and runs a network request
 * from a session, a fragment manager and two strings, and returns that result. Kind 3 logs an
 * error and reports it. Kinds 0, 1 and 3 return Unit, and any other kind returns null.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import androidx.fragment.app.FragmentManager;

public final class MultiTaskLambda extends LambdaBase implements Function4 {

    /**
     * Chosen once in the constructor, so each instance always takes the same branch of invoke.
     */
    public final int kind;

    public MultiTaskLambda(int kind) {
        // Arity 4 matches the four parameters of invoke.
        super(4);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0:
                break;

            // The values are discarded, but a non-Number argument throws ClassCastException and a
            // null one throws NullPointerException.
            case 1:
                ((Number) p3).floatValue();
                ((Number) p4).floatValue();
                break;

            case 2: {
                FbUserSession session = (FbUserSession) p1;
                FragmentManager fragmentManager = (FragmentManager) p2;
                String primaryText = (String) p3;
                String secondaryText = (String) p4;
                MessagingHelpers2.validateWithIndexStrict(0, session, fragmentManager, primaryText);
                ServiceLocator5.getService(164214);
                NetworkRequest request = new NetworkRequest(fragmentManager);
                // Returns the request's result directly instead of falling through to Unit.
                return NetworkRequest.execute(session, null, RequestPriority.STANDARD, request,
                        primaryText, secondaryText, null, null, null, null, false);
            }

            case 3: {
                String category = (String) p1;
                String message = (String) p2;
                Throwable error = (Throwable) p3;
                RenderEnvironment environment = (RenderEnvironment) p4;
                // The render environment is not part of this check.
                RuntimeHelpers.checkNotNull3(category, message, error);
                Logger4.logError("OxygenNetworkStateDataModule", message, error);
                ErrorLogger.report(environment, category, message, error);
                break;
            }

            default:
                // Unknown kinds return null rather than Unit.
                return null;
        }
        return Unit.INSTANCE;
    }
}
