/*
 * Entry surfaces logged as strings: an XMA attachment, an admin message or a deep link.
 */
package app.messaging;

public enum ArenaSurface implements EnumValueProvider {
    XMA("xma"),
    ADMIN_MESSAGE("admin_message"),
    DEEPLINK("deeplink");
    
    public final String mValue;

    ArenaSurface(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
