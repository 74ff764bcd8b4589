/*
 * Mutable DisplayConfig slot, null until set; the int constructor ignores its argument.
 */
package app.messaging;

public final class DisplayConfigHolder {

    public DisplayConfig value;

    public DisplayConfigHolder() {
    }

    public DisplayConfigHolder(int i) {
    }
}
