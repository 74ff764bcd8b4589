/*
 * Accessor for State's int callState, registered with PropertyGetter by name and signature; get
 * hands its argument to ViewHelpers3.getCallState.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.state.gen.State;

public final class CallStateGetterO extends PropertyReference1Impl {
    public static final CallStateGetterO INSTANCE = new CallStateGetterO();

    public CallStateGetterO() {
        super(State.class, "callState", "getCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return ViewHelpers3.getCallState(obj);
    }
}
