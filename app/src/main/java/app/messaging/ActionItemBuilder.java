/*
 * Holds the mutable parts of an action item: an icon, a click listener, a flag and a text that
 * starts empty instead of null.
 */
package app.messaging;

public final class ActionItemBuilder {
    public IconType actionIcon;
    public ClickListener8 clickListener;
    public boolean flag;
    public String text = "";
}
