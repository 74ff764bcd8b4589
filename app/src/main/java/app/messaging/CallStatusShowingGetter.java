/*
 * Kotlin property reference named isCallStatusShowing on TriFlagState; get casts its receiver to
 * TriFlagState and returns that state's firstFlag field.
 */
package app.messaging;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class CallStatusShowingGetter
        extends PropertyReference1Impl {
    public static final CallStatusShowingGetter instance = new CallStatusShowingGetter();

    public CallStatusShowingGetter() {
        super(TriFlagState.class, "isCallStatusShowing", "isCallStatusShowing()Z", 0);
    }

    @Override
    public Object get(Object receiver) {
        TriFlagState state = (TriFlagState) receiver;
        return state.firstFlag;
    }
}
