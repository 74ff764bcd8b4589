/*
 * What a link span draws and walks: the color of its text and the plugin items that a click goes
 * through.
 */
package app.messaging;

public class SpanState2 {
    public ClassIterables items;
    public int color;
}
