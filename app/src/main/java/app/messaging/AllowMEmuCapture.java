/*
 * Capture event carrying one flag, and equality, hash and text form all derive from that single
 * field.
 */
package app.messaging;

public final class AllowMEmuCapture extends CaptureEvent {
    /**
     * Public and non-final, so changing it after the event sits in a hash-based collection changes
     * its hash.
     */
    public boolean cameraPermissionGranted;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AllowMEmuCapture)) return false;
        return cameraPermissionGranted == ((AllowMEmuCapture) o).cameraPermissionGranted;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hashBoolean(cameraPermissionGranted);
    }

    @Override
    public String toString() {
        return ResultWrapper.formatFlag(
                "AllowMEmuCapture(cameraPermissionGranted=",
                cameraPermissionGranted);
    }
}
