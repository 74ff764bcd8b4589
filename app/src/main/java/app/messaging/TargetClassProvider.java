package app.messaging;

public abstract class TargetClassProvider extends BaseObservable {
   /**
    * Returned as the payload class. It stays null until a subclass constructor sets it.
    */
   public Class targetClass;

   @Override
   public Class getPayloadClass() {
      return this.targetClass;
   }

   public TargetClassProvider(boolean flag) {
      super(flag);
   }
}
