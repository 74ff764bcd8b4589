package app.messaging;

/**
 * Abstract, and its static field is always null. Only loading the class matters.
 */
public abstract class DwellDefaults {
    public static final DwellDefaults $redex_init_class = null;

    // Loading this class initializes SearchSurface.
    static {
        SearchSurface.values();
    }
}
