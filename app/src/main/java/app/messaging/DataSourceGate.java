/*
 * Keeps the data source passed at construction and reports enabled unconditionally, whatever that
 * source contains.
 */
package app.messaging;

public final class DataSourceGate implements EnabledProvider {
    public final ChatHeadsMenuHelper dataSource;

    public DataSourceGate(ChatHeadsMenuHelper dci) {
        this.dataSource = dci;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
