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

   /** Called with each event of the payload class; subclasses handle the ones they watch. */
   public void onEvent(PlayerEvent event) {
   }
}
