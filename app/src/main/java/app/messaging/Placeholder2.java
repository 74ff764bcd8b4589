/*
 * Carries no fields or behaviour; both constructors do nothing.
 */
package app.messaging;

public final class Placeholder2 {

    public Placeholder2(int i) {}

    public Placeholder2() {}
}
