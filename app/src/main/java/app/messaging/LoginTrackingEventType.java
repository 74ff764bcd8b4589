/*
 * Login tracking events. Two of its strings are also used by SuppressionEventType.
 */
package app.messaging;

public enum LoginTrackingEventType implements EnumValueProvider {
    ONE_PX_IMPRESSION("one_px_impression"),
    SINGLE_CLICK("single_click"),
    INSTALL_LOGIN("install_login");

    public final String mValue;

    LoginTrackingEventType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
