/*
 * Builds, on each invoke, the component tree for a reels share card: a center-cropped preview
 * image, an author row with avatar, name and an optional verified badge, and a tag row with a tag
 * icon and an optional source-app label. The constructor only captures drawables, sizes, the
 * action holder and a mutable row-style reference. Invoke copies these into locals and assembles
 * the child lists from the inside out before wrapping them in nested ColumnComponent instances.
 * Every image resolves the same AUTHOR_STYLE_FLAG from the component context, and all of them
 * carry the action holder's tag.
 */
package app.messaging;

import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ReelsCardSectionsFactory extends LambdaBase implements Function0 {
    /**
     * Mutable reference whose element is read only when invoke runs, so the outer column uses
     * whatever box it holds at that moment rather than at construction.
     */
    public final ObjectRef rowStyle;
    public final ComponentContext3 componentContext;
    public final float reelsCardCornerRadius;
    public final ActionHolderB actionHolder;
    public final ImageSource imageSource;
    public final Drawable reelsPlaceholderDrawable;
    public final float reelsTagIconPadding;
    public final float reelsAvatarSize;
    public final Drawable avatarPlaceholderDrawable;
    public final Drawable verifiedBadgeDrawable;
    public final float reelsTagIconSize;
    public final Drawable tagIconDrawable;
    public final boolean showSourceAppLabel;
    public final String sourceAppLabel;

    public ReelsCardSectionsFactory(Drawable reelsPlaceholderDrawable, Drawable avatarPlaceholderDrawable, Drawable verifiedBadgeDrawable, Drawable tagIconDrawable, ImageSource imageSource, ComponentContext3 componentContext, ActionHolderB actionHolder, String sourceAppLabel, ObjectRef rowStyle, float reelsCardCornerRadius, float reelsTagIconPadding, float reelsAvatarSize, float reelsTagIconSize, boolean showSourceAppLabel) {
        super(0);
        this.rowStyle = rowStyle;
        this.componentContext = componentContext;
        this.reelsCardCornerRadius = reelsCardCornerRadius;
        this.actionHolder = actionHolder;
        this.imageSource = imageSource;
        this.reelsPlaceholderDrawable = reelsPlaceholderDrawable;
        this.reelsTagIconPadding = reelsTagIconPadding;
        this.reelsAvatarSize = reelsAvatarSize;
        this.avatarPlaceholderDrawable = avatarPlaceholderDrawable;
        this.verifiedBadgeDrawable = verifiedBadgeDrawable;
        this.reelsTagIconSize = reelsTagIconSize;
        this.tagIconDrawable = tagIconDrawable;
        this.showSourceAppLabel = showSourceAppLabel;
        this.sourceAppLabel = sourceAppLabel;
    }

    @Override
    public Object invoke() {
        // The cast assumes the reference holds a ComponentBox; any other value fails with
        // ClassCastException here, before any child is built.
        ComponentBox rowBox = (ComponentBox) this.rowStyle.element;
        Alignment3 alignment3 = Alignment3.CENTER;
        ComponentContext3 componentContext = this.componentContext;
        float reelsCardCornerRadius = this.reelsCardCornerRadius;
        ActionHolderB actionHolder = this.actionHolder;
        ImageSource imageSource = this.imageSource;
        Drawable reelsPlaceholderDrawable = this.reelsPlaceholderDrawable;
        float reelsTagIconPadding = this.reelsTagIconPadding;
        float avatarSize = this.reelsAvatarSize;
        Drawable avatarPlaceholderDrawable = this.avatarPlaceholderDrawable;
        Drawable verifiedBadgeDrawable = this.verifiedBadgeDrawable;
        float reelsTagIconSize = this.reelsTagIconSize;
        Drawable tagIconDrawable = this.tagIconDrawable;
        boolean showSourceAppLabel = this.showSourceAppLabel;
        String sourceAppLabel = this.sourceAppLabel;
        // list1 becomes the outer column's children: the preview image first and, at the very end,
        // the tag row.
        ArrayList list1 = CollectionFactory.newList();
        BaseStyle BASE = ComponentBox.BASE;
        ComponentBox previewBox = BoxBuilder.fillParent(BoxBuilder.baseBox(BASE));
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        // The preview's cache strategy is derived from the card corner radius resolved against the
        // context, whereas the avatar below uses CacheStrategy.NONE.
        CacheStrategy cacheStrategy = CacheStrategy.ofSingle(UiHelpers.hashFloat(componentContext, reelsCardCornerRadius));
        Integer defaultId = ActionHolderB.DEFAULT_ID;
        String tag = actionHolder.tag;
        FeatureId authorStyleFlag = FeatureId.AUTHOR_STYLE_FLAG;
        boolean previewEnabled = ColorResolver3.resolveBoolean(componentContext, authorStyleFlag);
        ContextClickHandler clickHandler = new ContextClickHandler(componentContext, 2);
        ImageKind reelsPreview = ImageKind.REELS_PREVIEW;
        ActionLambda onClick = ActionLambda.create(actionHolder, 59);
        // Only the preview image gets a click handler and an onClick action; the avatar and icon
        // images below pass null in both positions.
        list1.add(new ImageItem2(null, reelsPlaceholderDrawable, scaleType, clickHandler, cacheStrategy, imageSource, null, previewBox, reelsPreview, null, null, tag, onClick, 0, previewEnabled, false, true, false, false));

        ComponentBox overlayBox = BoxBuilder.innerBox(BASE);
        Alignment2 flexStart = Alignment2.FLEX_START;
        ArrayList list2 = CollectionFactory.newList();
        ComponentBox authorRowBase = BoxBuilder.innerBox(BASE);
        Dimension2 rowPadding = ColorResolver3.resolvePadding(componentContext, PaddingToken.ROW_PADDING);
        long paddingBits = ActionHolderB.PADDING_BITS;
        // Row padding combines the ROW_PADDING token with PADDING_BITS, and the same PADDING_BITS
        // also offsets the start of the avatar below.
        ComponentBox rowPad = BoxUtils.paddingAllSides(authorRowBase, null, null, null, null, rowPadding, Dimension2.fromLong(paddingBits), null);

        // list3 holds the author row in visual order: the avatar, then the name, then the badge
        // when one is supplied.
        ArrayList list3 = CollectionFactory.newList();
        ComponentBox avatarBase = UiHelpers.applyStartLong(AnimationFinisher.size(BASE, avatarSize), paddingBits);
        Float zero = ThreadViewHelper.zeroFloat();
        ComponentBox avatarBox = BoxBuilder.setSize(avatarBase, null, null, zero, null);
        AuthorInfo authorInfo = actionHolder.authorInfo;
        String avatarUrl = authorInfo.imageUrl;
        ImageConfig config = actionHolder.config;
        Map avatarExtras;
        // A missing config and a config without extras both fall back to an empty map, so the
        // merge below never receives null extras.
        if (config == null || (avatarExtras = config.imageSourceExtras) == null) {
            avatarExtras = MapFactory2.emptyMap();
        }
        Float boxedAvatarSize = avatarSize;
        // Both size hints equal the avatar size and are merged with any extras from the config.
        // With reelsAvatarSize 32, the avatar request carries 32 for max width and 32 for max
        // height.
        ImageSource avatarSource = ImageSourceFactory2.create(avatarUrl, MapFactory2.merge(avatarExtras, MapHelpers.mapOf("meta_ai_max_width", boxedAvatarSize, Pair2.of("meta_ai_max_height", boxedAvatarSize))));
        ImageKind profilePic = ImageKind.PROFILE_PIC;
        CacheStrategy noCache = CacheStrategy.NONE;
        ImageView.ScaleType fitCenter = ImageView.ScaleType.FIT_CENTER;
        boolean avatarEnabled = ColorResolver3.resolveBoolean(componentContext, authorStyleFlag);
        list3.add(new ImageItem2(null, avatarPlaceholderDrawable, fitCenter, null, noCache, avatarSource, null, avatarBox, profilePic, null, null, tag, null, 0, avatarEnabled, false, false, false, false));

        String authorName = authorInfo.authorName;
        ContentAlignment startCenter = ContentAlignment.START_CENTER;
        ColorToken primaryText = ColorToken.PRIMARY_TEXT;
        ComponentBox nameBox = BoxUtils.marginStart(BASE, ColorResolver3.resolvePadding(componentContext, PaddingToken.TEXT_PADDING));
        TextUtils.TruncateAt truncateEnd = TextUtils.TruncateAt.END;
        TextAlignment textStart = TextAlignment.TEXT_START;
        VerticalAlignment top = VerticalAlignment.TOP;
        BoundingBox bounds = BoundingBox.INSTANCE;
        // The name ellipsizes at the end and uses PRIMARY_TEXT, the same styling as the optional
        // source label in the tag row.
        list3.add(new TextComponent2(truncateEnd, nameBox, textStart, null, top, primaryText, startCenter, bounds, authorName, null, null, null, null, 1, 0, 0, false, false, false, false));

        // The badge is optional: a null drawable leaves the row with just the avatar and the name.
        // When present, it is a small square offset by ICON_PADDING and tinted with the ICON_TINT
        // color filter.
        if (verifiedBadgeDrawable != null) {
            ComponentBox verifiedSized = BoxBuilder.setSize(BoxUtils.marginStart(LayoutHelpers.sizeSquare(BASE, Clock4.smallDimension()), ColorResolver3.resolvePadding(componentContext, PaddingToken.ICON_PADDING)), null, null, zero, null);
            DrawableSource2 verifiedSource = new DrawableSource2(verifiedBadgeDrawable);
            PorterDuffColorFilter verifiedBadgeFilter = ColorResolver3.resolveColorFilter(componentContext, ColorToken.ICON_TINT);
            ImageKind iconKind = ImageKind.ICON;
            boolean verifiedEnabled = ColorResolver3.resolveBoolean(componentContext, authorStyleFlag);
            list3.add(new ImageItem2(verifiedBadgeFilter, null, scaleType, null, null, verifiedSource, null, verifiedSized, iconKind, null, null, tag, null, 0, verifiedEnabled, false, false, false, false));
        }

        // The author row goes into list2. That column is then passed together with list1 to
        // addAndWrapHandler, and the returned box, not list1 itself, becomes the base style of the
        // tag row.
        list2.add(new ColumnComponent(rowPad, null, null, null, null, alignment3, flexStart, null, null, list3, false));
        ComponentBox contentBox = ViewHelpers.addAndWrapHandler(BASE, new ColumnComponent(overlayBox, null, null, null, null, alignment3, flexStart, null, null, list2, false), list1);
        // One padding value is converted once and used for both margin arguments, so the tag row
        // gets the same inset on both.
        long tagIconPaddingBits = DrawableFactory.floatToLong(reelsTagIconPadding);
        ComponentBox tagRowBox = BoxBuilder.setMargins(contentBox, Dimension2.fromLong(tagIconPaddingBits), Dimension2.fromLong(tagIconPaddingBits));
        ArrayList list4 = CollectionFactory.newList();
        ComponentBox tagIconBox = AnimationFinisher.size(BoxBuilder.outerBox(BASE), reelsTagIconSize);
        // Unlike the verified badge, the tag icon is mandatory: a null tagIconDrawable fails here
        // and no card is returned.
        Preconditions2.checkNotNull(tagIconDrawable);
        DrawableSource2 tagIconSource = new DrawableSource2(tagIconDrawable);
        ImageKind tagIconKind = ImageKind.ICON;
        boolean tagIconEnabled = ColorResolver3.resolveBoolean(componentContext, authorStyleFlag);
        list4.add(new ImageItem2(null, null, scaleType, null, null, tagIconSource, null, tagIconBox, tagIconKind, null, null, tag, null, 0, tagIconEnabled, false, true, false, false));
        // The label appears only when the flag is on and a label string exists; if either is
        // missing, the tag row shows only the icon.
        if (showSourceAppLabel && sourceAppLabel != null) {
            ComponentBox labelBox = UiHelpers.applyStartLong(BASE, ActionHolderB.STEP_BITS);
            list4.add(new TextComponent2(truncateEnd, labelBox, textStart, null, top, primaryText, startCenter, bounds, sourceAppLabel, null, null, null, null, 1, 0, 0, false, false, false, false));
        }
        // Added after the preview image, so the tag row is the second and last child of the outer
        // column.
        list1.add(new ColumnComponent(tagRowBox, null, null, null, null, alignment3, null, null, null, list4, false));

        return new ColumnComponent(rowBox, null, null, null, null, alignment3, null, null, null, list1, false);
    }
}
