/*
 * Immutable value holder describing an overlay drawn over a photo: an optional drawable or URI, a
 * low-resolution request, a placeholder resource, title and call-to-action text, an icon, and
 * whether to show a progress indicator. equals, hashCode and toString each cover all eight fields
 * in the same order, so two instances built from equal arguments compare equal and hash alike.
 * PhotoImageRequestFactory gets one from MediaSource.resolveOverlay. Both it and
 * PhotoImageListener test placeholderResourceId together with overlayDrawable to decide whether to
 * skip the listener or which download state to record.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class OverlayParams extends DataClassSuper {
    public final Drawable overlayDrawable;
    public final Uri overlayUri;
    public final CacheKeyHelper lowResImageRequest;
    public final Integer placeholderResourceId;
    public final CharSequence titleText;
    public final CharSequence ctaText;
    public final IconType iconName;
    public final boolean shouldShowProgressIndicator;

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof OverlayParams)) return false;
        final OverlayParams other2 = (OverlayParams)other;
        // iconName and the boolean are compared with ==, and the remaining six fields go through
        // Preconditions.areEqual, so a drawable or URI counts as equal only in the way that helper
        // decides.
        return Preconditions.areEqual(this.overlayDrawable, other2.overlayDrawable) && Preconditions.areEqual(this.overlayUri, other2.overlayUri) && Preconditions.areEqual(this.lowResImageRequest, other2.lowResImageRequest) && Preconditions.areEqual(this.placeholderResourceId, other2.placeholderResourceId) && Preconditions.areEqual(this.titleText, other2.titleText) && Preconditions.areEqual(this.ctaText, other2.ctaText) && this.iconName == other2.iconName && this.shouldShowProgressIndicator == other2.shouldShowProgressIndicator;
    }

    @Override
    public int hashCode() {
        // The fields are chained with the usual multiply-by-31 pattern in declaration order, and
        // the running value is multiplied by 31 once more before HashHelpers.addBoolean folds in
        // the progress flag.
        final int n = ((((((StringFormatter3.hashOf(this.overlayDrawable) * 31 + StringFormatter3.hashOf(this.overlayUri)) * 31 + StringFormatter3.hashOf(this.lowResImageRequest)) * 31 + StringFormatter3.hashOf(this.placeholderResourceId)) * 31 + StringFormatter3.hashOf(this.titleText)) * 31 + StringFormatter3.hashOf(this.ctaText)) * 31 + ProviderFactory.nullableHash(this.iconName)) * 31;
        return HashHelpers.addBoolean(this.shouldShowProgressIndicator, n);
    }

    @Override
    public String toString() {
        // placeholderResourceId is printed under the label resourceIdForStaticPlaceholder, so log
        // text does not match the field name.
        return StringFormatter3.appendLast(", shouldShowProgressIndicator=",
                CommonHelpers.newBuilder(this.overlayDrawable, "OverlayParams(overlayDrawable=").append(", overlayUri=").append(this.overlayUri)
                .append(", lowResImageRequest=").append(this.lowResImageRequest).append(", resourceIdForStaticPlaceholder=").append(this.placeholderResourceId)
                .append(", titleText=").append((Object) this.titleText).append(", ctaText=").append((Object) this.ctaText)
                .append(", iconName=").append(this.iconName), this.shouldShowProgressIndicator);
    }

    /**
     * The parameter order differs from the field order, with iconName third and
     * placeholderResourceId seventh. Positional callers must follow this signature and not the
     * field list.
     */
    public OverlayParams(final Drawable overlayDrawable, final Uri overlayUri, final IconType iconName, final CacheKeyHelper lowResImageRequest, final CharSequence titleText, final CharSequence ctaText, final Integer placeholderResourceId, final boolean shouldShowProgressIndicator) {
        super(0);
        this.overlayDrawable = overlayDrawable;
        this.overlayUri = overlayUri;
        this.lowResImageRequest = lowResImageRequest;
        this.placeholderResourceId = placeholderResourceId;
        this.titleText = titleText;
        this.ctaText = ctaText;
        this.iconName = iconName;
        this.shouldShowProgressIndicator = shouldShowProgressIndicator;
    }
}
