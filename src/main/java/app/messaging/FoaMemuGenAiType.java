/*
 * Gives ConfigSourceType the ServiceUploadResult class key; equality holds for any object of this
 * class, so INSTANCE can stand for all of them, and hashCode returns the same constant each time.
 */
package app.messaging;

public final class FoaMemuGenAiType extends ConfigSourceType {
    public static final FoaMemuGenAiType INSTANCE = new FoaMemuGenAiType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FoaMemuGenAiType;
    }

    @Override
    public int hashCode() {
        return -1104891717;
    }

    public FoaMemuGenAiType() {
        super(MessagingHelpers2.newClassKey(ServiceUploadResult.class));
    }

    @Override
    public String toString() {
        return "FOA_MEMU_GENAI";
    }
}
