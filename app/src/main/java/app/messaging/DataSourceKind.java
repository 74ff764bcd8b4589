/*
 * Enumerates the data sources named in search analytics events, and each constant exposes its
 * fixed numeric code as a boxed Long through getValue.
 */
package app.messaging;

public enum DataSourceKind implements EnumValueProvider {
    LOCAL_BLENDED(0),
    SERVER_ENTITIES_NAMED_DSQ1(1),
    SERVER_ENTITIES_NAMED_DSQ2(2),
    LOCAL_ROOM_FUZZY(3);
    
    public final long mValue;

    DataSourceKind(long value) {
        this.mValue = value;
    }

    @Override
    public Object getValue() {
        return Long.valueOf(this.mValue);
    }
}
