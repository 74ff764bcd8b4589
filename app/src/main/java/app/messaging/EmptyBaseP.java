/*
 * Abstract base with no state; both constructors do nothing and ignore the int.
 */
package app.messaging;

public abstract class EmptyBaseP {
    public EmptyBaseP() {
    }

    public EmptyBaseP(int i) {
    }
}
