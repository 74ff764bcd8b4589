/*
 * Turns a character sequence into a string; two shared instances are built with the flag on and
 * off.
 */
package app.messaging;

public interface BidiWrapper {
    public static final BidiWrapper ENABLED = new BidiWrapperImpl(true);
    public static final BidiWrapper DISABLED = new BidiWrapperImpl(false);

    String wrap(CharSequence charSequence);
}
