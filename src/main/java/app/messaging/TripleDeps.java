package app.messaging;

/**
 * Immutable bundle of an ActionRequest, a VideoSectionComponent and a SessionLogger, stored as
 * first, second and third.
 */
public final class TripleDeps {
    public final ActionRequest first;
    public final VideoSectionComponent second;
    public final SessionLogger third;

    public TripleDeps(ActionRequest actionRequest, VideoSectionComponent videoSectionComponent, SessionLogger sessionLogger) {
        this.third = sessionLogger;
        this.second = videoSectionComponent;
        this.first = actionRequest;
    }
}
