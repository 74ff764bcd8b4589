/*
 * Builds a ConfigSourceType keyed to ServiceUploadResult; the public constructor allows copies
 * besides INSTANCE, but equals treats any object of this class as equal and hashCode stays
 * constant accordingly.
 */
package app.messaging;

public final class FbCreationGenAiType extends ConfigSourceType {
    public static final FbCreationGenAiType INSTANCE = new FbCreationGenAiType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FbCreationGenAiType;
    }

    @Override
    public int hashCode() {
        return -1025376544;
    }

    public FbCreationGenAiType() {
        super(MessagingHelpers2.newClassKey(ServiceUploadResult.class));
    }

    @Override
    public String toString() {
        return "FB_CREATION_GENAI";
    }
}
