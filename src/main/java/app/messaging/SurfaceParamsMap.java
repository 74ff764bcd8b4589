/*
 * String parameter map filled once at construction from a CaptureSession, storing the text of
 * mapUrl under map_url and surfaceInfo.surface under surface.
 */
package app.messaging;

import java.util.HashMap;

public final class SurfaceParamsMap extends HashMap<String, String> {
    public final CaptureSession captureSession;
    public SurfaceParamsMap(final CaptureSession captureSession) {
        super();
        this.captureSession = captureSession;
        put("map_url", captureSession.mapUrl.toString());

        put("surface", captureSession.surfaceInfo.surface);
    }
}
