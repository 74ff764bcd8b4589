/*
 * Reads the inCallState field of a CallModel as a boxed value, declaring the same property name
 * and getter signature as a delegated property reference.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;

public final class InCallStateReader extends DelegatedPropertyReference {
    public static final InCallStateReader INSTANCE = new InCallStateReader();

    public InCallStateReader() {
        super(CallModel.class, "inCallState", "getInCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((CallModel) obj).inCallState;
    }
}
