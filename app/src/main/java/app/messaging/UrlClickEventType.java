/*
 * Single URL click event type, reported as its string value.
 */
package app.messaging;

public enum UrlClickEventType implements EnumValueProvider {
    URL_CLICK("url_click");

    public final String mValue;

    UrlClickEventType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
