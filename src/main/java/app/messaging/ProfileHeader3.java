/*
 * Builds the UI tree for a profile header card from a ProfileHeader3 holding a ContentItem2
 * profile and a display name. render resolves theme tokens, computes drawables, colour filters and
 * an image source in their own context groups, picks a stage label, and hands everything to a
 * Content object wrapped in a Layout2. The three static builders assemble the card's pieces: an
 * avatar row with title and optional badge icon, an icon row with a caption, and a replies/likes
 * subtitle line. All of them read the same profile and name fields, so those must be set before
 * render runs.
 */
package app.messaging;

import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.orca.sheul.R;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Instances carry the data for one header. profile and name must be assigned before render,
 * because both are dereferenced without null checks.
 */
public final class ProfileHeader3 extends BaseComponent {
    public static final long ICON_DIMENSION = Clock4.iconDimension();
    /**
     * Badge and badge-icon sizes both chain back to ICON_DIMENSION, so changing that one value
     * also resizes the trailing icon in buildProfileLayout.
     */
    public static final long BADGE_DIMENSION = ProfileHeader3.ICON_DIMENSION;
    public static final long DEFAULT_DIMENSION = Clock4.defaultDimension();
    public static final long DP_60 = Clock4.dp(60);
    public static final long TITLE_DIMENSION = Clock4.titleDimension();
    public static final long TITLE_WIDTH = ProfileHeader3.TITLE_DIMENSION;
    public static final long BADGE_ICON_SIZE = ProfileHeader3.BADGE_DIMENSION;
    public static final long ICON_SIZE = Clock4.paddingDimension();
    /**
     * render picks expandedHeight (dp 240) when the profile subtitle is non-empty and
     * collapsedHeight (dp 250) otherwise.
     */
    public static final long expandedHeight = Clock4.dp(240);
    public static final long collapsedHeight = Clock4.dp(250);
    public RichResponseContainerConfig model;
    /**
     * Read directly by render and by every builder; render dereferences its subtitle and stage, so
     * a null profile fails on the first access.
     */
    public ContentItem2 profile;
    /**
     * Passed unchanged into every ImageItem2 that the builders create.
     */
    public String name;
    public Function0 onClick;
    public Function1 onToggle;

    @Override
    public Component2 render(ComponentContext3 context) {
        // Rejects a null context before any theme lookup touches it.
        Intrinsics3.checkNotNullParameter(context, 0);
        float f = ColorResolver3.resolveDimension(context, DimensionToken.SIZE);
        float f2 = ColorResolver3.resolveSpacing(context, SpacingToken.SPACING);
        boolean bl = ColorResolver3.resolveFlag(context, FeatureId.ENABLED);
        ContentItem2 contentItem2 = this.profile;
        // An empty subtitle selects the collapsed height; for example, subtitle "" gives bl2 false
        // and l = collapsedHeight.
        boolean bl2 = contentItem2.subtitle.length() > 0;
        long l = bl2 ? expandedHeight : collapsedHeight;
        long l2 = ColorResolver3.resolveLong(context, SpacingToken.INSET);
        // Each remembered value is computed inside its own group; the group is closed again if computing it fails.
        context.startGroup(-2020569090, 0);
        Drawable drawable;
        try {
            // Keyed only on Unit.INSTANCE, so unlike the next lookups this drawable does not
            // follow any profile field.
            drawable = TracedDrawables.getDrawableTraced(context, new ComposeLambda(context, this, 34), new Object[]{Unit.INSTANCE});
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        context.startGroup(-2020569089, 0);
        Drawable drawable2;
        try {
            // Keyed on the whole profile item, and this lookup may produce null, unlike the traced
            // variants around it.
            drawable2 = TracedDrawables.getNullableDrawable(context, new ComposeLambda(context, this, 37), new Object[]{contentItem2});
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        context.endGroup();
        context.startGroup(-2020569088, 0);
        Stage stage;
        Drawable drawable3;
        try {
            // stage is read inside the group because it is both the key for drawable3 and the
            // input for the label chosen below.
            stage = contentItem2.stage;
            drawable3 = TracedDrawables.getDrawableTraced(context, new ComposeLambda(context, this, 33), new Object[]{stage});
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        context.startGroup(-2020569087, 0);
        PorterDuffColorFilter porterDuffColorFilter;
        try {
            porterDuffColorFilter = (PorterDuffColorFilter) SpacingFactory.remember(context, new ComposeLambda(context, this, 32), new Object[]{Unit.INSTANCE});
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        context.endGroup();
        String string = "";
        // Maps stage position to a label: ordinal 0 gives the agent-open string, 1 the
        // agent-closed string, 2 the back-catalog string; a null stage or any later ordinal leaves
        // the label empty.
        if (stage != null) {
            int n = stage.ordinal();
            if (n != 0) {
                if (n != 1) {
                    if (n == 2) {
                        int n2 = R.string.responses_stage_back_catalog;
                        string = StringResources2.resolveString(context, n2);
                    }
                } else {
                    int n3 = R.string.responses_stage_agent_closed;
                    string = StringResources2.resolveString(context, n3);
                }
            } else {
                int n4 = R.string.responses_stage_agent_open;
                string = StringResources2.resolveString(context, n4);
            }
        }

        context.startGroup(-2020569086, 0);
        ImageSource imageSource;
        try {
            // Keyed on the subtitle text, so the image source is recomputed only when that string
            // changes.
            imageSource = (ImageSource) SpacingFactory.remember(context, new ComposeLambda(context, this, 35), new Object[]{contentItem2.subtitle});
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        context.endGroup();
        context.startGroup(-2020569085, 0);
        Drawable drawable4;
        try {
            drawable4 = TracedDrawables.getDrawableTraced(context, new ComposeLambda(context, this, 36), new Object[]{Unit.INSTANCE});
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        context.startGroup(-2020569084, 0);
        CacheStrategy cacheStrategy;
        try {
            // The cache strategy comes from the resolved size f and uses f as its key, so it
            // tracks the theme's SIZE dimension.
            cacheStrategy = (CacheStrategy) SpacingFactory.remember(context, new SizedDrawableSupplier(f, 13), new Object[]{f});
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        context.endGroup();
        // The resolved tint is both the input and the key for the int array built next, so a tint
        // change rebuilds it.
        int n5 = ColorResolver3.resolveInt(context, ColorToken.ICON_TINT, null);
        context.startGroup(-2020569083, 0);
        int[] nArray;
        try {
            nArray = (int[]) IntArrays2.buildIntArray(context, new Object[]{n5}, n5, 25);
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        context.endGroup();
        context.startGroup(-2020569082, 0);
        float[] fArray;
        try {
            fArray = (float[]) SpacingFactory.remember(context, ConstantLambda.create(66), new Object[]{Unit.INSTANCE});
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        context.endGroup();
        context.startGroup(-2020569081, 0);
        PorterDuffColorFilter porterDuffColorFilter2;
        try {
            // Two colour filters come from the same dispatcher with different selector values, 49
            // here and 48 below, and are passed to Content as separate arguments.
            porterDuffColorFilter2 = (PorterDuffColorFilter) LambdaDispatcher3.runWithContext(context, new Object[]{Unit.INSTANCE}, 49);
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        context.endGroup();
        context.startGroup(1786867729, 0);
        PorterDuffColorFilter porterDuffColorFilter3;
        try {
            porterDuffColorFilter3 = (PorterDuffColorFilter) LambdaDispatcher3.runWithContext(context, new Object[]{Unit.INSTANCE}, 48);
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        context.endGroup();
        // Spacing bits for the outer layout are derived from the same size value f used for the
        // cache strategy.
        long l3 = DrawableFactory.spacingBits(f);
        // The root box takes the chosen header height l and the INSET value l2, then gets the
        // primary text colour and is marked enabled.
        ComponentBox modifier = UiFactory.applyLongRange(ComponentBox.DEFAULT_STYLE, l, l2);
        ComponentBox componentBox = ColorResolver3.resolveColor(context, modifier, ColorToken.PRIMARY_TEXT, null);
        componentBox = StateModifiers.applyEnabled(componentBox, true);
        // Content receives every value computed above plus the context and this header; its
        // constructor arguments are positional, so their order has to match the Content
        // constructor exactly.
        Content content = new Content(porterDuffColorFilter2, porterDuffColorFilter, porterDuffColorFilter3, drawable4, drawable, drawable2, drawable3, cacheStrategy, imageSource, context, this, string, fArray, nArray, f2, l, l2, bl2, bl);
        return new Layout2(componentBox, null, content, l3);
    }

    /**
     * Returns a centred column of up to three children: the avatar image, the single title text,
     * and, only when cardBorderDrawable is non-null, a small trailing icon tinted with
     * avatarFilter.
     */
    public static final ColumnComponent buildProfileLayout(PorterDuffColorFilter avatarFilter, Drawable statusDrawable, Drawable cardBorderDrawable, ComponentBox avatarColors, ProfileHeader3 profileHeader, ColorToken cardColor, float avatarPadding, boolean hasSubtitle) {
        Alignment3 alignment3 = Alignment3.CENTER;
        Alignment2 alignment = Alignment2.FLEX_START;
        ArrayList children = CollectionFactory.newList();
        BaseStyle base = ComponentBox.DEFAULT_STYLE;
        ComponentBox avatar = AnimationFinisher.roundedBackground(base, avatarPadding);
        Float zero = ThreadViewHelper.zeroFloat();
        // Passing the zero float into withDimensions keeps the avatar box from taking extra space
        // beyond its rounded background.
        ComponentBox avatarBox = BoxBuilder.withDimensions(avatar, null, null, zero, null);
        ContentItem2 profile = profileHeader.profile;
        ImageSource imageData = ImageSourceFactory2.createSource(profile.avatarUrl, null);
        ImageKind avatarKind = ImageKind.PROFILE_PIC;
        CacheStrategy cacheStrategy = CacheStrategy.DEFAULT;
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        String name = profileHeader.name;
        // The avatar loads profile.avatarUrl as a profile picture with centre-crop scaling, and
        // statusDrawable goes in the slot before the scale type.
        children.add(new ImageItem2(null, statusDrawable, scaleType, null, cacheStrategy, imageData, null, avatarBox, avatarKind, null, null, name, null, 0, hasSubtitle, false, true, false, false));
        String stageText = profile.title;
        ContentAlignment start = ContentAlignment.TOP_START;
        // The title box is offset by TITLE_WIDTH and filled with the provider's default float, so
        // it takes the space left beside the avatar.
        ComponentBox titleBox = BoxBuilder.withDimensions(UiHelpers.applyStartLong(base, TITLE_WIDTH), null, null, ProviderFactory.defaultFloat(), null);
        TextUtils.TruncateAt titleTruncateAt = TextUtils.TruncateAt.END;
        TextAlignment title = TextAlignment.TEXT_START;
        VerticalAlignment rows = VerticalAlignment.TOP;
        BoundingBox alignBoundingBox = BoundingBox.INSTANCE;
        // The title shows profile.title in cardColor and truncates at the end when it overflows.
        children.add(new TextComponent2(titleTruncateAt, titleBox, title, null, rows, cardColor, start, alignBoundingBox, stageText, null, null, null, null, 1, 0, 0, false, false, false, false));
        if (cardBorderDrawable != null) {
            // The optional icon is BADGE_ICON_SIZE square with a 3 dp start margin, and like the
            // avatar it takes no extra space.
            ComponentBox iconBox = BoxBuilder.withDimensions(BoxUtils.marginStart(UiHelpers.withSize(base, BADGE_ICON_SIZE), Dimension2.fromDp(3)), null, null, zero, null);
            DrawableSource2 opacity = new DrawableSource2(cardBorderDrawable);
            ImageKind imageKind = ImageKind.ICON;
            ImageView.ScaleType iconScaleType = ImageView.ScaleType.CENTER_CROP;
            children.add(new ImageItem2(avatarFilter, null, iconScaleType, null, null, opacity, null, iconBox, imageKind, null, null, name, null, 0, hasSubtitle, false, true, false, false));
        }
        return new ColumnComponent(avatarColors, null, null, null, null, alignment3, alignment, null, null, children, false);
    }

    /**
     * Builds a centred column with a fixed-size icon followed by a caption in the secondary text
     * colour, separated from content above by a top margin of the spacing dimension.
     */
    public static final ColumnComponent buildIconLayout(PorterDuffColorFilter colorFilter, Drawable drawable, ProfileHeader3 profileHeader, String string, boolean hasSubtitle) {
        Alignment3 alignment3 = Alignment3.CENTER;
        BaseStyle base = ComponentBox.DEFAULT_STYLE;
        long spacing = Clock4.spacingDimension();
        ComponentBox componentBox = BoxUtils.marginTop(base, Dimension2.fromBits(spacing));
        ArrayList children = CollectionFactory.newList();
        ComponentBox iconBox = UiHelpers.withSize(base, ICON_SIZE);
        ImageSourceCompanion imageSourceCompanion = ImageSourceFactory2.EMPTY;
        // drawable must be non-null here; it goes through checkNotNull before it is wrapped as the
        // icon's source.
        Intrinsics3.checkNotNull(drawable);
        DrawableSource2 drawableSource2 = new DrawableSource2(drawable);
        ImageKind imageKind = ImageKind.ICON;
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        String name = profileHeader.name;
        children.add(new ImageItem2(colorFilter, null, scaleType, null, null, drawableSource2, null, iconBox, imageKind, null, null, name, null, 0, hasSubtitle, false, true, false, false));
        ContentAlignment alignment = ContentAlignment.CENTER_START;
        ColorToken color = ColorToken.SECONDARY_TEXT;
        // The caption is offset by the same spacing value used for the column's top margin,
        // keeping both gaps equal.
        ComponentBox textBox = UiHelpers.applyStartLong(base, spacing);
        TextAlignment textAlignment = TextAlignment.TEXT_START;
        VerticalAlignment vAlignment = VerticalAlignment.TOP;
        BoundingBox boundingBox2 = BoundingBox.INSTANCE;
        children.add(new TextComponent2(null, textBox, textAlignment, null, vAlignment, color, alignment, boundingBox2, string, null, null, null, null, 1, 0, 0, false, false, false, false));
        return new ColumnComponent(componentBox, null, null, null, null, alignment3, null, null, null, children, false);
    }

    /**
     * Builds one secondary-colour text line from the profile's reply and like counts, each
     * formatted with its own string resource.
     */
    public static final TextComponent2 buildSubtitle(ComponentContext3 context, ProfileHeader3 profileHeader) {
        ArrayList subtitleParts = CollectionFactory.newList();
        ContentItem2 profile = profileHeader.profile;
        int replies = profile.repliesCount;
        // Counts of zero or below are left out entirely rather than shown as zero.
        if (replies > 0) {
            subtitleParts.add(UiFactory.formatCachedRange(context, replies, R.string.responses_stage_replies_resurfaced));
        }
        int likes = profile.likesCount;
        if (likes > 0) {
            subtitleParts.add(UiFactory.formatCachedRange(context, likes, R.string.responses_stage_likes_resurfaced));
        }
        String string;
        // With replies 3 and likes 5 the two formatted parts are joined with a middle dot; with
        // only one part it appears alone; with none, or if joining yields null, the text is empty.
        if (subtitleParts.isEmpty() || (string = MessagingHelpers2.joinItems(" \u00b7 ", subtitleParts)) == null) {
            string = "";
        }
        // The subtitle sits under the preceding content with the default top spacing.
        ComponentBox componentBox = BoxUtils.marginTop(ComponentBox.DEFAULT_STYLE, SpacingFactory.defaultSpacing());
        ContentAlignment alignment7 = ContentAlignment.CENTER_START;
        ColorToken color2 = ColorToken.SECONDARY_TEXT;
        TextAlignment textAlignment = TextAlignment.TEXT_START;
        VerticalAlignment valign = VerticalAlignment.TOP;
        BoundingBox boundingBox3 = BoundingBox.INSTANCE;
        return new TextComponent2(null, componentBox, textAlignment, null, valign, color2, alignment7, boundingBox3, string, null, null, null, null, 1, 0, 0, false, false, false, false);
    }
}
