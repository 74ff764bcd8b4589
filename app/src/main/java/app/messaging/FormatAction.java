/*
 * The handler of the rich text format actions of the composer's text selection menu (bold, italic,
 * strikethrough): one handler, made with the composer's TextFormatter, serves every style.
 */
package app.messaging;

public final class FormatAction {
    public final TextFormatter formatter;

    public FormatAction(TextFormatter formatter) {
        this.formatter = formatter;
    }
}
