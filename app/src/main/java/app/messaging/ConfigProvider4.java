/*
 * A Provider4 over a source of the wiring (a Supplier2 that builds one service): the source is asked
 * on the first get() only, and what it gave is kept and handed out from then on, once per holder.
 */
package app.messaging;

public final class ConfigProvider4 implements Provider4 {
    private Supplier2 source;
    private Object value;

    public ConfigProvider4(Supplier2 source) {
        this.source = source;
    }

    @Override
    public synchronized Object get() {
        Supplier2 pending = source;
        if (pending != null) {
            value = pending.get();
            source = null;
        }
        return value;
    }
}
