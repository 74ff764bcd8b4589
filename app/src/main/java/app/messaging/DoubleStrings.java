/*
 * Holds a double, a long and three Strings.
 */
package app.messaging;

public final class DoubleStrings {
    public double value;

    public long length;

    public String first;

    public String second;

    public String third;
}
