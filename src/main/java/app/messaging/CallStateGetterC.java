/*
 * Hands PropertyGetter State's callState name and int getter signature, and its get forwards the
 * argument unchanged to ViewHelpers3.getCallState.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.state.gen.State;

public final class CallStateGetterC extends PropertyReference1Impl {
    public static final CallStateGetterC INSTANCE = new CallStateGetterC();

    public CallStateGetterC() {
        super(State.class, "callState", "getCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return ViewHelpers3.getCallState(obj);
    }
}
