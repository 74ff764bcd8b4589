/*
 * Property accessor, shared through INSTANCE, that gives PropertyGetter State's int callState
 * getter signature and reads the value via ViewHelpers3.getCallState.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.state.gen.State;

public final class CallStateGetterA extends PropertyReference1Impl {
    public static final CallStateGetterA INSTANCE = new CallStateGetterA();

    public CallStateGetterA() {
        super(State.class, "callState", "getCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return ViewHelpers3.getCallState(obj);
    }
}
