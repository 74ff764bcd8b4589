/*
 * Builds a default ProtoKey over the time-zone-id field handle and a ConfigValues holding five
 * nulls and 15.
 */
package app.messaging;

public abstract class DefaultConfigs {
    public static final ProtoKey defaultPolicy;
    public static final ConfigValues defaultSettings;

    static {
        TimeZoneIdProperty field = TimeZoneIdProperty.INSTANCE;
        FieldHandle handle = new FieldHandle(field);
        String name = FieldHandle.nameOf(handle);
        // The same handle object supplies the name and is stored in the key, in the same way
        // Policies builds its year key.
        defaultPolicy = new ProtoKey(null, name, handle);
        defaultSettings = new ConfigValues(null, null, null, null, null, 15);
    }
}
