/*
 * Immutable holder for one XData value, fixed at construction.
 */
package app.messaging;

public final class XHolder {
    public final XData x;
    public XHolder(XData x) {
        this.x = x;
    }
}
