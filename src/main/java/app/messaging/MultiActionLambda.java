/*
 * A two-argument callable with five behaviours selected by variant, where payload, count and owner
 * change meaning per branch. Variant 0 builds a list-item row with an image or icon, a title, an
 * optional subtitle, visibility callbacks and an optional tap handler. Variant 1 dispatches and
 * logs a suggested-meme click. Variant 2 scrolls a horizontal strip to a tapped view and notifies
 * a selection listener. Variant 3 delegates to ListSectionSpec.renderItem. The default branch
 * builds a carousel collection whose items are made by ActionLambda2 variant 4. Variants 1 to 3
 * return Unit.INSTANCE; the others return the component.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.feature.aimemes.event.SuggestedMemeClickEvent;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MultiActionLambda extends LambdaBase implements BiInvokable {
    /**
     * Any value other than 0 to 3 selects the carousel builder.
     */
    public final int variant;
    /**
     * Holds the item key for variant 0, the MemeItem for 1, the ScrollViewHolder for 2, the item
     * count for 3, and the item Iterable otherwise.
     */
    public final Object payload;
    /**
     * Holds the row width for variant 0, the meme index for 1, the visible width for 2, the
     * position for 3, and the item count otherwise.
     */
    public final int count;
    /**
     * Holds the ListItemSpec, MemeTabSpec, ScrollHolder, ListSectionSpec or ItemDetails that the
     * matching branch casts it to.
     */
    public final Object owner;

    /**
     * Parameter order differs from field order, with count first and variant second. Swapping them
     * at a call site silently selects a different branch.
     */
    public MultiActionLambda(int count, int variant, Object payload, Object owner) {
        super(2);
        this.variant = variant;
        this.payload = payload;
        this.count = count;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Object result;
        switch (this.variant) {
            case 0:
                {
                    RenderScope scope = (RenderScope) first;
                    ListItemModel model = (ListItemModel) second;
                    // enabledFlag is 1 when checkBothNotNull returns true. It drives the enabled
                    // modifiers and is also passed as a raw int to the subtitle TextComponent, in
                    // the slot where the title passes 2.
                    int enabledFlag = DisplayHelpers.checkBothNotNull(scope, model) ? 1 : 0;
                    CallerContext callerContext = ListItemSpec.CALLER_CONTEXT;
                    int width = this.count;
                    MigColorScheme scheme = ((ListItemSpec) this.owner).colors.colorScheme;
                    Object itemKey = this.payload;
                    TapHandler tapHandler = model.clickHandler;
                    Modifier base;
                    Modifier tapModifier;
                    // In both paths base ends up as Modifier.Companion; only tapModifier differs.
                    // Because it is chained last onto the row modifier, a model without a click
                    // handler gets no tap handling.
                    if (tapHandler != null) {
                        base = Modifier.Companion;
                        Modifier clickable = StyleExtras.clickableArea(base);
                        TapBinding binding = new TapBinding();
                        binding.handler = tapHandler;
                        // store fence so the initialized fields are visible to other threads
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        tapModifier = InteractionModifiers.withTap(clickable, binding);
                    } else {
                        tapModifier = Modifier.Companion;
                        base = tapModifier;
                    }
                    Alignment3 align = Alignment3.CENTER;
                    // The row's width comes from count, with a minimum height of 84.
                    Modifier sized = ComponentHelpers.withMinHeight(SizeStyles.withWidth(base, width), 84);
                    String title = model.title;
                    String subtitle = model.subtitle;
                    // The accessibility label joins only the non-null parts with ", ": title T and
                    // subtitle S give "T, S", and a null subtitle gives just "T".
                    Modifier background = BindingHelpers.withBackground(AccessibilityModifiers.withLabel(sized, StringJoins.join(", ", "", "", ComponentHelpers.listOfNotNull(title, subtitle))), ColorRole.FILL, scheme);
                    Elevation elevation = Elevations.NONE;
                    Modifier enabledModifier = InteractionModifiers.withEnabled(StyleHelpers.withForeground(background, SpacingFactory.rippleColor()), enabledFlag != 0);
                    SizeScale scale = SizeScale.SMALL;
                    // Two ItemVisibilityCallback instances share the model and itemKey but differ
                    // in their int argument. One is registered through onVisible with 1.0F and
                    // 0.5F, the other through onInvisible with zeros.
                    Modifier rowModifier = VisibilityModifiers.onInvisible(VisibilityModifiers.onVisible(LayoutModifiers.withPadding(enabledModifier, Dimension.ofScale(scale)), new ItemVisibilityCallback(model, itemKey, 26), 1.0F, 0.5F),
                            new ItemVisibilityCallback(model, itemKey, 27), 0.0F, 0.0F).then(tapModifier);
                    ArrayList children = Boxes.newArrayList();
                    String imageUrl = model.imageUrl;
                    // A non-empty image URL takes precedence and produces an image column. The
                    // icon is used only when the URL is null or empty, and when neither is present
                    // the row holds just the text column.
                    if (imageUrl != null && imageUrl.length() != 0) {
                        Alignment2 justify = Alignment2.CENTER;
                        Modifier imageBox = BindingHelpers.withBackground(Modifiers.withSize(SizeStyles.withHeight(base, 64), null, null, 0.0F, null), ColorRole.LINE, scheme);
                        long borderColor = StyleHelpers.borderColor();
                        Modifier imageModifier = InteractionModifiers.withEnabled(InteractionModifiers.withBorder(imageBox, new Border(borderColor)), enabledFlag != 0);
                        ArrayList imageChildren = Boxes.newArrayList();
                        ImageBuilder image = ImageComponents.create(scope.context);
                        BindingHelpers.setImageUrl(image, imageUrl);
                        image.imageOptions(ListItemSpec.IMAGE_OPTIONS);
                        image.callerContext(ListItemSpec.CALLER_CONTEXT);
                        image.widthPercent(100.0F);
                        image.heightPercent(100.0F);
                        BuilderLists.addBuilt(image, imageChildren);
                        children.add(new ColumnComponent(imageModifier, null, null, null, align, justify, null, null, imageChildren, false));
                    } else {
                        IconType icon = model.icon;
                        if (icon != null) {
                            int ordinal = icon.ordinal();
                            // these icons use the smaller size
                            IconSize iconSize = ordinal != 191 && ordinal != 274 && ordinal != 294 && ordinal != 395
                                    ? IconSize.SIZE_36 : IconSize.SIZE_32;
                            IconColor iconColor = IconColor.ACCENT;
                            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                            Modifier iconModifier = Modifiers.withSize(ComponentHelpers.withClip(base, Shapes.circle()), null, null, 0.0F, null);
                            Integer mode = IntConstants.ALTERNATE;
                            children.add(new IconComponent(scaleType, icon, iconSize, iconModifier, iconColor, scheme, mode));
                        }
                    }
                    Dimension spacing = Dimension.ofDpInt(2);
                    Float one = 1.0F;
                    Modifier textModifier = SpacingStyles.withHorizontalPadding(Modifiers.withSize(base, null, one, one, null), scale);
                    ArrayList texts = Boxes.newArrayList();
                    TextStyleToken titleStyle = TextStyleToken.BODY_1_EMPHASIZED;
                    TextColor titleColor = TextColor.PRIMARY;
                    TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                    FontLoader font = Fonts.DEFAULT;
                    VerticalAlignment gravity = VerticalAlignment.TOP;
                    // The title text is always added, even if null. The subtitle below is added
                    // only when non-null, so the column holds one or two texts, and an empty
                    // subtitle string still counts.
                    texts.add(new TextComponent(alignment, truncateAt, font, null, null, null, gravity, titleColor, null, titleStyle, scheme, null,
                            null, title, null, null, 1.0F, 0.0F, Float.MAX_VALUE, 2, 0, -1, enabledFlag != 0, false,
                            enabledFlag != 0, false, false, false, false));
                    if (subtitle != null) {
                        TextStyleToken subtitleStyle = TextStyleToken.BODY_2;
                        TextColor subtitleColor = TextColor.SECONDARY;
                        texts.add(new TextComponent(alignment, truncateAt, font, null, null, null, gravity, subtitleColor, null, subtitleStyle, scheme, null,
                                null, subtitle, null, null, 1.0F, 0.0F, Float.MAX_VALUE, enabledFlag, 0, -1, enabledFlag != 0, false, enabledFlag != 0,
                                false, false, false, false));
                    }
                    children.add(new ColumnComponent(textModifier, spacing, null, null, null, null, null, null, texts, false));
                    // Children appear in order: the image or icon when present, then the text
                    // column.
                    return new RowComponent(rowModifier, null, null, null, null, align, null, null, null, children, false);
                }
            case 1:
                {
                    // The second argument is only null-checked, and the first is ignored in this
                    // branch.
                    StyleExtras.checkNotNullValue(second);
                    MemeTabSpec spec = (MemeTabSpec) this.owner;
                    EventDispatcherImpl3 eventDispatcherImpl3 = spec.eventDispatcher;
                    MemeItem memeItem = (MemeItem) this.payload;
                    int index = this.count;
                    Checks.requireNonNull(memeItem);
                    // The event is fully populated before dispatch. Logging follows the dispatch
                    // and records the meme id with a fixed send source.
                    SuggestedMemeClickEvent event = new SuggestedMemeClickEvent();
                    event.meme = memeItem;
                    event.index = index;
                    // store fence so the initialized fields are visible to other threads
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventDispatcherImpl3.dispatch(event);
                    ComponentHelpers.logEvent(spec.eventDispatcher, EventType.SUGGESTED_MEME_CLICKED,
                            ImmutableMap.of("meme_id", memeItem.id, "send_source", "AI_MEME_STAR_TAB"));
                    break;
                }
            case 2:
                {
                    int position = Boxes.toInt(first);
                    View view = (View) second;
                    Checks.checkNotNull(view);
                    ScrollViewHolder holder = (ScrollViewHolder) this.payload;
                    int left = view.getLeft();
                    int width = view.getWidth();
                    int visibleWidth = this.count;
                    // A view whose right edge fits inside the visible width scrolls the strip to
                    // 0; otherwise its left edge is placed 64 px from the start. For example, left
                    // 300 and width 100 against a width of 360 give 236, while left 100 gives 0.
                    int scrollX = left - 64;
                    if (width + left < visibleWidth) {
                        scrollX = 0;
                    }
                    HorizontalScrollView horizontalScrollView = holder.scrollView;
                    // With no scroll view the scroll is skipped, but the listener is still
                    // notified.
                    if (horizontalScrollView != null) {
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                    }
                    SelectionListener listener = ((ScrollHolder) this.owner).selectionListener;
                    // With no listener the tap only scrolls; no TabSelectedEvent is created.
                    if (listener != null) {
                        TabSelectedEvent event = new TabSelectedEvent(0);
                        event.view = view;
                        event.position = position;
                        listener.onSelected(event);
                    }
                    break;
                }
            case 3:
                {
                    ItemRenderScope scope = (ItemRenderScope) first;
                    ItemRenderState state = (ItemRenderState) second;
                    Checks.requireNonNull(scope);
                    Checks.checkNotNull(state);
                    ListSectionSpec spec = (ListSectionSpec) this.owner;
                    int position = this.count;
                    // Here count is the position and payload is converted to the item count passed
                    // to renderItem.
                    int itemCount = StyleExtras.toIntValue(this.payload);
                    ListSectionSpec.renderItem(scope, spec, state, null, ConstStrings.get(157), position, itemCount);
                    break;
                }
            default:
                {
                    ComponentScope scope = (ComponentScope) first;
                    long constraints = ((SizeConstraints) second).mValue;
                    Checks.checkParameter(scope, 0);
                    long maxWidthKey = CarouselItemComponent.MAX_WIDTH_KEY;
                    int itemWidth = scope.getIntValue(maxWidthKey);
                    int itemCount = this.count;
                    int maxWidth = SizeConstraints.maxWidth(constraints);
                    boolean overflows;
                    Modifier empty;
                    long length;
                    // Items overflow when the per-item width times the count exceeds the maximum
                    // width: 120 × 3 = 360 > 320 gives overflows true and a length scaled by the
                    // count. Otherwise the length is the maximum width itself.
                    if (itemWidth * itemCount > maxWidth) {
                        overflows = true;
                        empty = Modifier.Companion;
                        length = Dimension.times(maxWidthKey, itemCount);
                    } else {
                        overflows = false;
                        empty = Modifier.Companion;
                        length = DisplayHelpers.toLongBits(maxWidth);
                    }
                    Modifier withLength = LayoutModifiers.withLength(empty, length);
                    // Keying by the item count gives collections with different counts distinct
                    // keys.
                    String key = String.valueOf(itemCount);
                    ItemDetails itemDetails = (ItemDetails) this.owner;
                    Iterable items = (Iterable) this.payload;
                    Boolean nestedScrolling = false;
                    Number minNumber = itemDetails.minNumber;
                    // Each of these two dimensions is set only when the matching number in
                    // itemDetails is present, and is null otherwise.
                    Dimension startPadding = minNumber != null ? UiHelpers.toLongDimensionInt(minNumber.intValue()) : null;
                    Number maxNumber = itemDetails.maxNumber;
                    Dimension endPadding = maxNumber != null ? UiHelpers.toLongDimensionInt(maxNumber.intValue()) : null;
                    Integer spanCount = 2;
                    // The touch-slop interceptor is created only when snapping is not disabled.
                    TouchSlopInterceptor touchSlopInterceptor = !itemDetails.snappingDisabled ? new TouchSlopInterceptor() : null;
                    long nowMillis = SpacingFactory.nowMillis();
                    LayoutStyle layoutStyle = TextDefaults.DEFAULT_STYLE;
                    RenderContext context = scope.mContext;
                    FeatureFlags5 featureFlags5 = context.treeConfig;
                    boolean preallocationEnabled = featureFlags5.incrementalMountEnabled;
                    ScrollPolicy scrollPolicy = featureFlags5.scrollPolicy;
                    boolean asyncLayoutEnabled = featureFlags5.visibilityProcessingEnabled;
                    Integer mode = IntConstants.DEFAULT;
                    CollectionBuilder builder = new CollectionBuilder(context);
                    ListConstants comparator = ListConstants.create(98);
                    // Every payload item is collected through ActionLambda2 variant 4 with
                    // itemDetails and overflows, so overflows becomes each carousel item's
                    // scrollable flag.
                    CollectionBuilder.collect(builder, ListConfig.DEFAULT, ListDirection.DEFAULT, items, comparator, new ActionLambda2(4, itemDetails, overflows));
                    // The layout configuration takes the scroll policy and both feature switches
                    // from the tree config, plus the item count.
                    LayoutConfig layoutConfig = LayoutConfigs.create(context, scrollPolicy, BindingHelpers.resolveColor(context.treeId, 1, nowMillis), itemCount, preallocationEnabled, asyncLayoutEnabled);
                    CollectionChildren children = builder.children;
                    CollectionComponent component = new CollectionComponent(layoutStyle, null, touchSlopInterceptor, null, null, withLength, null, layoutConfig, children, null, null, null, null, startPadding, endPadding,
                            null, nestedScrolling, null, null, null, spanCount, null, null, mode, null, null, null, null, null,
                            true, true, true, true, false);
                    result = component;
                    Keys.setKey(component, key);
                    // The key is set before either return, so the wrapped and unwrapped results
                    // both carry it.
                    if (itemDetails.wrapInContainer) {
                        return SizeStyles.wrapInContainer(scope, empty, ContainerLambda.create(result, itemDetails, 54));
                    }
                    return result;
                }
        }
        // Reached only by variants 1 to 3, which break out of the switch.
        result = Unit.INSTANCE;
        return result;
    }
}
