/*
 * Despite its name, a PropertyGetter for CallModel's int inCallState, casting the argument to
 * CallModel and boxing the field as Integer.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.call.gen.CallModel;

public final class PropertySelector3 extends PropertyReference1Impl {
    public static final PropertySelector3 INSTANCE = new PropertySelector3();

    public PropertySelector3() {
        super(CallModel.class, "inCallState", "getInCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((CallModel) obj).inCallState);
    }
}
