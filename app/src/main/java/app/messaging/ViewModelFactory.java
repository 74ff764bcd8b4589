package app.messaging;

/**
 * Creates the view model object for a requested class, or throws for unsupported classes.
 */
public abstract class ViewModelFactory {
    public static Object createViewModelForClass(final Class clazz) {
        // A request matches when the class is ComposerPlugin or one of its supertypes, and this
        // test runs before the ThreadFullGate test.
        if (clazz.isAssignableFrom(ComposerPlugin.class)) {
            return new ComposerPluginImpl();
        }
        if (clazz.isAssignableFrom(ThreadFullGate.class)) {
            return new ThreadFullGate(0);
        }
        throw StateUtils.unsupportedViewModel(clazz);
    }
}
