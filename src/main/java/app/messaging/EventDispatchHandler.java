package app.messaging;

public final class EventDispatchHandler extends TargetClassProvider {
   public final HandlerHolder handlerHolder;

   public EventDispatchHandler(HandlerHolder handlerHolder) {
      super(false);
      this.handlerHolder = handlerHolder;
      super.targetClass = VolumeChangedEvent.class;
   }

   @Override
   public void onEvent(PlayerEvent event) {
      HandlerHolder holder = this.handlerHolder;
      PlayerEventListener listener = holder.listener;
      int loopCount = holder.loopCount;
      // The event argument is ignored. loopCount is read from the holder at dispatch time.
      listener.onLoopCompleted(new LoopCompletedEvent(loopCount));
   }
}
