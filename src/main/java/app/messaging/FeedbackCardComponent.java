/*
 * Builds a card row from the stored title, subtitle, icon, image source and callbacks, wiring it
 * to per-render state and styling. The render first obtains a cached card state, a hover state and
 * an icon resource, then registers an effect keyed on the title, reads a stroke width, and derives
 * spacing, alpha and border from those values. The card state picks the row spacing and feeds the
 * primary-action and long-press callbacks, while the hover state feeds the hover callback. The
 * result is one RowComponent whose single child is a FeedbackCardRow carrying the stored fields
 * and the derived modifiers.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FeedbackCardComponent extends BaseComponent {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final Function1 onImageTap;
    public final Function0 onPrimaryAction;
    public final EmptyPlaceholder2 imageSource;
    public final long durationMs;
    public final boolean highlighted;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final boolean showBadge;
    public final DimensionToken padding;
    public final boolean showDivider;
    public final Function0 onDismiss;
    public final Function0 onExpand;
    public final Function0 onLongPress;
    public final int maxWidth;
    public final ComponentBox modifier;

    /**
     * Title, subtitle and onImageTap are checked together and imageSource by its own placeholder
     * check before any field is assigned, so a rejected argument leaves nothing half-built; every
     * other argument, including nullable callbacks, is stored as given.
     */
    public FeedbackCardComponent(ComponentBox modifier, EmptyPlaceholder2 imageSource, DimensionToken padding, CharSequence title, CharSequence subtitle, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction, Function0 onDismiss, Function0 onExpand, Function0 onLongPress, Function1 onImageTap, int maxWidth, long durationMs, boolean highlighted, boolean showBadge, boolean showDivider) {
        super();
        RuntimeHelpers.checkNotNull3(title, subtitle, onImageTap);
        Preconditions2.checkPlaceholder(imageSource);
        this.title = title;
        this.subtitle = subtitle;
        this.onImageTap = onImageTap;
        this.onPrimaryAction = onPrimaryAction;
        this.imageSource = imageSource;
        this.durationMs = durationMs;
        this.highlighted = highlighted;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.showBadge = showBadge;
        this.padding = padding;
        this.showDivider = showDivider;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.onLongPress = onLongPress;
        this.maxWidth = maxWidth;
        this.modifier = modifier;
    }

    @Override
    public Component2 render(ComponentContext3 context2) {
        Preconditions2.checkNotNullAt(context2, 0);
        // Each enterScope opens a group for one remembered value; the catch blocks pop that group
        // before rethrowing, so a failing step leaves no group open behind it.
        context2.enterScope(1033979900, 0);
        Object[] args;
        MutableStateHolder2 cardState;
        try {
            ConstantProvider remember = ConstantProvider.create(55);
            args = ArgsHolder.EMPTY;
            // The card state comes from the cache with an empty argument array; that same array is
            // reused for the hover state below.
            cardState = UiFactory.runInCache(context2, remember, args);
        } catch (Throwable th) {
            context2.popScope();
            throw th;
        }
        context2.enterScope(1033979901, 0);
        MutableStateHolder2 isHovered;
        try {
            isHovered = ResultWrapper.runWith(context2, SwitchThunk2.create(this, 19), args);
        } catch (Throwable th) {
            context2.popScope();
            throw th;
        }
        context2.enterScope(1033979902, 0);
        DrawableResource iconResource;
        try {
            // The icon resource is remembered against the single key false; the two card colors
            // below are resolved against it.
            iconResource = (DrawableResource) SwitchThunk2.rememberWithKeys(context2, this, new Object[]{false}, 18);
        } catch (Throwable th) {
            context2.popScope();
            throw th;
        }
        context2.popScope();
        context2.enterScope(1033979903, 0);
        CharSequence charSequence;
        try {
            charSequence = this.title;
            // The effect is keyed on the title, so it is tied to that value; it captures the card
            // state, this component and the hover state.
            EffectRunner.run(context2, ErrorArgs.create(cardState, this, isHovered, 39), new Object[]{charSequence});
        } catch (Throwable th) {
            context2.popScope();
            throw th;
        }
        context2.popScope();
        context2.enterScope(1033979904, 0);
        long strokeWidth;
        try {
            // Only the value field of the returned Dimension2 is kept; it offsets the modifier
            // when a divider is shown.
            strokeWidth = ((Dimension2) ComponentRunner.run(context2, SwitchThunk2.create(context2, 20), new Object[0])).value;
        } catch (Throwable th) {
            context2.popScope();
            throw th;
        }
        context2.popScope();
        ColorResolver3.applyToken(context2, PaddingToken.CARD_PADDING);
        // The card state selects the row spacing: the fallback spacing when StateUtils reports it
        // enabled, otherwise the small spacing.
        long spacing = StateUtils.isEnabled(cardState) ? SpacingFactory.getFallbackSpacing() : Clock4.spacingSmall();
        boolean highlighted = this.highlighted;
        // A non-highlighted card is drawn at half opacity, for example alpha 0.5 when highlighted
        // is false against 1.0 when it is true; the same flag also sets the enabled state of the
        // root modifier.
        float alpha = highlighted ? 1.0f : 0.5f;
        ComponentBox cardModifier = this.modifier;
        // Without a divider the caller's modifier is used unchanged; with one it is first offset
        // by the stroke width read above.
        if (this.showDivider) {
            cardModifier = InsetFactory.withOffset(cardModifier, strokeWidth);
        }
        long duration = this.durationMs;
        Integer borderColor = ColorResolver3.resolveBoxed(context2, iconResource, ColorToken.CARD_BORDER);
        Dimension2 dimension = Dimension2.ofLong(duration);
        // The border width is built from durationMs as a Dimension2 and its color from the
        // CARD_BORDER token; the spec is applied only at the top edge using the context's density.
        BorderSpec borderSpec = new BorderSpec(dimension, borderColor);
        ComponentContext2 componentContext = context2.componentContext;
        BorderDrawableBuilder borderBuilder = BorderDrawable.create(componentContext);
        borderSpec.apply(borderBuilder, componentContext.density, BorderPosition.TOP);
        // Wrapping order, innermost first: the border drawable's bounds over the card modifier,
        // then alpha, then enabled, then bounds with a zero float.
        ComponentBox rootModifier = BoxBuilder.withBounds(BackgroundBuilder.withEnabled(BackgroundBuilder.withAlpha(BoxBuilder.boundsOf(borderBuilder.build(), cardModifier), alpha), highlighted), null, null, ThreadViewHelper.zeroFloat(), null);
        ArrayList children = CollectionFactory.newArrayList();
        CharSequence charSequence2 = this.subtitle;
        Function0 primaryAction = this.onPrimaryAction;
        Function1 imageTap = this.onImageTap;
        EmptyPlaceholder2 placeholder = this.imageSource;
        BaseStyle empty = ComponentBox.EMPTY;
        ComponentBox background = BackgroundBuilder.withBackgroundColor(SpacingFactory.withSpacingValue(AnimationFinisher.emptyBox(empty), spacing), ColorResolver3.resolveBoxed(context2, iconResource, ColorToken.CARD_BACKGROUND));
        // The padding token is resolved to a dimension and then to pixels; IndexProvider carries
        // that pixel value into the row's indexed background.
        int paddingPx = context2.resolvePx(ColorResolver3.resolveDimension(context2, this.padding));
        ComponentBox rowModifier = BackgroundBuilder.withClipChildren(BackgroundBuilder.withIndexedBackground(new IndexProvider(paddingPx), background), true);
        context2.enterScopeId(1033979905);
        DrawableComponent icon;
        try {
            context2.enterScope(-1314840457, 0);
            Drawable drawable;
            try {
                Object[] objArr = new Object[0];
                // The drawable may be null, and it is passed to DrawableComponent as returned.
                drawable = TracedDrawables.getNullableDrawable(context2, SwitchThunk2.create(context2, 21), objArr);
            } finally {
                context2.popScope();
            }
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
            // The icon is sized by the extra-large spacing value and scaled with CENTER_INSIDE.
            ComponentBox iconModifier = UiFactory.applyLongBits(empty, Clock4.spacingXLarge());
            icon = new DrawableComponent(drawable, scaleType, iconModifier);
        } catch (Throwable th) {
            context2.popScope();
            throw th;
        }
        context2.popScope();
        boolean badge = this.showBadge;
        Function0 dismiss = this.onDismiss;
        Function0 expand = this.onExpand;
        Function0 longPress = this.onLongPress;
        int width = this.maxWidth;
        // The primary action and long-press callbacks are built over the card state, and the hover
        // callback over the hover state, so the row acts on the state created at the start of this
        // render.
        DispatchLambda4 create = new DispatchLambda4(cardState, this, 2);
        SwitchThunk2 create2 = SwitchThunk2.create(cardState, 17);
        DispatchLambda4 create3 = new DispatchLambda4(isHovered, this, 3);
        // Title, subtitle and image tap are checked again and the placeholder is required before
        // they are handed to the row.
        ArgChecker.checkArgs(0, 1, charSequence, charSequence2, imageTap);
        Preconditions2.requirePlaceholder(placeholder);
        FeedbackCardRow row = new FeedbackCardRow();
        row.title = charSequence;
        row.subtitle = charSequence2;
        row.onPrimaryAction = create;
        row.onLongPress = create2;
        row.onDismiss = imageTap;
        row.onExpand = primaryAction;
        row.icon = icon;
        row.showBadge = badge;
        row.imageSource = placeholder;
        row.onHoverChanged = create3;
        row.highlighted = highlighted;
        row.background = rowModifier;
        row.dismissCallback = dismiss;
        row.expandCallback = expand;
        row.longPressCallback = longPress;
        row.maxWidth = width;
        // The write to a volatile field comes after every row field is set and before the row is
        // added to the list.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        children.add(row);
        // The card has exactly one child, the row built above.
        return new RowComponent(rootModifier, null, null, null, null, null, null, null, null, children, false);
    }
}
