/*
 * Insets in pixels on each side and whether they apply, as InsetsHolder sets them.
 */
package app.messaging;

public final class InsetsConfig {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean enabled;
}
