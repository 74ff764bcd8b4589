/*
 * Loading this class runs SectionType.values(), initializing that enum; initGuard is always null.
 */
package app.messaging;

public abstract class HhgEnumInitializer {
    public static final HhgEnumInitializer initGuard = null;

    static {
        SectionType.values();
    }
}
