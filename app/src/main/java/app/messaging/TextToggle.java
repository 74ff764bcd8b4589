/*
 * Holds a value, a name and a selected flag; selected is primitive, so it can never be null.
 */
package app.messaging;

public final class TextToggle {
    public String value;
    public boolean selected;
    public String name;
}
