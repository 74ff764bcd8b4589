/*
 * Exposes CallModel's int inCallState to PropertyGetter; get casts to CallModel, so other types
 * throw ClassCastException, then boxes the value.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.call.gen.CallModel;

public final class InCallStateGetterR extends PropertyReference1Impl {
    public static final InCallStateGetterR INSTANCE = new InCallStateGetterR();

    public InCallStateGetterR() {
        super(CallModel.class, "inCallState", "getInCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((CallModel) obj).inCallState);
    }
}
