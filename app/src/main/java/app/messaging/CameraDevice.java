package app.messaging;

import android.hardware.Camera;

/**
 * A camera opened through Android's first camera API. release() gives the camera back to the
 * system (CameraDeviceTask runs it on the camera's thread); releasing twice does nothing.
 */
public class CameraDevice {
    public Camera camera;

    public synchronized void release() {
        Camera opened = this.camera;
        if (opened != null) {
            this.camera = null;
            opened.release();
        }
    }
}
