/*
 * Builds a pager whose pages are 78 percent of the available width, with equal side padding
 * derived from the leftover width. Each page is filled by an AvatarPreviewPager built from the
 * captured pager state, strings and avatar videos. The same PagerState goes to both the pager and
 * the page content, so they share one current-page position.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

public final class VideoPagerLambda extends LambdaBase implements Function3 {
    public final PagerState pagerState;
    public final ImmutableList avatarVideos;
    public final String avatarImage;
    public final String previewDescription;
    public final String bubbleText;

    public VideoPagerLambda(PagerState pagerState, String str, String str2, String str3, ImmutableList itemState) {
        super(3);
        this.pagerState = pagerState;
        this.avatarVideos = itemState;
        this.avatarImage = str;
        this.previewDescription = str2;
        this.bubbleText = str3;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutMeasurable layoutMeasurable = (LayoutMeasurable) obj;
        Composer composer = (Composer) obj2;
        int changed = CollectionFactory.toInt(obj3);
        Preconditions2.checkNotNull(layoutMeasurable, 0);
        // When the caller left the measurable's change bits unset, they are computed here before
        // the skip test.
        if ((changed & 6) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit1(composer, layoutMeasurable);
        }
        // The body runs only if flagBit allows it; the mask test is true unless changed & 19
        // equals 18.
        if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 19, 18))) {
            // Example: a maximum width of 400 gives a page width of 312, and the padding on each
            // side comes from halfDifference of the two.
            float pageWidth = layoutMeasurable.getMaxWidth() * 0.78f;
            Modifier colorTokens = Modifiers.fillSize;
            DimensSpec contentPadding = DimensSpec.symmetric(LayoutHelpers.halfDifference(layoutMeasurable.getMaxWidth(), pageWidth), 0.0f);
            FixedPageSize pageSize = new FixedPageSize();
            pageSize.size = pageWidth;
            // store fence so the page size is published before it is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The page content lambda goes through rememberLambda under a fixed key, and it
            // captures the same five values as this lambda.
            PagerComposables.pager(null, null, null, contentPadding, pageSize, this.pagerState, composer, AlignmentTokens.pagerAlignment, colorTokens, null, null, ComposableHelpers.composableLambda(composer, new AvatarPreviewPager(this.pagerState, this.avatarImage, this.previewDescription, this.bubbleText, this.avatarVideos), 1277249198), 16.0f, 1, 1794096, 24576, 16256, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
