/*
 * A ConfigSourceType keyed to UploadResult whose equals compares by class only; the constant hash
 * code keeps hashed collections consistent with that, and toString returns the label
 * IG_GEN_AI_DOCUMENT.
 */
package app.messaging;

public final class IgGenAiDocumentType extends ConfigSourceType {
    public static final IgGenAiDocumentType INSTANCE = new IgGenAiDocumentType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IgGenAiDocumentType;
    }

    @Override
    public int hashCode() {
        return -2027435715;
    }

    public IgGenAiDocumentType() {
        super(MessagingHelpers2.newClassKey(UploadResult.class));
    }

    @Override
    public String toString() {
        return "IG_GEN_AI_DOCUMENT";
    }
}
