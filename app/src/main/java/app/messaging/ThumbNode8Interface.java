/*
 * The caption node of a thumbnail: its text and its accent colour.
 */
package app.messaging;

public interface ThumbNode8Interface {
    String getCaptionText();
    String getAccentColor();
}
