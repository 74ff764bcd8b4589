/*
 * Exposes CallModel.connectionQuality as a shared singleton property reference; the descriptor
 * declares an int getter, so get returns the value boxed, and it casts its argument to CallModel.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;

public final class ConnectionQualityProperty extends DelegatedPropertyReference {
   public static final ConnectionQualityProperty INSTANCE = new ConnectionQualityProperty();

   public ConnectionQualityProperty() {
      super(CallModel.class, "connectionQuality", "getConnectionQuality()I", 0);
   }

   @Override
   public Object get(Object callModel) {
      return ((CallModel)callModel).connectionQuality;
   }
}
