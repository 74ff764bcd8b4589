/*
 * Sizes an audio animation in pixels: it starts from the larger of 100dp and the given audio size
 * and grows with clip duration toward the view width; the class also keeps a user session checked
 * non-null at construction.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class AnimationSizer {
    public final FbUserSession session;

    @NeverInline
    public AnimationSizer(FbUserSession session) {
        Preconditions2.checkParameterNotNull(session);
        this.session = session;
    }

    public static final int computeSize(Context context, int viewWidth, int maxAudioSize, long audioDuration, boolean hasBackground) {
        Preconditions2.checkParameterNotNull(context);
        int minSize = Math.max(DimenUtils.dpToPx(context, 100.0F), maxAudioSize);
        if (viewWidth <= 0) return minSize;
        // Duration is in milliseconds, -1 means unknown, and anything under 4000 is raised to
        // 4000; e.g. 4000 gives 10^(-4/55)≈0.846, so width 1000 and a floor of 300 yield
        // 300+(int)(0.154×700)=407 before padding.
        float minSeconds = Math.max(4000.0F, audioDuration == -1L ? 0 : audioDuration);
        double normalizedDuration = Math.pow(10.0, minSeconds / 1000.0 / -55.0);
        int size = (int) ((1.0 - normalizedDuration) * (double)(viewWidth - minSize)) + minSize;
        int padding = 0;
        if (hasBackground) {
            padding = (int) context.getResources().getDimension(2132410441);
        }
        size += padding;
        return LayoutUtils.stateAtOrError(minSize, size, viewWidth);
    }
}
