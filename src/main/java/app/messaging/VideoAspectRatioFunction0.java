/*
 * Creates a new VideoPlayerConfig for the owner's user session and sets the captured video
 * parameters and aspect ratio on it. It returns whatever build produces. The same captured values
 * are used on every call, and nothing is cached here, so each invocation constructs and builds a
 * fresh config.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.video.engine.api.VideoPlayerParams;

import kotlin.jvm.functions.Function0;

public final class VideoAspectRatioFunction0 extends LambdaBase implements Function0 {
    public final ImmersiveVideoSection owner;
    public final VideoPlayerParams videoPlayerParams;
    public final double aspectRatio;

    public VideoAspectRatioFunction0(
            ImmersiveVideoSection owner,
            VideoPlayerParams videoPlayerParams,
            double aspectRatio) {
        super(0);
        this.owner = owner;
        this.videoPlayerParams = videoPlayerParams;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public Object invoke() {
        ImmersiveVideoSection owner = this.owner;
        SectionDefaults defaultConfig = ImmersiveVideoSection.defaultConfig;
        FbUserSession userSession = owner.userSession;
        VideoPlayerConfig config = new VideoPlayerConfig(userSession);
        config.videoParams = this.videoPlayerParams;
        config.aspectRatio = this.aspectRatio;
        return config.build();
    }
}
