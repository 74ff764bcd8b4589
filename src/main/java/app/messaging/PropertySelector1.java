/*
 * Despite its name, a plain PropertyGetter for State's int callState, reading the value through
 * ViewHelpers3.getCallState with the argument unchanged.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.state.gen.State;

public final class PropertySelector1 extends PropertyReference1Impl {
    public static final PropertySelector1 INSTANCE = new PropertySelector1();

    public PropertySelector1() {
        super(State.class, "callState", "getCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return ViewHelpers3.getCallState(obj);
    }
}
