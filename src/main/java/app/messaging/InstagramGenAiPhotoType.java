/*
 * Passes the ServiceUploadResult class key up to ConfigSourceType; any instance, INSTANCE or a new
 * one, equals any other, hashes to the same fixed constant, and prints as INSTAGRAM_GEN_AI_PHOTO.
 */
package app.messaging;

public final class InstagramGenAiPhotoType extends ConfigSourceType {
    public static final InstagramGenAiPhotoType INSTANCE = new InstagramGenAiPhotoType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InstagramGenAiPhotoType;
    }

    @Override
    public int hashCode() {
        return 197768978;
    }

    public InstagramGenAiPhotoType() {
        super(MessagingHelpers2.newClassKey(ServiceUploadResult.class));
    }

    @Override
    public String toString() {
        return "INSTAGRAM_GEN_AI_PHOTO";
    }
}
