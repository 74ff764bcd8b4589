/*
 * Measures a video attachment for layout. With no attachment it reports a zero size. Otherwise it
 * reads the width and height limits packed in the constraints, has a session-scoped video size
 * calculator fit the video's own dimensions to the viewport and available width, resolves each
 * result against its limit, and clamps both to at least zero. Equality and intrinsic sizes are
 * delegated to shared helpers.
 */
package app.messaging;

import android.graphics.Point;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.attachments.VideoAttachmentData;

public final class VideoAttachmentSizeSpec implements Measurer {
    public final VideoAttachmentData attachment;
    public final FbUserSession session;

    public VideoAttachmentSizeSpec(FbUserSession fbUserSession, VideoAttachmentData videoAttachmentData) {
        this.session = fbUserSession;
        this.attachment = videoAttachmentData;
    }

    @Override
    public final boolean isFixedWidth() {
        return false;
    }

    @Override
    public final boolean isSameSpec(Measurer y) {
        // Specs are compared for equivalence through the shared helper, so layout can tell whether
        // to measure again.
        return RuntimeHelpers.areEquivalent(y, this);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, long j) {
        VideoAttachmentData videoAttachmentData = this.attachment;
        // A missing attachment measures as 0 by 0.
        if (videoAttachmentData == null) {
            return new MeasureResult(null, 0, 0);
        }
        VideoSizeCalculator sizeCalculator = (VideoSizeCalculator) ServiceLocator4.get(this.session, 82763);
        // Both limits are unpacked from the constraint value. Only the width is given to the
        // calculator, and the height limit is used just to resolve its result.
        int widthFrom = RangeChecker.getWidthFrom(j);
        int heightFrom = RangeChecker.getHeightFrom(j);
        int i = videoAttachmentData.videoWidth;
        int i2 = videoAttachmentData.videoHeight;
        // The calculator also gets the viewport size of the scope's context and the video's own
        // width and height, plus two further fixed arguments.
        Point calculate = sizeCalculator.calculate(scope.context.viewportSize, widthFrom, i, i2, 0, true);
        int i3 = calculate.x;
        i = calculate.y;
        widthFrom = SizeUtils.resolve(widthFrom, i3);
        heightFrom = SizeUtils.resolve(heightFrom, i);
        // A negative resolved size becomes 0, so a result of -1 is reported as 0.
        int max = Math.max(0, widthFrom);
        heightFrom = Math.max(0, heightFrom);
        return new MeasureResult(null, max, heightFrom);
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope scope, long j) {
        // Intrinsic sizes come from the shared helper, which is given this measurer.
        return IntrinsicMeasures.minIntrinsicWidth(this, scope, j);
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope scope, long j) {
        return IntrinsicMeasures.minIntrinsicHeight(this, scope, j);
    }

    @Override
    public final boolean isEquivalentTo(Object obj) {
        return RuntimeHelpers.areEquivalent(obj, this);
    }
}
