/*
 * App platform an event belongs to, logged by its short lowercase code.
 */
package app.messaging;

public enum AppPlatform implements EnumValueProvider {
    MESSENGER("messenger"),
    IG("ig"),
    WA("wa");
    
    public final String mValue;

    AppPlatform(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
