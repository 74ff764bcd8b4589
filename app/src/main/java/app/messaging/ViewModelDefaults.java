package app.messaging;

/**
 * The default that ViewModelProvider2 names; one shared instance.
 */
public final class ViewModelDefaults {
    public static final ViewModelDefaults INSTANCE = new ViewModelDefaults();

    private ViewModelDefaults() {
    }
}
