/*
 * Constructs its ConfigSourceType base with the ServiceUploadResult class key; any two instances
 * are equal, the constant hash code matches that, and toString prints FOA_GENAI.
 */
package app.messaging;

public final class FoaGenAiType extends ConfigSourceType {
    public static final FoaGenAiType INSTANCE = new FoaGenAiType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FoaGenAiType;
    }

    @Override
    public int hashCode() {
        return -317505290;
    }

    public FoaGenAiType() {
        super(MessagingHelpers2.newClassKey(ServiceUploadResult.class));
    }

    @Override
    public String toString() {
        return "FOA_GENAI";
    }
}
