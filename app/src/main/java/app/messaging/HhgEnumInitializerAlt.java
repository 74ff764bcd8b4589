/*
 * Loading this class runs SectionType.values(), initializing that enum; initGuard is always null.
 */
package app.messaging;

public abstract class HhgEnumInitializerAlt {
    public static final HhgEnumInitializerAlt initGuard = null;

    static {
        SectionType.values();
    }
}
