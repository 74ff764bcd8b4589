/*
 * Exposes CallModel.sharedCallId as a shared singleton property reference whose descriptor returns
 * a String; get casts its argument to CallModel and returns the field as stored, possibly null.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;

public final class SharedCallIdProperty extends DelegatedPropertyReference {
   public static final SharedCallIdProperty INSTANCE = new SharedCallIdProperty();

   public SharedCallIdProperty() {
      super(CallModel.class, "sharedCallId", "getSharedCallId()Ljava/lang/String;", 0);
   }

   @Override
   public Object get(Object callModel) {
      return ((CallModel)callModel).sharedCallId;
   }
}
