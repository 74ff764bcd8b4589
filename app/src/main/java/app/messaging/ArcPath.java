/*
 * An arc to stroke: its radius, its start and end angles in degrees (offsetX, offsetY), the packed
 * size it is centred in (color) and whether it is drawn. ShadowUtil.createShadow fills it.
 */
package app.messaging;

public final class ArcPath {
    public long color;
    public float radius;
    public float offsetX;
    public float offsetY;
    public boolean enabled;
}
