/*
 * Holds a boxed Integer count, null by default, and two strings.
 */
package app.messaging;

public final class IntegerStrings {
    public Integer count;
    public String name;
    public String text;
}
