/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class QuartzStub {
    public QuartzStub() {}

    public QuartzStub(int i) {}
}
