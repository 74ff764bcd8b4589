/*
 * A ConfigSourceType built with the class key of UploadResult; equals accepts any instance of this
 * class, so the fixed hash code keeps equal values hashing alike, and toString returns
 * AR_DOCUMENT.
 */
package app.messaging;

public final class ArDocumentType extends ConfigSourceType {
    public static final ArDocumentType INSTANCE = new ArDocumentType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ArDocumentType;
    }

    @Override
    public int hashCode() {
        return -115264466;
    }

    public ArDocumentType() {
        super(MessagingHelpers2.newClassKey(UploadResult.class));
    }

    @Override
    public String toString() {
        return "AR_DOCUMENT";
    }
}
