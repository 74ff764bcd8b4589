/*
 * A part of a summary that holds plain text (WidgetSummaries reads its text).
 */
package app.messaging;

public class TextPart {
    public String text;
}
