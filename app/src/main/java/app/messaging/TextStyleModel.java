/*
 * Holds primary and secondary CharSequence text, a ClickListener8 and an enabled flag that
 * defaults to false.
 */
package app.messaging;

public final class TextStyleModel {
    public boolean enabled;
    public CharSequence primaryText;
    public ClickListener8 style;
    public CharSequence secondaryText;
}
