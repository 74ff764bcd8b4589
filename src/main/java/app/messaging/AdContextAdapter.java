/*
 * Binds a list of ad items into RecyclerView rows, each an inflated MessengerAdContextAdItemView.
 * For each row, onBindViewHolder draws a rounded, outlined card background and fills the optional
 * body text. It then picks a media path from the ad context's media type. Videos start an
 * asynchronous detail fetch. Photos load the media URL with padding and corner rounding that
 * depend on whether content sits below the image. Any other type hides the row. The session, item
 * list and compact flag are plain fields read on every bind, so the caller must set them before
 * the RecyclerView binds rows.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.drawee.fbpipeline.FbLegacyVitoView;
import com.facebook.messaging.business.ads.adcontext.MessengerAdContextAdItemView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class AdContextAdapter extends BaseListAdapter {
    /**
     * Passed both to the expandability check and to the video-detail fetch and its callback.
     */
    public FbUserSession session;
    /**
     * Untyped list; each element is cast to AdItem when bound, so any other element type fails
     * with a ClassCastException at bind time.
     */
    public List items;
    /**
     * In compact mode an empty body leaves the body view's visibility untouched, and the photo is
     * always laid out as if content sits below it.
     */
    public boolean isCompact;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        // Rejects a null holder before any cast or field access.
        Preconditions2.requireNonNullAt(recyclerViewHolder, 0);
        AdItem adItem = (AdItem) this.items.get(i);
        AdContextViewHolder adContextViewHolder = (AdContextViewHolder) recyclerViewHolder;
        MessengerAdContextAdItemView messengerAdContextAdItemView = adContextViewHolder.itemView;
        FbUserSession fbUserSession = this.session;
        boolean compact = this.isCompact;
        // Holds 0 or 1. It is passed to the fetch and its callback, and it is also the item-count
        // threshold for fixing the row width at the end of the bind.
        int expandableFlag = BooleanUtils2.isExpandable(fbUserSession, adItem) ? 1 : 0;
        MigColorScheme colorScheme = BooleanUtils2.getColorScheme();
        // A fresh drawable on every bind, so recycled rows never share one mutable background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        Context viewContext = ContextUtil.getContextOf(messengerAdContextAdItemView);
        // Converted from dp for this view's density; at density 2.0 the corner radius is 24 px and
        // the stroke is 2 px. The stroke is truncated to an int, so 1.5 px becomes 1.
        float cornerRadius = DimenUtils.dpToPx(viewContext, 12.0f);
        float strokeWidth = DimenUtils.dpToPx(viewContext, 1.0f);
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setStroke((int) strokeWidth, colorScheme.getLineColor());
        messengerAdContextAdItemView.setBackground(gradientDrawable);
        String mediaUrl = adItem.getAdContext().getMediaUrl();
        // The URL must be non-null before it is stored on the view; the photo branch later reads
        // it back from that view field.
        Preconditions2.requireNonNullString(mediaUrl);
        messengerAdContextAdItemView.mediaUrl = mediaUrl;
        String body = adItem.getAdContext().getBody();
        // A null or empty body hides the text view (8 is View.GONE) only in non-compact mode.
        if (body == null || body.length() == 0) {
            if (!compact) {
                messengerAdContextAdItemView.bodyText.setVisibility(8);
            }
        } else {
            TextView textView = messengerAdContextAdItemView.bodyText;
            textView.setText(adItem.getAdContext().getBody());
            EntrypointRendererHelper.applyTextColor(textView, colorScheme);
            IntegerBoxer.setAccessibilityHeading(textView, 3);
        }
        // Content below the image removes its bottom padding and bottom rounding.
        boolean hasContentBelow;
        // Uses the same null-or-empty test as the body handling above, so this flag agrees with
        // whether body text is shown.
        if (compact) {
            hasContentBelow = true;
        } else {
            String currentBody = adItem.getAdContext().getBody();
            hasContentBelow = currentBody != null && currentBody.length() != 0;
        }
        String mediaType = adItem.getAdContext().getMediaType();
        // A missing media type hides the whole row, not just the media views.
        if (mediaType == null) {
            messengerAdContextAdItemView.setVisibility(8);
        } else if (mediaType.equals("VIDEO")) {
            messengerAdContextAdItemView.imageView.setVisibility(8);
            messengerAdContextAdItemView.videoView.setVisibility(0);
            if (adItem.getAdContext().getVideoId() != null) {
                String videoId = adItem.getAdContext().getVideoId();
                if (videoId != null && videoId.length() != 0) {
                    VideoFetcher videoFetcher = messengerAdContextAdItemView.videoFetcher;
                    // The callback keeps the session, the row's view and the id, so the fetched
                    // details are applied to this view when the load completes.
                    VideoDetailCallback videoDetailCallback = new VideoDetailCallback(fbUserSession, messengerAdContextAdItemView, videoId);
                    VideoDetailQuery videoDetailQuery = new VideoDetailQuery();
                    // The query takes the video id under the "id" input key.
                    videoDetailQuery.inputParams.put("id", videoId);
                    // The loader comes from the view's fetcher provider. The string is the name
                    // this load is registered under, and the same expandable flag goes to both the
                    // result callback and the fetch.
                    IntegerBoxer.getProvidedE(videoFetcher.provider).load(new ResultCallback(videoDetailCallback, expandableFlag), "MessengerAdContextVideoDetailFetcher", new VideoDetailFetch(fbUserSession, videoDetailQuery, expandableFlag));
                } else {
                    messengerAdContextAdItemView.setVisibility(8);
                }
            }
        } else if (mediaType.equals("PHOTO")) {
            messengerAdContextAdItemView.videoView.setVisibility(8);
            // Read back from the view field set above: null throws through the failure helper, and
            // empty hides the row.
            String url = messengerAdContextAdItemView.mediaUrl;
            if (url == null) {
                Preconditions2.failNullParam("mediaUrl");
                throw ExceptionFactory.createAndThrow();
            } else if (url.length() != 0) {
                FbLegacyVitoView fbLegacyVitoView = messengerAdContextAdItemView.imageView;
                Uri uri = null;
                // A parse failure leaves uri null, and that null is still passed to the image
                // view.
                try {
                    uri = UriParser2.parse(url);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // An unparsable URL loads no image.
                }
                fbLegacyVitoView.A08(uri, MessengerAdContextAdItemView.callerContext);
                Resources resources = fbLegacyVitoView.getResources();
                // Full padding on every side, except the bottom is 0 when content follows, so the
                // image meets the content below.
                int padding = (int) resources.getDimension(2132410414);
                fbLegacyVitoView.setPadding(padding, padding, padding, hasContentBelow ? 0 : padding);
                float radius = resources.getDimension(2132410395);
                // The first two radii are always rounded; the last two get the radius only when
                // nothing is below. For example, a radius of 8 with a body present gives (8, 8, 0,
                // 0).
                float bottomRadius = 0.0f;
                if (!hasContentBelow) {
                    bottomRadius = radius;
                }
                RoundingBuilder roundingBuilder = new RoundingBuilder();
                roundingBuilder.setRadii(radius, radius, bottomRadius, bottomRadius);
                // Both rounding forms written into the image view's drawable builder come from the
                // same RoundingBuilder, so they always agree.
                DrawableBuilder drawableBuilder = fbLegacyVitoView.A00.A00();
                drawableBuilder.roundingParams = RoundingParamsFactory.create(roundingBuilder, false);
                drawableBuilder.cornerParams = RoundingParamsFactory.toParams(roundingBuilder);
                fbLegacyVitoView.setVisibility(0);
                IntegerBoxer.setAccessibilityHeading(fbLegacyVitoView, 3);
            } else {
                messengerAdContextAdItemView.setVisibility(8);
            }
        } else {
            // Media types other than "VIDEO" and "PHOTO" hide the row.
            messengerAdContextAdItemView.setVisibility(8);
        }
        // With the flag at 1, the width is fixed only when there are at least two items. With the
        // flag at 0, it is fixed whenever any item exists, which is always true while a row is
        // being bound.
        if (this.items.size() > expandableFlag) {
            View view = adContextViewHolder.container;
            int width = (int) IntegerBoxer.getViewResources(view).getDimension(2132410413);
            // A fixed width from the dimension resource, with height -2 (wrap content).
            view.setLayoutParams(new FrameLayout.LayoutParams(width, -2));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions2.requireNonNullAt(viewGroup, 0);
        // Inflates the row layout into the parent; the holder also receives a reference to this
        // adapter.
        View itemView = CachedFieldReader.inflateView(IntegerBoxer.getLayoutInflater(viewGroup), viewGroup, 2132803666);
        return new AdContextViewHolder(itemView, this);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
