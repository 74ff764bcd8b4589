/*
 * Creates a builder seeded with the web app manifest default instance. It defines no setters of
 * its own.
 */
package app.messaging;

import com.lorletix.settings.PartnerAppSettingsProto$WebAppManifest;

public final class WebAppManifestBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public WebAppManifestBuilder() {
      super(PartnerAppSettingsProto$WebAppManifest.DEFAULT_INSTANCE);
   }
}
