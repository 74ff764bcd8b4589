/*
 * The device orientation that the orientation sensor reports, in degrees (0, 90, 180 or 270).
 */
package app.messaging;

public final class OrientationInfo {
    public final int degrees;

    public OrientationInfo(int degrees) {
        this.degrees = degrees;
    }
}
