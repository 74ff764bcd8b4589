/*
 * PropertyGetter for CallModel's int inCallState: the constructor supplies name and signature, and
 * get reads the field and returns an Integer.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.call.gen.CallModel;

public final class InCallStateGetterT extends PropertyReference1Impl {
    public static final InCallStateGetterT INSTANCE = new InCallStateGetterT();

    public InCallStateGetterT() {
        super(CallModel.class, "inCallState", "getInCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((CallModel) obj).inCallState);
    }
}
