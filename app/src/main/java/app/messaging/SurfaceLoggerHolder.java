/*
 * Builds a ParamsBuilder that pairs ImpressionSurface.JEWEL with "major_surface" and
 * ActionSurface.JEWEL_FRIEND_REQUEST_RESPOND_SHEET with "minor_surface". It then stores the builder
 * in a final field.
 */
package app.messaging;

public final class SurfaceLoggerHolder {
    public final ParamsBuilder logger;

    public SurfaceLoggerHolder() {
        ParamsBuilder paramsBuilder = new ParamsBuilder(0);
        paramsBuilder.put(ImpressionSurface.JEWEL, "major_surface");
        paramsBuilder.put(ActionSurface.JEWEL_FRIEND_REQUEST_RESPOND_SHEET, "minor_surface");
        this.logger = paramsBuilder;
    }
}
