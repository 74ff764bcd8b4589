package app.messaging;
import kotlin.jvm.internal.PropertyReference;

public final class CallStatusShowingGetter
        extends PropertyReference {
    public static final CallStatusShowingGetter instance = new CallStatusShowingGetter();

    public CallStatusShowingGetter() {
        super(TriFlagState.class, "isCallStatusShowing", "isCallStatusShowing()Z", 0);
    }

    /**
     * The isCallStatusShowing property reads TriFlagState.firstFlag; the receiver must be a
     * TriFlagState.
     */
    @Override
    public Object get(Object receiver) {
        TriFlagState state = (TriFlagState) receiver;
        return state.firstFlag;
    }
}
