/*
 * A mapper turns one reel item (p2; p1 is ignored) into a ReelThumbnail, or null unless its
 * thumbnail URL, video URL, title and subtitle are all non-blank. The placeholder drawable and
 * dimensions come from the constructor. The click handler, item count and index are read from the
 * owning LazyComponent at each call, so they reflect its children list at that moment.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ReelThumbnailMapper extends LambdaBase implements Function2 {
    public final Drawable $zeroRatingThumbnailPlaceholder;
    public final LazyComponent this$0;
    public final float $reelThumbnailHeight;
    public final float $reelThumbnailWidth;

    public ReelThumbnailMapper(Drawable drawable, LazyComponent lazyComponent, float thumbnailHeight, float thumbnailWidth) {
        super(2);
        this.$zeroRatingThumbnailPlaceholder = drawable;
        this.this$0 = lazyComponent;
        this.$reelThumbnailHeight = thumbnailHeight;
        this.$reelThumbnailWidth = thumbnailWidth;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ReelItem reelItem = (ReelItem) p2;
        NullChecks.checkArgumentNotNull(reelItem);
        String thumbnailUrl = reelItem.thumbnailUrl;
        String videoUrl = reelItem.videoUrl;
        String title = reelItem.title;
        String subtitle = reelItem.subtitle;
        // Each of the four checks returns null for a null or blank value, so an item with any of
        // them missing produces no thumbnail.
        if (thumbnailUrl == null || StringUtils.isBlank(thumbnailUrl)) {
            return null;
        }
        if (videoUrl == null || StringUtils.isBlank(videoUrl)) {
            return null;
        }
        if (title == null || StringUtils.isBlank(title)) {
            return null;
        }
        if (subtitle == null || StringUtils.isBlank(subtitle)) {
            return null;
        }
        float[] defaultSizes = ReelThumbnail.DEFAULT_SIZES;
        Drawable drawable = this.$zeroRatingThumbnailPlaceholder;
        LazyComponent lazyComponent = this.this$0;
        Function1 function1 = lazyComponent.onClick;
        int size = lazyComponent.children.size();
        // indexOf matches by equals, so the first equal child wins, and an item not in the list
        // gets -1.
        int indexOf = this.this$0.children.indexOf(reelItem);
        float thumbnailHeight = this.$reelThumbnailHeight;
        float thumbnailWidth = this.$reelThumbnailWidth;
        // A null click handler fails here, before any thumbnail is built.
        NullChecks.requireFunctionNotNull(function1);
        ReelThumbnail reelThumbnail = new ReelThumbnail();
        reelThumbnail.thumbnailUrl = thumbnailUrl;
        reelThumbnail.videoUrl = videoUrl;
        reelThumbnail.placeholder = drawable;
        reelThumbnail.title = title;
        reelThumbnail.subtitle = subtitle;
        reelThumbnail.onClick = function1;
        reelThumbnail.itemCount = size;
        reelThumbnail.index = indexOf;
        reelThumbnail.thumbnailHeight = thumbnailHeight;
        reelThumbnail.thumbnailWidth = thumbnailWidth;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return reelThumbnail;
    }
}
