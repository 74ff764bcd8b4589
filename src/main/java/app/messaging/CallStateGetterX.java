/*
 * Gives PropertyGetter State's callState name and int getter signature; get passes the object
 * straight to ViewHelpers3.getCallState for the value.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.state.gen.State;

public final class CallStateGetterX extends PropertyReference1Impl {
    public static final CallStateGetterX INSTANCE = new CallStateGetterX();

    public CallStateGetterX() {
        super(State.class, "callState", "getCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return ViewHelpers3.getCallState(obj);
    }
}
