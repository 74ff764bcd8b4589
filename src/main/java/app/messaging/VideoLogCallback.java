/*
 * Captures one video logging event: tag metadata, event name, session token, position, duration
 * and client timestamp. When invoked with an EventQueueLogger, it forwards all six to that
 * logger's logEvent in a single call and returns Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoLogCallback extends LambdaBase implements Function1 {
   public final long $videoPosition;
   public final long $videoDuration;
   public final long $clientTimestamp;
   public final String $videoLoggingEventName;
   public final TagMetadata $tagMetadata;
   public final String $sessionToken;

   public VideoLogCallback(TagMetadata meta, String videoLoggingEventName, String sessionToken, long videoPosition, long videoDuration, long clientTimestamp) {
      this.$videoPosition = videoPosition;
      this.$videoDuration = videoDuration;
      this.$clientTimestamp = clientTimestamp;
      this.$videoLoggingEventName = videoLoggingEventName;
      this.$tagMetadata = meta;
      this.$sessionToken = sessionToken;
      super(1);
   }

   @Override
   public Object invoke(Object p1) {
      EventQueueLogger logger = (EventQueueLogger)p1;
      // The logger arrives as the argument and is null-checked, so the captured event goes to
      // whichever logger invokes the callback.
      Preconditions2.checkNotNull(logger);
      logger.logEvent(this.$tagMetadata, this.$videoLoggingEventName, this.$sessionToken, this.$videoPosition, this.$videoDuration, this.$clientTimestamp);
      return Unit.INSTANCE;
   }
}
