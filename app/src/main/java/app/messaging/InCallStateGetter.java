/*
 * Property reference over CallModel named inCallState; a shared singleton is provided, and get
 * casts its argument and returns the field boxed.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;

public final class InCallStateGetter extends DelegatedPropertyReference {
    public static final InCallStateGetter INSTANCE = new InCallStateGetter();

    public InCallStateGetter() {
        super(CallModel.class, "inCallState", "getInCallState()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((CallModel) obj).inCallState;
    }
}
