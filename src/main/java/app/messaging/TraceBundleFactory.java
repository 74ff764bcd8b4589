/*
 * Builds a context resolver from a session, its parameters and three flags by computing seven
 * values in a fixed order, each inside its own scope group, with group ids that rise by one each
 * time. Two atomic flags come from the two enabled booleans, and a suspend function comes from the
 * session inputs. A state holder is made from that function and both booleans. Then come a
 * three-argument function, a no-argument action and finally the result, each built from values
 * made earlier.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class TraceBundleFactory {
    public static final ContextResolver buildTraceBundle(FbUserSession session, RenderScope scope,
                                                         SessionParams params, boolean firstEnabled,
                                                         boolean secondEnabled, boolean sessionFlag) {
        StateHelpers.checkNotNullParameter(session, 1, params);
        // Each remembered value lives in its own group keyed by a fixed id.
        scope.startGroup(-316817188, 0);
        AtomicBoolean firstFlag;
        try {
            // Each group's end sits in finally, so a throwing factory still leaves the scope's
            // start and end calls paired; the first two values pass no inputs besides their
            // factory.
            firstFlag = (AtomicBoolean) ComponentRunner.run(scope, new DeferredValue(firstEnabled, 6), new Object[0]);
        } finally {
            scope.endGroup();
        }
        scope.startGroup(-316817187, 0);
        AtomicBoolean secondFlag;
        try {
            secondFlag = (AtomicBoolean) ComponentRunner.run(scope, new DeferredValue(secondEnabled, 5), new Object[0]);
        } finally {
            scope.endGroup();
        }
        scope.startGroup(-316817186, 0);
        SuspendFunction2 suspendFunction;
        try {
            // Each non-empty inputs array holds the same values its factory captures, in a
            // different order.
            suspendFunction = (SuspendFunction2) ComponentRunner.run(scope,
                    new SessionArgs(14, session, params, sessionFlag),
                    new Object[]{session, params, sessionFlag});
        } finally {
            scope.endGroup();
        }
        // This group is only closed when creating the holder fails.
        scope.startGroup(-316817185, 0);
        MutableStateHolder stateHolder;
        try {
            stateHolder = StateHelpers.createHolder(scope,
                    new ArmArgs(suspendFunction, 1, firstEnabled, secondEnabled));
        } catch (Throwable t) {
            scope.endGroup();
            throw t;
        }
        // This group and the ones after it begin while the holder's group is still open, so they
        // nest inside it.
        scope.startGroup(-316817184, 0);
        Function3 function;
        try {
            function = (Function3) ComponentRunner.run(scope,
                    new ThreadActionTask2(12, suspendFunction, secondFlag, stateHolder, firstFlag),
                    new Object[]{stateHolder, suspendFunction, firstFlag, secondFlag});
        } finally {
            scope.endGroup();
        }
        scope.startGroup(-316817183, 0);
        Function0 action;
        try {
            action = (Function0) ComponentRunner.run(scope,
                    ActionContextFactory.createAction(secondFlag, firstFlag, function, 111),
                    new Object[]{firstFlag, secondFlag, function});
        } finally {
            scope.endGroup();
        }
        scope.startGroup(-316817182, 0);
        ContextResolver result;
        try {
            // The result captures all six earlier values, so the order above must be kept, because
            // each factory needs the values made before it.
            result = (ContextResolver) ComponentRunner.run(scope,
                    new BundleFunction(10, suspendFunction, secondFlag, function, action, firstFlag, stateHolder),
                    new Object[]{stateHolder, action, firstFlag, secondFlag, function, suspendFunction});
        } finally {
            scope.endGroup();
        }
        return result;
    }
}
