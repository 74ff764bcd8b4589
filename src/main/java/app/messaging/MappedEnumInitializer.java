/*
 * First load calls MappedEnum.values(); initTrigger is always null.
 */
package app.messaging;

public abstract class MappedEnumInitializer {
    public static final MappedEnumInitializer initTrigger = null;

    static {
        MappedEnum.values();
    }
}
