/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class RibbonStub {
    public RibbonStub() {}

    public RibbonStub(int i) {}
}
