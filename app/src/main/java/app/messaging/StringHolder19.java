/*
 * Mutable holder for two strings and a count, which start as null, null and 0.
 */
package app.messaging;

public final class StringHolder19 {
    public String first;
    public String second;
    public int count;

    public StringHolder19() {}

    public StringHolder19(int i) {}
}
