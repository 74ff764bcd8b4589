package app.messaging;

public final class PlaybackStateDispatchHandler extends TargetClassProvider {
   public final ListenerPair handlerHolder;

   public PlaybackStateDispatchHandler(ListenerPair handlerHolder) {
      super(false);
      this.handlerHolder = handlerHolder;
      super.targetClass = PlaybackStateEvent.class;
   }

   @Override
   public void onEvent(PlayerEvent event) {
      ListenerPair holder = this.handlerHolder;
      PlayerEventListener sub = holder.callback;
      int loopCount = holder.count;
      // The event argument is ignored. The count is read from the pair at dispatch time.
      sub.onLoopCompleted(new LoopCompletedEvent(loopCount));
   }
}
