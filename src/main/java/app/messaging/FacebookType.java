/*
 * Keys a ConfigSourceType to ServiceUploadResult; equality is decided by class alone, the hash
 * code is a constant so it agrees with equals, and toString yields FACEBOOK.
 */
package app.messaging;

public final class FacebookType extends ConfigSourceType {
    public static final FacebookType INSTANCE = new FacebookType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FacebookType;
    }

    @Override
    public int hashCode() {
        return -71473631;
    }

    public FacebookType() {
        super(MessagingHelpers2.newClassKey(ServiceUploadResult.class));
    }

    @Override
    public String toString() {
        return "FACEBOOK";
    }
}
