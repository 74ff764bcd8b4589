/*
 * A ConfigSourceType variant carrying the UploadResult class key; equals is a pure class check and
 * hashCode a fixed value, so instances behave as one value in sets and maps.
 */
package app.messaging;

public final class FoaDocumentType extends ConfigSourceType {
    public static final FoaDocumentType INSTANCE = new FoaDocumentType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FoaDocumentType;
    }

    @Override
    public int hashCode() {
        return 2068234941;
    }

    public FoaDocumentType() {
        super(MessagingHelpers2.newClassKey(UploadResult.class));
    }

    @Override
    public String toString() {
        return "FOA_DOCUMENT";
    }
}
