package app.messaging;

public final class PlaybackStateDispatchHandler extends TargetClassProvider {
   public final HandlerHolder handlerHolder;

   public PlaybackStateDispatchHandler(HandlerHolder handlerHolder) {
      super(false);
      this.handlerHolder = handlerHolder;
      super.targetClass = PlaybackStateEvent.class;
   }

   @Override
   public void onEvent(PlayerEvent event) {
      HandlerHolder holder = this.handlerHolder;
      PlayerEventListener sub = holder.listener;
      int loopCount = holder.loopCount;
      // The event argument is ignored. loopCount is read from the holder at dispatch time.
      sub.onLoopCompleted(new LoopCompletedEvent(loopCount));
   }
}
