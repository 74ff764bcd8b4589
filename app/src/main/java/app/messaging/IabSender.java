/*
 * The sizes of the in-app browser header in pixels, made when its config is enabled, and the
 * collapse fraction that scrolling last handed it.
 */
package app.messaging;

public final class IabSender {
    public int heightPx;
    public int gapPx;
    public int spacingPx;
    public float value;
}
