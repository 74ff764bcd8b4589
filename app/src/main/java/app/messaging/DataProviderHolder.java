/*
 * Wraps one DataProvider, set once at construction in a final field.
 */
package app.messaging;

public final class DataProviderHolder {
    public final DataProvider provider;

    public DataProviderHolder(DataProvider provider) {
        this.provider = provider;
    }
}
