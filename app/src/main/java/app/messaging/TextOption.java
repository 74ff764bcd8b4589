/*
 * Holds a value, a name and a selected flag, the same shape as TextChoice and TextToggle; selected
 * starts false.
 */
package app.messaging;

public final class TextOption {
    public String value;
    public boolean selected;
    public String name;
}
