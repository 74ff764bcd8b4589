/*
 * Passes the WaUploadResult class key to ConfigSourceType; equality is by class alone, the hash
 * code is a matching constant, and toString returns WA_MMS.
 */
package app.messaging;

public final class WaMmsType extends ConfigSourceType {
    public static final WaMmsType INSTANCE = new WaMmsType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WaMmsType;
    }

    @Override
    public int hashCode() {
        return 1922098649;
    }

    public WaMmsType() {
        super(MessagingHelpers2.newClassKey(WaUploadResult.class));
    }

    @Override
    public String toString() {
        return "WA_MMS";
    }
}
