/*
 * A single shared property reference whose get reads CallModel.inCallState and returns it boxed.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;

public final class InCallStateAccessor extends DelegatedPropertyReference {
    public static final InCallStateAccessor INSTANCE = new InCallStateAccessor();

    public InCallStateAccessor() {
        super(CallModel.class, "inCallState", "getInCallState()I", 0);
    }

    @Override
    public Object get(Object propertyHolder) {
        return ((CallModel) propertyHolder).inCallState;
    }
}
