/*
 * Reducer step that updates a ThreadMetadata3 from an action: a CallSession action yields a new
 * ThreadMetadata3 holding that session and the previous extras map, and any other action returns
 * the state unchanged.
 */
package app.messaging;

import java.util.Map;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AppModelReducer extends FunctionReferenceImpl implements SuspendFunction2 {
    public static final AppModelReducer INSTANCE = new AppModelReducer();

    public AppModelReducer() {
        super(2, DefaultFunctionHolder.class, "rsysAppModelReducer", "rsysAppModelReducer(Lcom/facebook/rp/platform/statemanagement/rpstate/RpState;Ljava/lang/Object;)Lcom/facebook/rp/platform/statemanagement/rpstate/RpState;", 1);
    }

    @Override // app.messaging.SuspendFunction2
    public Object invoke(Object obj, Object obj2) {
        ThreadMetadata3 threadMetadata3 = (ThreadMetadata3) obj;
        Preconditions2.checkNotNullParameter(threadMetadata3, 0);
        Preconditions2.checkNotNullParameter(obj2, 1);
        // Non-session actions return the same instance rather than building a new one.
        if (!(obj2 instanceof CallSession)) {
            return threadMetadata3;
        }
        // The extras map is carried over from the previous state; only the session changes.
        Map map = threadMetadata3.extras;
        Preconditions2.checkNotNullParameter(map, 1);
        return new ThreadMetadata3((CallSession) obj2, map);
    }
}
