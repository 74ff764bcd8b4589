/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class HarvestStub {
    public HarvestStub() {}

    public HarvestStub(int i) {}
}
