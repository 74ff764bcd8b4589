/*
 * Text state starting with empty text, a null source and the shared default profile style.
 */
package app.messaging;

public final class TextState2 {
    public String text = "";

    public SuspendFunction2 source;
    public ProfileState2 defaultStyle = ObjectEquality.DEFAULT_PROFILE;
}
