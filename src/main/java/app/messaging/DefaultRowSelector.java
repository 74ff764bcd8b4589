/*
 * An IntAccessor that always reports index 0 and ignores writes, so a selector using it always
 * picks the first row.
 */
package app.messaging;

public final class DefaultRowSelector implements IntAccessor {
    public DefaultRowSelector() {
    }

    @Override
    public int getInt(CapabilityRegistry dispatcher) {
        return 0;
    }

    @Override
    public void setInt(CapabilityRegistry dispatcher, int value) {
    }

    public DefaultRowSelector(int unused) {
    }
}
