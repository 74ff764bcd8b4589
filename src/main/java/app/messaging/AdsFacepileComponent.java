/*
 * Renders a pile of overlapping avatars, sized by a mode and laid out either diagonally or as a
 * horizontal row. render first resolves the text style, border, icon and text tokens and turns
 * them into a background drawable, an icon drawable and an event type. It then builds the cached
 * item list from avatarUrls, maxCount, overlapCount and shape. When that list has items and
 * overlapCount is positive, it computes the pile's bounds and hands everything to a
 * PhotoStripBuilder inside a CardLayoutItem; otherwise it returns null.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;

public final class AdsFacepileComponent extends BaseComponent {
    public static final CallerContext facepileCallerContext = CallerContext.fromName("ADSFacepile");

    public List avatarUrls;
    public Integer sizeMode;
    public TextColorToken textStyle;
    public Modifier style;
    public int maxCount;
    public boolean showCount;
    public int overlapCount;
    public List users;
    public FacepileShape shape;
    public CallerContext callerContext;
    public Integer size;

    @Override
    public Component render(ComponentContext c) {
        Preconditions2.requireNonNullIndex(c, 0);
        c.startSlot(-1870212386, 0);
        int borderPadding;
        int textStyleColor;
        int borderWidth;
        int iconRes;
        int textColor;
        Drawable drawable;
        Drawable iconDrawable;
        ArenaMarketEventType type;
        // If any token or drawable step throws, endSlot runs before the throwable propagates.
        try {
            // borderPadding starts at 2 and keeps that value only for the diagonal shape, because
            // the non-diagonal branch below resets it to 0.
            borderPadding = 2;
            textStyleColor = TextStyleResolver.resolve(c, textStyle);
            c.startSlot(-1870212385, 0);
            borderWidth = TextStyleResolver.resolve(c, TextColorToken.BORDER);
            c.startSlot(-1870212384, 0);
            iconRes = TextStyleResolver.resolve(c, TextColorToken.ICON);
            c.startSlot(-1870212383, 0);
            textColor = TextStyleResolver.resolve(c, TextColorToken.TEXT);
            c.startSlot(-1870212382, 0);
            final Object[] drawableDeps = {textStyleColor, size};
            // The drawable is built from the resolved text style colour, and the deps array passes
            // that colour together with size into the factory call.
            drawable = AnalyticsLoggerFactory.createDrawable(c, ThunkTask.create(this, textStyleColor, 0), drawableDeps);
            c.startSlot(-1870212381, 0);
            final Object[] iconDeps = {iconRes};
            iconDrawable = AudienceStoreAccessor.resolveCachedDrawable(c, new CachedLookup(iconRes, 0), iconDeps);
            c.startSlot(-1870212380, 0);
            final Object[] typeDeps = {borderWidth};
            // borderWidth holds the value resolved from the BORDER token, and here it only feeds
            // the event type lookup.
            type = (ArenaMarketEventType) ComponentRunner.run(c, new EventTypeLookup(borderWidth, 0), typeDeps);
        } catch (Throwable throwable) {
            c.endSlot();
            throw throwable;
        }
        c.endSlot();

        c.startSlot(-1870212379, 0);
        int overlap;
        FacepileShape currentShape;
        List list;
        try {
            final Object[] deps = new Object[4];
            deps[0] = avatarUrls;
            deps[1] = Integer.valueOf(maxCount);
            // overlapCount and shape are copied into locals, so the size branch below reads the
            // same values that went into deps.
            overlap = overlapCount;
            deps[2] = Integer.valueOf(overlap);
            currentShape = shape;
            deps[3] = currentShape;
            list = ComponentFactory2.createCachedList(c, ImageSourceFunctionFactory.createItemFunction(this, 15), deps);
        } catch (Throwable throwable) {
            c.endSlot();
            throw throwable;
        }

        // An empty item list, or an overlapCount of zero or less, yields null, so the caller gets
        // no component at all rather than an empty box.
        if (!list.isEmpty() && overlap > 0) {
            int pileSize;
            // sizeMode is unboxed here, so it must be non-null whenever this branch is reached;
            // mode 1 gives 24, mode 2 gives 32 and any other value gives 16.
            switch (sizeMode.intValue()) {
                case 1:
                    pileSize = 24;
                    break;
                case 2:
                    pileSize = 32;
                    break;
                default:
                    pileSize = 16;
                    break;
            }

            // Diagonal piles advance by a fixed 12 per avatar and keep the padding of 2, while any
            // other shape advances by pileSize minus 4 with no padding, so mode 2 gives a step of
            // 28.
            boolean diagonal = true;
            int step = 12;
            if (currentShape != FacepileShape.DIAGONAL) {
                diagonal = false;
                step = pileSize - 4;
                borderPadding = 0;
            }

            // Width is the count from getItemSizeAt times the step, plus one full avatar, plus
            // padding on both sides. A diagonal pile in mode 1 with a count of 2 gives 2*12+24+2*2
            // = 52, and its height is also 52. A row in mode 2 with a count of 2 gives 2*28+32 =
            // 88 wide by 32 tall.
            int totalWidth = DrawableFactory.getItemSizeAt(list, 1) * step + pileSize + borderPadding * 2;
            int totalHeight = diagonal ? totalWidth : pileSize;

            // The caller-supplied style is merged over a modifier fixed to the computed width and
            // height, with a content description and box padding applied.
            final Modifier pileStyle =
                    style.mergeWith(
                            BoundsWrapper.contentDescription(
                                    ButtonHelper.withBoxPadding(
                                            BoundsReader.createBounds(
                                                    AnalyticsLoggerFactory.withSize(
                                                            ComponentFactory2.applyIntDimension(Modifier.Companion, totalWidth),
                                                            totalHeight),
                                                    null, null, FloatDefaults.defaultValue(), null),
                                            false)));

            // The strip receives both drawables, the event type, the item list and the geometry,
            // so drawing uses the same pileSize, padding and step that the bounds were sized with.
            PhotoStripBuilder strip =
                    new PhotoStripBuilder(
                            drawable,
                            iconDrawable,
                            this,
                            type,
                            list,
                            pileSize,
                            borderPadding,
                            step,
                            textColor,
                            diagonal);
            return new CardLayoutItem(pileStyle, null, null, strip);
        }
        return null;
    }
}
