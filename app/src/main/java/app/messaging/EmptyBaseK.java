/*
 * Abstract base with no state; both constructors do nothing and ignore the int.
 */
package app.messaging;

public abstract class EmptyBaseK {
    public EmptyBaseK() {
    }

    public EmptyBaseK(int i) {
    }
}
