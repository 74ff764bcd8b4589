/*
 * Holds a mutable double value that is 0.0 after either constructor.
 */
package app.messaging;

public final class DoubleHolder4 {
    public double value;

    public DoubleHolder4() {}

    public DoubleHolder4(int unused) {}
}
