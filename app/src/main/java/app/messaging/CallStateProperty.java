/*
 * Exposes State.callState as a shared singleton property reference; the getter descriptor returns
 * int, so get yields it boxed, and non-State arguments throw ClassCastException.
 */
package app.messaging;

import com.facebook.rsys.state.gen.State;

public final class CallStateProperty extends DelegatedPropertyReference {
   public static final CallStateProperty INSTANCE = new CallStateProperty();

   public CallStateProperty() {
      super(State.class, "callState", "getCallState()I", 0);
   }

   @Override
   public Object get(Object state) {
      return ((State)state).callState;
   }
}
