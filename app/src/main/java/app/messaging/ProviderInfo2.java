/*
 * Metrics provider contract adding a name plus int, long and boolean lookups by index.
 */
package app.messaging;

public interface ProviderInfo2 extends MetricsProvider {
    public static final ProviderInfoDefaults DEFAULT = new ProviderInfoDefaults(0);

    int getIndexedInt(int index);

    String getName();

    long getLongAt(int index);

    boolean isEnabledAt(int index);
}
