/*
 * Despite its name, only a PropertyGetter for State's int callState whose get delegates directly
 * to ViewHelpers3.getCallState.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.state.gen.State;

public final class SelectPropertyAction extends PropertyReference1Impl {
    public static final SelectPropertyAction INSTANCE = new SelectPropertyAction();

    public SelectPropertyAction() {
        super(State.class, "callState", "getCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return ViewHelpers3.getCallState(obj);
    }
}
