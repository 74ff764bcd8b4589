/*
 * Builds, on each invoke, the component tree for a shared post card as a StackComponent with fixed
 * width and height, which is clickable and carries a content description. Children are appended in
 * this order: a photo with rounded top corners, then either a loading shimmer or a gradient scrim
 * with the author header, then an optional caption, an optional stats line and an optional footer.
 * The shared isLoading holder is given to the photo's load listener and is also read directly, and
 * its value decides between shimmer and real content for the header and for the headline caption.
 * Post data, image config extras and the tag all come from statusHolder, which is read anew for
 * each section.
 */
package app.messaging;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class PostCardSectionsFactory extends LambdaBase implements Function0 {
    public final float postCardWidth;
    public final float postCardHeight;
    public final String postContentDescription;
    public final StatusHolder statusHolder;
    public final ComponentContext3 componentContext;
    public final float postCardCornerRadius;
    public final boolean shouldShowShimmer;
    public final Drawable postPlaceholderDrawable;
    public final ImageSource imageSource;
    /**
     * Read twice during invoke and also handed to the photo's load listener, so the header and the
     * headline-caption branches both depend on its value at build time.
     */
    public final MutableStateHolder2 isLoading;
    /**
     * Used only to clip the scrim behind the author header.
     */
    public final PathRoundRectOutlineProvider topCornersOutlineProvider;
    public final float postAvatarSize;
    /**
     * Passed only to the photo's load listener.
     */
    public final ZeroPlaceholderParams zeroRatingPlaceholder;
    public final Drawable avatarPlaceholderDrawable;
    public final Drawable verifiedBadgeDrawable;

    public PostCardSectionsFactory(Drawable postPlaceholderDrawable, Drawable avatarPlaceholderDrawable, Drawable verifiedBadgeDrawable, ImageSource imageSource, ComponentContext3 componentContext, MutableStateHolder2 isLoading, PathRoundRectOutlineProvider topCornersOutlineProvider, StatusHolder statusHolder, ZeroPlaceholderParams zeroRatingPlaceholder, String postContentDescription, float postCardWidth, float postCardHeight, float postCardCornerRadius, float postAvatarSize, boolean shouldShowShimmer) {
        super(0);
        this.postCardWidth = postCardWidth;
        this.postCardHeight = postCardHeight;
        this.postContentDescription = postContentDescription;
        this.statusHolder = statusHolder;
        this.componentContext = componentContext;
        this.postCardCornerRadius = postCardCornerRadius;
        this.shouldShowShimmer = shouldShowShimmer;
        this.postPlaceholderDrawable = postPlaceholderDrawable;
        this.imageSource = imageSource;
        this.isLoading = isLoading;
        this.topCornersOutlineProvider = topCornersOutlineProvider;
        this.postAvatarSize = postAvatarSize;
        this.zeroRatingPlaceholder = zeroRatingPlaceholder;
        this.avatarPlaceholderDrawable = avatarPlaceholderDrawable;
        this.verifiedBadgeDrawable = verifiedBadgeDrawable;
    }

    @Override
    public Object invoke() {
        BaseStyle base = ComponentBox.BASE;
        // The root style is built from the inside out: width, height, background, click handling
        // with one action, a second action from the same statusHolder, then the content
        // description. Every child in result is stacked inside this box.
        ComponentBox rootBox = UiHelpers.setContentDescription(ActionLambda.applyTo(ClickHelpers.clickable(BackgroundBuilder.applyBackground(SizeHelpers.setHeight(UiHelpers.width(base, this.postCardWidth), this.postCardHeight), true), ActionLambda.create(this.statusHolder, 57), 0.0F, 0.0F), this.statusHolder, 58), this.postContentDescription);
        Alignment3 center = Alignment3.CENTER;
        ComponentContext3 componentContext = this.componentContext;
        float postCorner = this.postCardCornerRadius;
        boolean shouldShowShimmer = this.shouldShowShimmer;
        Drawable postPlaceholderDrawable = this.postPlaceholderDrawable;
        StatusHolder statusHolder = this.statusHolder;
        ImageSource imageSource = this.imageSource;
        MutableStateHolder2 isLoading = this.isLoading;
        PathRoundRectOutlineProvider topCornersOutlineProvider = this.topCornersOutlineProvider;
        float avatarSize = this.postAvatarSize;
        ZeroPlaceholderParams zeroRatingPlaceholder = this.zeroRatingPlaceholder;
        Drawable avatarPlaceholderDrawable = this.avatarPlaceholderDrawable;
        Drawable verifiedBadgeDrawable = this.verifiedBadgeDrawable;
        // result collects the stacked children in the order they are added; each section after the
        // photo is appended only when its data is present.
        ArrayList result = CollectionFactory.newList();
        Float fullPercent = 100.0F;
        ComponentBox fullWP = BoxUtils.widthPercent(base, 100.0F);
        ImageKind postImage = ImageKind.PHOTO;
        ImageView.ScaleType centerCrop = ImageView.ScaleType.CENTER_CROP;
        long cornerBits = DrawableFactory.floatToLong(postCorner);
        float topStartCorner = DrawableFactory.getSizeFor(componentContext, cornerBits);
        float topEndCorner = DrawableFactory.getSizeFor(componentContext, cornerBits);
        Float zero = 0.0F;
        // Holds four corner values: the two top ones come from the post corner radius and the two
        // bottom ones are 0. Only the photo's top edge is rounded, which matches the top-corner
        // outline used for the scrim.
        CacheStrategy cornerRadius = CacheStrategy.of(topStartCorner, topEndCorner, 0.0F, 0.0F);

        Drawable placeholder;
        // With the shimmer on, the photo gets no placeholder drawable, which leaves the slot to
        // the shimmer added below while loading.
        if(shouldShowShimmer){
            placeholder = null;
        }else{
            placeholder = postPlaceholderDrawable;
        }

        Integer defaultId = StatusHolder.DEFAULT_ID;
        String tag = statusHolder.tag;
        FeatureId authorStyleFlag = FeatureId.AUTHOR_STYLE_FLAG;
        boolean photoEnabled = ColorResolver3.resolveBoolean(componentContext, authorStyleFlag);
        // The listener shares the isLoading holder with this method and also receives the
        // zero-rating placeholder and the shimmer flag.
        ImageLoadListener loadListener = new ImageLoadListener(1, componentContext, isLoading, zeroRatingPlaceholder, shouldShowShimmer);
        result.add(new ImageItem2(null, placeholder, centerCrop, loadListener, cornerRadius, imageSource, null, fullWP, postImage, null, null, tag, null, 0, photoEnabled, false, true, false, false));

        // This read decides the header branch only; the headline caption branch reads the holder
        // again instead of reusing this value.
        boolean loading = StateReaders.isTrue(isLoading);
        ComponentBox headerBase = BoxBuilder.baseBox(base);
        long defaultSpacing = SizeHelpers.defaultSpacing();
        ComponentBox headerBox = BoxBuilder.setGap(headerBase, Dimension2.fromLong(defaultSpacing));
        if (loading) {
            // Shimmer placeholder with all corners rounded
            ComponentBox shimmerBox = LayoutHelpers.heightPercent(headerBox, 100.0F);
            ArrayList shimmerItems = CollectionFactory.newList();
            // The eight radii form four corner x/y pairs, and the do-while fills all eight with
            // the post corner. A corner of 12 gives twelve on every corner, so unlike the photo,
            // the shimmer is rounded at the bottom too.
            float[] radii = new float[8];
            int i = 0;
            do {
                radii[i] = postCorner;
            } while (++i < 8);
            LayoutHelpers.addShimmer(fullPercent, shimmerItems, radii);
            result.add(new StackComponent(shimmerBox, null, null, null, null, null, null, null, shimmerItems, false));
        } else {
            // When not loading, a full-width scrim 60 dp tall, clipped to the top-corner outline,
            // sits behind the author header.
            ComponentBox scrimBox = AnimationFinisher.withOutline(topCornersOutlineProvider, LayoutHelpers.heightDp(BoxUtils.widthPercent(headerBox, 100.0F), 60));
            ArrayList scrimItems = CollectionFactory.newList();
            // Top-to-bottom gradient from translucent black to transparent
            int[] colors = {Color.argb(127, 0, 0, 0), 0};
            PointF gradientStart = new PointF(0.5F, 0.0F);
            PointF gradientEnd = new PointF(0.5F, 1.0F);
            GradientSpec gradient = new GradientSpec();
            gradient.colors = colors;
            gradient.positions = null;
            gradient.start = gradientStart;
            gradient.end = gradientEnd;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            scrimItems.add(gradient);
            // The scrim stack is passed together with result to addAndWrapHandler, and the
            // returned box is padded to become the author header's style. The header itself is
            // appended to result at the end of this branch.
            ComponentBox headerWrapped = ViewHelpers.addAndWrapHandler(base, new StackComponent(scrimBox, null, null, null, null, null, null, null, scrimItems, false), result);
            long verticalPadding = StatusHolder.VERTICAL_PADDING;
            long contentPadding = StatusHolder.CONTENT_PADDING;
            ComponentBox headerRowBox = BoxBuilder.setPaddings(headerWrapped, Dimension2.fromLong(contentPadding), Dimension2.fromLong(verticalPadding), Dimension2.fromLong(contentPadding));
            Alignment2 flexStart = Alignment2.FLEX_START;
            ArrayList authorItems = CollectionFactory.newList();
            ComponentBox avatarBox = BoxBuilder.setSize(AnimationFinisher.size(base, avatarSize), null, null, zero, null);
            PostInfo authorPost = statusHolder.post;
            String avatarUrl = authorPost.avatarUrl;
            ImageConfig avatarConfig = statusHolder.config;
            Map avatarExtras;
            // A missing config or missing extras fall back to an empty map before the merge with
            // ImageExtras.DEFAULT; unlike the reels card, no explicit size hints are added.
            if (avatarConfig == null || (avatarExtras = avatarConfig.imageSourceExtras) == null) {
                avatarExtras = MapFactory2.emptyMap();
            }
            ImageSource avatarSource = ImageSourceFactory2.create(avatarUrl, MapFactory2.merge(avatarExtras, ImageExtras.DEFAULT));
            ImageKind profilePic = ImageKind.PROFILE_PIC;
            CacheStrategy noCache = CacheStrategy.NONE;
            ImageView.ScaleType fitCenter = ImageView.ScaleType.FIT_CENTER;
            boolean avatarEnabled = ColorResolver3.resolveBoolean(componentContext, authorStyleFlag);
            authorItems.add(new ImageItem2(null, avatarPlaceholderDrawable, fitCenter, null, noCache, avatarSource, null, avatarBox, profilePic, null, null, tag, null, 0, avatarEnabled, false, true, false, false));
            String authorName = authorPost.authorName;
            ContentAlignment startCenter = ContentAlignment.START_CENTER;
            ColorToken iconTint = ColorToken.ICON_TINT;
            ComponentBox nameBox = UiHelpers.applyStartLong(base, contentPadding);
            TextUtils.TruncateAt truncateEnd = TextUtils.TruncateAt.END;
            TextAlignment textStart = TextAlignment.TEXT_START;
            VerticalAlignment top = VerticalAlignment.TOP;
            BoundingBox bounds = BoundingBox.INSTANCE;
            // The name and the badge filter both use ICON_TINT rather than a text color token, so
            // they share one color against the scrim.
            authorItems.add(new TextComponent2(truncateEnd, nameBox, textStart, null, top, iconTint, startCenter, bounds, authorName, null, null, null, null, 1, 0, 0, false, false, false, false));
            // The badge is shown only when a drawable is supplied; it is a BADGE_SIZE square
            // offset at the start by a medium dimension.
            if (verifiedBadgeDrawable != null) {
                ComponentBox badgeBox = UiHelpers.applyStartLong(LayoutHelpers.sizeSquare(base, StatusHolder.BADGE_SIZE), DimensionUtils.mediumDimension());
                DrawableSource2 badgeSource = new DrawableSource2(verifiedBadgeDrawable);
                PorterDuffColorFilter badgeFilter = ColorResolver3.resolveColorFilter(componentContext, iconTint);
                ImageKind iconKind = ImageKind.ICON;
                ImageView.ScaleType badgeScaleType = ImageView.ScaleType.CENTER_CROP;
                boolean badgeEnabled = ColorResolver3.resolveBoolean(componentContext, authorStyleFlag);
                authorItems.add(new ImageItem2(badgeFilter, null, badgeScaleType, null, null, badgeSource, null, badgeBox, iconKind, null, null, tag, null, 0, badgeEnabled, false, true, false, false));
            }
            result.add(new ColumnComponent(headerRowBox, null, null, null, null, center, flexStart, null, null, authorItems, false));
        }

        PostInfo post = statusHolder.post;
        String caption = post.caption;
        // The caption sections are skipped entirely when the caption is null or empty.
        if (caption != null && caption.length() != 0) {
            // headline is dereferenced without a null check, so it must be non-null whenever a
            // caption is present. An empty headline selects the stacked caption layout, and any
            // other value selects the column layout below.
            if (post.headline.length() == 0) {
                ComponentBox captionBase = BoxBuilder.baseBox(base);
                // The middle padding argument is avatarSize + 16, so a 24 avatar gives 40. In the
                // header's equivalent setPaddings call, VERTICAL_PADDING takes this position.
                long captionStart = DrawableFactory.floatToLong(avatarSize + 16.0F);
                long contentPadding = StatusHolder.CONTENT_PADDING;
                ComponentBox captionBox = BoxBuilder.setPaddings(captionBase, Dimension2.fromLong(contentPadding), Dimension2.fromLong(captionStart), Dimension2.fromLong(contentPadding));
                ArrayList captionItems = CollectionFactory.newList();
                ContentAlignment bodyAlignment = ContentAlignment.BODY;
                ColorToken secondaryText = ColorToken.SECONDARY_TEXT;
                TextUtils.TruncateAt truncateEnd = TextUtils.TruncateAt.END;
                TextAlignment textStart = TextAlignment.TEXT_START;
                VerticalAlignment top = VerticalAlignment.TOP;
                BoundingBox bounds = BoundingBox.INSTANCE;
                // Passes 3 in the position where every other text in this card passes 1.
                captionItems.add(new TextComponent2(truncateEnd, null, textStart, null, top, secondaryText, bodyAlignment, bounds, caption, null, null, null, null, 3, 0, 0, false, false, false, false));
                result.add(new StackComponent(captionBox, null, null, null, null, null, null, null, captionItems, false));
            } else {
                ComponentBox captionBox = BoxBuilder.setSize(BoxBuilder.innerBox(base), null, null, zero, null);
                Alignment2 flexStart = Alignment2.FLEX_START;
                ArrayList captionItems = CollectionFactory.newList();
                // Reads isLoading again: while loading, the caption column holds a shimmer rounded
                // on all corners instead of the caption text.
                if (StateReaders.isTrue(isLoading)) {
                    ComponentBox shimmerBox = LayoutHelpers.heightPercent(BoxBuilder.setGap(BoxBuilder.baseBox(base), Dimension2.fromLong(defaultSpacing)), 100.0F);
                    ArrayList shimmerItems = CollectionFactory.newList();
                    float[] radii = new float[8];
                    int i = 0;
                    do {
                        radii[i] = postCorner;
                    } while (++i < 8);
                    LayoutHelpers.addShimmer(fullPercent, shimmerItems, radii);
                    captionItems.add(new StackComponent(shimmerBox, null, null, null, null, null, null, null, shimmerItems, false));
                } else {
                    ContentAlignment bodyAlignment = ContentAlignment.BODY;
                    ColorToken secondaryText = ColorToken.SECONDARY_TEXT;
                    long contentPadding = StatusHolder.CONTENT_PADDING;
                    long verticalPadding = StatusHolder.VERTICAL_PADDING;
                    ComponentBox textBox = BoxUtils.paddingAround(base, Dimension2.fromLong(contentPadding), Dimension2.fromLong(verticalPadding), Dimension2.fromLong(contentPadding));
                    TextUtils.TruncateAt truncateEnd = TextUtils.TruncateAt.END;
                    TextAlignment textStart = TextAlignment.TEXT_START;
                    VerticalAlignment top = VerticalAlignment.TOP;
                    BoundingBox bounds = BoundingBox.INSTANCE;
                    captionItems.add(new TextComponent2(truncateEnd, textBox, textStart, null, top, secondaryText, bodyAlignment, bounds, caption, null, null, null, null, 1, 0, 0, false, false, false, false));
                }
                result.add(new ColumnComponent(captionBox, null, null, null, null, null, flexStart, null, null, captionItems, false));
            }
        }

        PostInfo statsPost = statusHolder.post;
        String statsText = statsPost.statsText;
        // A ready-made statsText takes precedence. Otherwise the text is built from the two
        // counts, each formatted as a quantity string and included only when it is above zero.
        if (statsText == null) {
            AbstractCollection counts = CollectionFactory.newList();
            int primaryCount = statsPost.primaryCount;
            if (primaryCount > 0) {
                counts.add(LayoutHelpers.quantityString(componentContext, primaryCount, 2132029457));
            }
            int secondaryCount = statsPost.secondaryCount;
            if (secondaryCount > 0) {
                counts.add(LayoutHelpers.quantityString(componentContext, secondaryCount, 2132029452));
            }
            if (!counts.isEmpty()) {
                // The strings are joined with a spaced middle dot. Counts of 3 and 5 give two
                // strings and one separator, a single positive count gives one string and no
                // separator, and two zeros leave statsText null so no stats row is added.
                statsText = TextJoin.join(" \u00b7 ", counts);
            } else {
                statsText = null;
            }
        }
        PaddingToken sectionSpacing = PaddingToken.SECTION_SPACING;
        long statsTopSpacing = ColorResolver3.resolveSize(componentContext, sectionSpacing);
        if (statsText != null) {
            // The stats row is padded with CONTENT_PADDING and with the SECTION_SPACING size
            // resolved just above.
            ComponentBox statsBox = AnimationFinisher.pad(BoxBuilder.setSize(BoxBuilder.innerBox(base), null, null, zero, null), StatusHolder.CONTENT_PADDING, statsTopSpacing);
            Alignment2 flexStart = Alignment2.FLEX_START;
            ArrayList statsItems = CollectionFactory.newList();
            ContentAlignment footerAlignment = ContentAlignment.FOOTER;
            ColorToken tertiaryText = ColorToken.TERTIARY_TEXT;
            TextAlignment textStart = TextAlignment.TEXT_START;
            VerticalAlignment top = VerticalAlignment.TOP;
            BoundingBox bounds = BoundingBox.INSTANCE;
            statsItems.add(new TextComponent2(null, null, textStart, null, top, tertiaryText, footerAlignment, bounds, statsText, null, null, null, null, 1, 0, 0, false, false, false, false));
            result.add(new ColumnComponent(statsBox, null, null, null, null, center, flexStart, null, null, statsItems, false));
        }

        // The footer's top spacing defaults to SECTION_SPACING but shrinks to the default spacing
        // whenever a stats row exists. The condition mirrors the stats logic, because a non-null
        // statsText or any positive count always produces a stats line.
        long footerTopSpacing = ColorResolver3.resolveSize(componentContext, sectionSpacing);
        PostInfo footerPost = statusHolder.post;
        if (footerPost.statsText != null || footerPost.primaryCount > 0 || footerPost.secondaryCount > 0) {
            footerTopSpacing = defaultSpacing;
        }
        String footerText = footerPost.footerText;
        if (footerText != null) {
            ComponentBox footerBase = BoxBuilder.setSize(BoxBuilder.innerBox(base), null, null, zero, null);
            long contentPadding = StatusHolder.CONTENT_PADDING;
            long verticalPadding = StatusHolder.VERTICAL_PADDING;
            // Only three padding positions are set: CONTENT_PADDING, the top spacing chosen above,
            // and VERTICAL_PADDING.
            ComponentBox footerBox = BoxUtils.paddingEdges(footerBase, null, null, Dimension2.fromLong(contentPadding), Dimension2.fromLong(footerTopSpacing), null, Dimension2.fromLong(verticalPadding));
            Alignment2 flexStart = Alignment2.FLEX_START;
            ArrayList footerItems = CollectionFactory.newList();
            String footerIconUrl = footerPost.footerIconUrl;
            // The footer icon is optional and uses the same extras fallback as the avatar. It has
            // a fixed tag and passes true directly instead of resolving AUTHOR_STYLE_FLAG.
            if (footerIconUrl != null) {
                ImageConfig iconConfig = statusHolder.config;
                Map iconExtras;
                if (iconConfig == null || (iconExtras = iconConfig.imageSourceExtras) == null) {
                    iconExtras = MapFactory2.emptyMap();
                }
                ImageSource iconSource = ImageSourceFactory2.create(footerIconUrl, MapFactory2.merge(iconExtras, ImageExtras.DEFAULT));
                ImageKind iconKind = ImageKind.ICON;
                ComponentBox iconBox = LayoutHelpers.spacingEnd(SizeHelpers.setSquareSize(base, Clock4.iconDimension()), StatusHolder.ICON_MARGIN);
                ImageView.ScaleType iconScaleType = ImageView.ScaleType.CENTER_CROP;
                footerItems.add(new ImageItem2(null, null, iconScaleType, null, null, iconSource, null, iconBox, iconKind, null, null, "footerIcon", null, 0, true, false, true, false, false));
            }
            ContentAlignment footerAlignment = ContentAlignment.FOOTER;
            ColorToken tertiaryText = ColorToken.TERTIARY_TEXT;
            TextAlignment textStart = TextAlignment.TEXT_START;
            VerticalAlignment top = VerticalAlignment.TOP;
            BoundingBox bounds = BoundingBox.INSTANCE;
            // Like the stats line, the footer text passes no truncation mode, unlike the author
            // name and the captions.
            footerItems.add(new TextComponent2(null, null, textStart, null, top, tertiaryText, footerAlignment, bounds, footerText, null, null, null, null, 1, 0, 0, false, false, false, false));
            result.add(new ColumnComponent(footerBox, null, null, null, null, center, flexStart, null, null, footerItems, false));
        }
        // The root stack uses the box built at the top with center alignment, and its sections
        // keep the order in which they were appended to result.
        return new StackComponent(rootBox, null, null, null, center, null, null, null, result, false);
    }
}
