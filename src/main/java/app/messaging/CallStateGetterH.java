/*
 * Shared INSTANCE accessor for State's int callState: the constructor registers name and
 * signature, and get delegates to ViewHelpers3.getCallState.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.state.gen.State;

public final class CallStateGetterH extends PropertyReference1Impl {
    public static final CallStateGetterH INSTANCE = new CallStateGetterH();

    public CallStateGetterH() {
        super(State.class, "callState", "getCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return ViewHelpers3.getCallState(obj);
    }
}
