/*
 * Holds name and value strings with a selected flag that starts false.
 */
package app.messaging;

public final class SelectableNameValue {
    public String name;
    public String value;
    public boolean selected;
}
