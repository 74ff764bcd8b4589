/*
 * Creates a builder seeded with the signed web app manifest default instance. It defines no
 * setters of its own.
 */
package app.messaging;

import com.lorletix.settings.PartnerAppSettingsProto$SignedWebAppManifest;

public final class SignedWebAppManifestBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public SignedWebAppManifestBuilder() {
      super(PartnerAppSettingsProto$SignedWebAppManifest.DEFAULT_INSTANCE);
   }
}
