/*
 * Logs a one-pixel impression of the PYMK container on the jewel surface when opened, passing the
 * session and the start and end times from the stored params. The remaining arguments are null.
 */
package app.messaging;

public final class PymkImpressionLogger implements OpenCallback {
    public final PymkImpressionParams params;

    public PymkImpressionLogger(PymkImpressionParams pymkImpressionParams) {
        this.params = pymkImpressionParams;
    }

    @Override
    public final void logImpression() {
        PymkImpressionParams pymkImpressionParams = this.params;
        BadgeUpdater.logEvent(null, null, ImpressionSurface.JEWEL, ActionSurface.PYMK_CONTAINER, ActionSource.PYMK_CONTAINER, ImpressionType.ONE_PX_IMPRESSION, pymkImpressionParams.session, pymkImpressionParams.startTime, pymkImpressionParams.endTime, null, null, null, null);
    }
}
