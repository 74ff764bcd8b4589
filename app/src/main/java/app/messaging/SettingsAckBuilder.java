/*
 * Creates a builder seeded with the SettingsAck default instance and adds no setters.
 */
package app.messaging;

import com.lorletix.settings.SettingsAck;

public final class SettingsAckBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public SettingsAckBuilder() {
      super(SettingsAck.DEFAULT_INSTANCE);
   }
}
