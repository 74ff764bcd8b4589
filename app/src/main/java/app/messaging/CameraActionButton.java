/*
 * ItemModel preset that carries the CAMERA icon and has no tag or label.
 */
package app.messaging;

public final class CameraActionButton extends ItemModel {
    public CameraActionButton() {
        this(true);
    }

    public CameraActionButton(boolean enabled) {
        super(IconType.CAMERA, null, null, 2132029135, true, true, false, false);
    }
}
