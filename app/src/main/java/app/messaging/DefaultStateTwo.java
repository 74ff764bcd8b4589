/*
 * After super(0), all six inherited HeaderData fields are set to null, and enabled is set to
 * false.
 */
package app.messaging;

public final class DefaultStateTwo extends HeaderData {
    public DefaultStateTwo() {
        super(0);
        this.key = null;
        this.listener = null;
        this.label = null;
        this.data = null;
        this.tag = null;
        this.enabled = false;
    }
}
