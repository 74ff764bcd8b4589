/*
 * Creates a builder seeded with the Timestamp default instance. It defines no setters.
 */
package app.messaging;

import com.lorletix.settings.TimestampOuterClass$Timestamp;

public final class TimestampBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public TimestampBuilder() {
      super(TimestampOuterClass$Timestamp.DEFAULT_INSTANCE);
   }
}
