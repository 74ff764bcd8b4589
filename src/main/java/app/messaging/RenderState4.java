/*
 * Bundles the EGL base, GL rectangle drawer, video frame drawer, YUV converter and render surface
 * holder used for video drawing. Nothing here creates, shares or releases these objects; callers
 * assign and manage every field.
 */
package app.messaging;

import com.facebook.wearable.common.comms.rtc.hera.video.core.EglBase;
import com.facebook.wearable.common.comms.rtc.hera.video.core.GlRectDrawer;
import com.facebook.wearable.common.comms.rtc.hera.video.core.VideoFrameDrawer;
import com.facebook.wearable.common.comms.rtc.hera.video.core.YuvConverter;

public final class RenderState4 {
    public EglBase eglBase;
    public GlRectDrawer rectDrawer;
    public VideoFrameDrawer frameDrawer;
    public YuvConverter yuvConverter;
    public RenderSurfaceHolder surfaceHolder;
}
