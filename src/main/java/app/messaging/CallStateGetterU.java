/*
 * Shared accessor for State's int callState; PropertyGetter receives the name and signature, and
 * get forwards to ViewHelpers3.getCallState.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.state.gen.State;

public final class CallStateGetterU extends PropertyReference1Impl {
    public static final CallStateGetterU INSTANCE = new CallStateGetterU();

    public CallStateGetterU() {
        super(State.class, "callState", "getCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return ViewHelpers3.getCallState(obj);
    }
}
