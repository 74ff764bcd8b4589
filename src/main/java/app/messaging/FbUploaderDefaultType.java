/*
 * Hands the UploadResult class key to ConfigSourceType; every instance equals every other because
 * equals tests only the class, which is why a single constant hash code is valid, and toString
 * gives FB_UPLOADER_DEFAULT.
 */
package app.messaging;

public final class FbUploaderDefaultType extends ConfigSourceType {
    public static final FbUploaderDefaultType INSTANCE = new FbUploaderDefaultType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FbUploaderDefaultType;
    }

    @Override
    public int hashCode() {
        return -1618165704;
    }

    public FbUploaderDefaultType() {
        super(MessagingHelpers2.newClassKey(UploadResult.class));
    }

    @Override
    public String toString() {
        return "FB_UPLOADER_DEFAULT";
    }
}
