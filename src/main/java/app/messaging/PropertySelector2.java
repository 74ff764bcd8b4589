/*
 * Despite its name, a PropertyGetter for State's int callState; get delegates to
 * ViewHelpers3.getCallState, passing its argument through unchanged.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.state.gen.State;

public final class PropertySelector2 extends PropertyReference1Impl {
    public static final PropertySelector2 INSTANCE = new PropertySelector2();

    public PropertySelector2() {
        super(State.class, "callState", "getCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return ViewHelpers3.getCallState(obj);
    }
}
