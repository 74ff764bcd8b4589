/*
 * Gives PropertyGetter CallModel's inCallState name and int getter signature, and get casts its
 * argument to CallModel and boxes the field.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;

public final class InCallStateGetterL extends PropertyGetter {
    public static final InCallStateGetterL INSTANCE = new InCallStateGetterL();

    public InCallStateGetterL() {
        super(CallModel.class, "inCallState", "getInCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((CallModel) obj).inCallState);
    }
}
