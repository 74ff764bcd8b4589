/*
 * Holds surface details and a user session; the static helper adds the surface label and scale
 * percent to an analytics event, then logs it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SurfaceInfo {
    public double scalePercent;
    public FbUserSession userSession;
    public SurfaceType surface;

    /**
     * info.surface must be non-null, or reading its label throws; the user session is not written.
     */
    public static void writeSurfaceDetails(AnalyticsEvent2 event, SurfaceInfo info) {
        event.addString("surface_name", info.surface.label);
        event.addDouble("scale_percent", info.scalePercent);
        event.log();
    }
}
