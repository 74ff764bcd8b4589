/*
 * Draws a text into a bitmap (BitmapTypefaceHolder keeps one with its typeface and size).
 */
package app.messaging;

public class TextRenderer {
}
