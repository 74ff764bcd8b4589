/*
 * Builds a ParamsBuilder that pairs TriggerType.JEWEL with "major_surface" and
 * UserSource.JEWEL_FRIEND_REQUEST_RESPOND_SHEET with "minor_surface". It then stores the builder
 * in a final field.
 */
package app.messaging;

public final class SurfaceLoggerHolder {
    public final ParamsBuilder logger;

    public SurfaceLoggerHolder() {
        ParamsBuilder paramsBuilder = new ParamsBuilder(0);
        paramsBuilder.put(TriggerType.JEWEL, "major_surface");
        paramsBuilder.put(UserSource.JEWEL_FRIEND_REQUEST_RESPOND_SHEET, "minor_surface");
        this.logger = paramsBuilder;
    }
}
