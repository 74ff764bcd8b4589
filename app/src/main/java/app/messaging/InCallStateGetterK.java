/*
 * Reads CallModel's int inCallState field for PropertyGetter and returns it boxed as Integer; the
 * argument must be a CallModel.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.call.gen.CallModel;

public final class InCallStateGetterK extends PropertyReference1Impl {
    public static final InCallStateGetterK INSTANCE = new InCallStateGetterK();

    public InCallStateGetterK() {
        super(CallModel.class, "inCallState", "getInCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((CallModel) obj).inCallState);
    }
}
