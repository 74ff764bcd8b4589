/*
 * Lazily computes the width of a row of reel thumbnails, capped by what the layout's measurer
 * allows. The constructor captures the constraint scope, the lazy component and its children, the
 * per-thumbnail width and packed size constraints. Invoke turns the constraints into a pixel
 * maximum, asks the measurer for its limit, and returns the smaller of that limit and the desired
 * width.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ThumbnailWidthThunk extends LambdaBase implements Function0 {
    public final LazyComponent owner;
    public final ConstraintScope scope;
    public final float reelThumbnailWidth;
    public final long sizeConstraints;

    public ThumbnailWidthThunk(ConstraintScope scope, LazyComponent lazyComponent, float thumbnailWidth, long sizeConstraints) {
        super(0);
        this.owner = lazyComponent;
        this.scope = scope;
        this.reelThumbnailWidth = thumbnailWidth;
        this.sizeConstraints = sizeConstraints;
    }

    @Override
    public Object invoke() {
        LazyComponent lazyComponent = this.owner;
        ComponentContext4 context = this.scope;
        float scaledWidth = this.reelThumbnailWidth;
        // The maximum width is unpacked from the long constraints before it is passed to the
        // measurer.
        int maxWidthPx = ConstraintsMath.maxWidth(this.sizeConstraints);
        List children = lazyComponent.children;
        float width;
        // No children gives width 0 without asking the measurer.
        if (children.isEmpty()) {
            width = 0.0f;
        } else {
            // Desired width is the thumbnail width times n, plus 4n - 1, plus 48. For example,
            // width 100 and 3 children give 300 + 11 + 48 = 359.
            float desiredWidth = scaledWidth * children.size() + (children.size() * 4.0f - 1.0f) + 48.0f;
            width = context.layoutState.measurer.getMaxSize(maxWidthPx);
            // The desired width is kept unless it exceeds the measurer's limit. A NaN desired
            // width fails the comparison, so it is returned as NaN.
            if (!(desiredWidth > width)) {
                width = desiredWidth;
            }
        }
        return width;
    }
}
