/*
 * Render options with defaults: enabled and loop on, max width and height -1, min buffer 2,
 * quality 1, mode 0.
 */
package app.messaging;

public final class RenderSettings {
    public boolean enabled = true;
    public int maxWidth = -1;
    public int maxHeight = -1;
    public boolean loop = true;
    public int minBuffer = 2;
    public int quality = 1;
    public int mode = 0;
}
