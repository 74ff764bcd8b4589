/*
 * Exposes CallModel.selfParticipant as a shared singleton property reference; the descriptor names
 * a CallParticipant getter, and get casts its argument to CallModel, so other types throw
 * ClassCastException.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;

public final class SelfParticipantProperty extends DelegatedPropertyReference {
   public static final SelfParticipantProperty INSTANCE = new SelfParticipantProperty();

   public SelfParticipantProperty() {
      super(CallModel.class, "selfParticipant", "getSelfParticipant()Lcom/facebook/rsys/call/gen/CallParticipant;", 0);
   }

   @Override
   public Object get(Object callModel) {
      return ((CallModel)callModel).selfParticipant;
   }
}
