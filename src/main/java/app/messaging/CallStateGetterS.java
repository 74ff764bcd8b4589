/*
 * Registers State's callState name and int getter signature with PropertyGetter; each get call
 * forwards its argument to ViewHelpers3.getCallState.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.state.gen.State;

public final class CallStateGetterS extends PropertyReference1Impl {
    public static final CallStateGetterS INSTANCE = new CallStateGetterS();

    public CallStateGetterS() {
        super(State.class, "callState", "getCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return ViewHelpers3.getCallState(obj);
    }
}
