/*
 * Carries no state; both constructors do nothing, and the int argument is ignored.
 */
package app.messaging;

public final class Placeholder5 {
    public Placeholder5() {}

    public Placeholder5(int i) {}
}
