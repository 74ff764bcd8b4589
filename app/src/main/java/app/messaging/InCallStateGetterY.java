/*
 * Reads CallModel's int inCallState directly from the field and boxes it as Integer; a
 * non-CallModel argument throws ClassCastException.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.call.gen.CallModel;

public final class InCallStateGetterY extends PropertyReference1Impl {
    public static final InCallStateGetterY INSTANCE = new InCallStateGetterY();

    public InCallStateGetterY() {
        super(CallModel.class, "inCallState", "getInCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((CallModel) obj).inCallState);
    }
}
