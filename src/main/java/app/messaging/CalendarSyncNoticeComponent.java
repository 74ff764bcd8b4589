/*
 * Renders an image whose options and URI are each memoized in their own group, keyed on iconId and
 * imageId. When no URI results, it returns an empty component instead.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

public final class CalendarSyncNoticeComponent extends BaseComponent {
    public static final CallerContext callerContext = CallerContext.fromName("HomebaseGCalSyncNoticeComponent");
    public int iconId;
    public int imageId;

    @Override
    public Component render(ComponentContext4 componentContext4) {
        Preconditions2.requireParameter(componentContext4, 0);
        // Two separate groups keep the memos independent, so a change to iconId does not recompute
        // the URI.
        componentContext4.startGroup(-1480019035, 0);
        ImageOptions2 imageOptions2;
        try {
            imageOptions2 = (ImageOptions2) SwitchFunction.memoize(componentContext4, this,
                    new Object[]{this.iconId}, 81);
        } finally {
            componentContext4.endGroup();
        }
        componentContext4.startGroup(-1480019034, 0);
        Uri uri;
        try {
            uri = (Uri) TaskDispatcher2.memoize(componentContext4, this, new Object[]{this.imageId}, 10);
        } finally {
            componentContext4.endGroup();
        }
        // A null URI returns an empty component at once, and the options computed above are then
        // not used.
        if (uri == null) {
            return DrawableFactory.emptyComponent();
        }
        IconBuilder3 builder = ViewHelpers.createUriRequest(uri, componentContext4.androidContext);
        builder.imageOptions(imageOptions2);
        builder.callerContext(callerContext);
        // The size comes from Clock4.noticeIconSize(), applied as a pair, and does not depend on
        // either id.
        StyleApplier.apply(builder, UiFactory.applyLongPair(ComponentBox.EMPTY, Clock4.noticeIconSize()));
        return UiFactory.unwrapRef(builder);
    }
}
