/*
 * Four presence states. Each one returns from getValue the lowercase string it was built with, for
 * code that reads EnumValueProvider values.
 */
package app.messaging;

public enum PresenceStatus2 implements EnumValueProvider {
    ACTIVE_NOW("active_now"),
    CLOSE_CONNECTION("close_connection"),
    NONE("none"),
    RECENTLY_ACTIVE("recently_active");

    public final String mValue;

    PresenceStatus2(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
