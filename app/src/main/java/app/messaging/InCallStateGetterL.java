/*
 * Gives PropertyGetter CallModel's inCallState name and int getter signature, and get casts its
 * argument to CallModel and boxes the field.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.call.gen.CallModel;

public final class InCallStateGetterL extends PropertyReference1Impl {
    public static final InCallStateGetterL INSTANCE = new InCallStateGetterL();

    public InCallStateGetterL() {
        super(CallModel.class, "inCallState", "getInCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((CallModel) obj).inCallState);
    }
}
