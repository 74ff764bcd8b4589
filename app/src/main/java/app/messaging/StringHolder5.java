/*
 * Holds one mutable String, null under either constructor until it is assigned.
 */
package app.messaging;

public final class StringHolder5  {
    public String text;

    public StringHolder5() {}

    public StringHolder5(int ignored) {}
}
