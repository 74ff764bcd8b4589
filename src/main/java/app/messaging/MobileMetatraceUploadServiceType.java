/*
 * Creates its ConfigSourceType base with the ServiceUploadResult class key; because equals checks
 * only the runtime class, every instance is interchangeable with INSTANCE, the hash code is one
 * fixed constant, and toString returns MOBILE_METATRACE_UPLOAD_SERVICE.
 */
package app.messaging;

public final class MobileMetatraceUploadServiceType extends ConfigSourceType {
    public static final MobileMetatraceUploadServiceType INSTANCE = new MobileMetatraceUploadServiceType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MobileMetatraceUploadServiceType;
    }

    @Override
    public int hashCode() {
        return -1852546696;
    }

    public MobileMetatraceUploadServiceType() {
        super(MessagingHelpers2.newClassKey(ServiceUploadResult.class));
    }

    @Override
    public String toString() {
        return "MOBILE_METATRACE_UPLOAD_SERVICE";
    }
}
