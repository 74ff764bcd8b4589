/*
 * Metric event kind logged as a string; same values as AdEventKind but a separate type.
 */
package app.messaging;

public enum MetricEventType implements EnumValueProvider {
    IMPRESSION("impression"),
    INTERACTION("interaction");
    
    public final String mValue;

    MetricEventType(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
