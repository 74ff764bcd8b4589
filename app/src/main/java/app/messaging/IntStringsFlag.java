/*
 * Holds two ints, four strings and an enabled flag that starts false.
 */
package app.messaging;

public final class IntStringsFlag {
    public int first;
    public int second;
    public String name;
    public String text;
    public String label;
    public String value;
    public boolean enabled;
}
