/*
 * Sizes an image attachment from the image's pixel dimensions, taken from the MediaResource when
 * one is present and otherwise from the attachment data. A base size comes from ThreadDimensions,
 * reached through a service handle. The width follows the image's aspect ratio and is capped by
 * both the available width and a maximum width. The result is then fitted to the width and height
 * measure specs.
 */
package app.messaging;

import android.graphics.Point;
import android.view.View;

import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.ui.media.attachments.model.MediaResource;
import androidx.compose.ui.layout.MeasureScope;

public final class AttachmentImageComponent implements Measurer {
    public ImageAttachmentData attachmentData;

    @Override
    public final boolean isEquivalentTo(Object obj) {
        return CollectionFactory.isSame(obj, this);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, long j) {
        ServiceHandle serviceHandle = ServiceLocator8.get(149000);
        ImageAttachmentData imageAttachmentData = this.attachmentData;
        MediaResource mediaResource = imageAttachmentData.mediaResource;
        int i;
        int i2;
        if (mediaResource != null) {
            i = mediaResource.width;
            i2 = mediaResource.height;
        } else {
            i = imageAttachmentData.width;
            i2 = imageAttachmentData.height;
        }
        // A zero width or height yields a 0×0 result, which also keeps the ratio below finite.
        if (i == 0 || i2 == 0) {
            return new MeasureResult(null, 0, 0);
        }
        int width = RangeChecker.getWidth(j);
        ProviderHolderO holder = (ProviderHolderO) ServiceHandle.resolve(serviceHandle);
        int i3 = 0;
        int size = View.MeasureSpec.getSize(width);
        Provider4 provider4 = holder.provider.lazyProvider;
        ThreadDimensions threadDimensions = (ThreadDimensions) provider4.get();
        int bubbleWidth;
        // The base is getMinWidth when the image is wider than tall and getBubbleWidth otherwise;
        // it becomes the result height, and the width is the base times width/height.
        if (i > i2) {
            bubbleWidth = threadDimensions.getMinWidth();
        } else {
            bubbleWidth = threadDimensions.getBubbleWidth();
        }
        // Scale the image to the base size while keeping its aspect ratio, clamped to the available width
        double d = bubbleWidth;
        double d2 = (double) i;
        double d3 = (double) i2;
        int i4 = (int) ((d2 / d3) * d);
        int min = Math.min(size, ((ThreadDimensions) provider4.get()).getMaxWidth());
        // Example: a 400×200 image with a base of 100 gives i4 = 200. If the cap min is 150, the
        // height becomes 100 × 150/200 = 75 and the width 150. If min is 250, the size stays 200
        // wide by 100 high.
        if (i4 > min) {
            bubbleWidth = (int) (d * (((double) min) / ((double) i4)));
            i3 = min;
        } else if (i4 < i3) {
            bubbleWidth = (int) (d * (((double) i3) / ((double) i4)));
        } else {
            i3 = i4;
        }
        Point point = new Point(i3, bubbleWidth);
        int i5 = point.x;
        int i6 = point.y;
        int width2 = RangeChecker.getWidth(j);
        int mode = View.MeasureSpec.getMode(width2);
        int size2 = View.MeasureSpec.getSize(width2);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, which caps the width at the spec size;
        // 1073741824 is EXACTLY, which replaces it; UNSPECIFIED keeps the computed width.
        if (mode != Integer.MIN_VALUE) {
            if (mode == 1073741824) {
                i5 = size2;
            }
        } else {
            i5 = Math.min(i5, size2);
        }
        int height = RangeChecker.getHeight(j);
        int mode2 = View.MeasureSpec.getMode(height);
        int size3 = View.MeasureSpec.getSize(height);
        // The height follows the same rule against the height spec.
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 == 1073741824) {
                i6 = size3;
            }
        } else {
            i6 = Math.min(i6, size3);
        }
        return new MeasureResult(null, i5, i6);
    }

    @Override
    public final boolean isFixedSize() {
        return false;
    }

    @Override
    public final boolean isSameAs(Measurer other) {
        return CollectionFactory.isSame(other, this);
    }

    @Override
    public final int getMinIntrinsicHeight(MeasureScope scope, long j) {
        return IntrinsicHelper.minIntrinsicHeight(this, scope, j);
    }

    @Override
    public final int getMinIntrinsicWidth(MeasureScope scope, long j) {
        return IntrinsicHelper.minIntrinsicWidth(this, scope, j);
    }
}
