package app.messaging;

public interface ProviderInfo2 extends MetricsProvider {
    /**
     * One shared defaults instance for every implementor, built when the interface is initialized.
     */
    public static final ProviderInfoDefaults DEFAULT = new ProviderInfoDefaults(0);

    default int getIndexedInt(int index) {
        return 0;
    }

    default String getName() {
        return null;
    }

    default long getLongAt(int index) {
        return 0;
    }

    default boolean isEnabledAt(int index) {
        return false;
    }
}
