/*
 * Holds a string value and name with a primitive selected flag that is false until set.
 */
package app.messaging;

public final class TextChoice {
    public String value;
    public boolean selected;
    public String name;
}
