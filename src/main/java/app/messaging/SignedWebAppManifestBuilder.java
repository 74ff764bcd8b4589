package app.messaging;

import com.lorletix.settings.PartnerAppSettingsProto$SignedWebAppManifest;

/**
 * Starts from the SignedWebAppManifest default instance and adds no setters.
 */
public final class SignedWebAppManifestBuilder extends AbstractMessageBuilder implements MessageOrBuilder {
   public SignedWebAppManifestBuilder() {
      super(PartnerAppSettingsProto$SignedWebAppManifest.DEFAULT_INSTANCE);
   }
}
