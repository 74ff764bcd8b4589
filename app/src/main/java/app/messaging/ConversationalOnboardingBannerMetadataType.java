/*
 * Singleton metadata type marker whose static MetadataKey ties this class to a fixed string name.
 */
package app.messaging;

public final class ConversationalOnboardingBannerMetadataType implements MetadataTypeMarker {
    public static final ConversationalOnboardingBannerMetadataType INSTANCE = new ConversationalOnboardingBannerMetadataType(0);
    public static final MetadataKey logTag = new MetadataKey(ConversationalOnboardingBannerMetadataType.class, "BusinessAgentConversationalOnboardingBannerMetadata");

    public ConversationalOnboardingBannerMetadataType() {}

    /**
     * The body is empty, so the int argument has no effect; INSTANCE is built through this
     * constructor.
     */
    public ConversationalOnboardingBannerMetadataType(int i) {}
}
