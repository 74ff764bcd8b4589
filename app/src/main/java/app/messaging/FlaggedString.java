/*
 * Immutable pairing of a boolean flag with a text string, stored as given.
 */
package app.messaging;

public final class FlaggedString {
    public final boolean flag;
    public final String text;

    public FlaggedString(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }
}
