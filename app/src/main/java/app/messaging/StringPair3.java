/*
 * Name and value strings with an int flags field starting at 0.
 */
package app.messaging;

public final class StringPair3 {
    public int flags = 0;
    public String name;
    public String value;
}
