/*
 * A Supplier3 subclass that only stores an int kind set at construction.
 */
package app.messaging;

public final class CompatHolder extends Supplier3 {

    public final int kind;

    public CompatHolder(int i) {
        super();
        this.kind = i;
    }
}
