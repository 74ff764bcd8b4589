/*
 * HeaderData whose key, listener, label, data and tag are set to null and enabled to false after
 * super(0).
 */
package app.messaging;

public final class DefaultStateOne extends HeaderData {
    public DefaultStateOne() {
        super(0);
        this.key = null;
        this.listener = null;
        this.label = null;
        this.data = null;
        this.tag = null;
        this.enabled = false;
    }
}
