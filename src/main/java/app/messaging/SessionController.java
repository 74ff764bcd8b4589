/*
 * Contract for a rendering session that takes offered surfaces and surface requests and tracks
 * bounds listeners. It reports layout, state, activity and readiness, and exposes pause, mute,
 * source and change-notification controls.
 */
package app.messaging;

public interface SessionController extends BaseController {
    public static final ControllerDefaults DEFAULT = new ControllerDefaults(0);

    boolean offer(RenderSurface surface);

    boolean accept(SurfaceRequest request, RenderSurface surface);

    void setListener(SessionListener listener);

    void addBoundsListener(BoundsListener listener);

    SessionLayout getLayout();

    SessionState getState();

    boolean isActive();

    boolean isReady();

    void removeItem(RenderSurface surface);

    void removeBoundsListener(BoundsListener listener);

    void setFlag(boolean z);

    void notifyChange(Object obj, int i, int i2);

    void notifyChangeAlt(Object obj, int i, int i2);

    void setPaused(boolean z);

    void setSource(FrameSource source);

    void setMuted(boolean z);
}
