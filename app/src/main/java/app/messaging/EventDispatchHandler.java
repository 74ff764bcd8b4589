package app.messaging;

public final class EventDispatchHandler extends TargetClassProvider {
   public final ListenerPair handlerHolder;

   public EventDispatchHandler(ListenerPair handlerHolder) {
      super(false);
      this.handlerHolder = handlerHolder;
      super.targetClass = VolumeChangedEvent.class;
   }

   @Override
   public void onEvent(PlayerEvent event) {
      ListenerPair holder = this.handlerHolder;
      PlayerEventListener listener = holder.callback;
      int loopCount = holder.count;
      // The event argument is ignored. The count is read from the pair at dispatch time.
      listener.onLoopCompleted(new LoopCompletedEvent(loopCount));
   }
}
