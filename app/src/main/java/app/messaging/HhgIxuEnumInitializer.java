/*
 * Loading this class initializes SectionType, then OmnipickerRowType; initGuard is always null.
 */
package app.messaging;

public abstract class HhgIxuEnumInitializer {
    public static final HhgIxuEnumInitializer initGuard = null;

    static {
        SectionType.values();
        OmnipickerRowType.values();
    }
}
