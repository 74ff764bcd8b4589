/*
 * Renders a centred column of menu-like items. In singleItemMode the column holds one header
 * section. Otherwise it holds one child per entry in items: a sparkle animation pill for
 * SparkleItemModel, or a RowSpec from buildRowSpec for everything else. render first binds a state
 * object and reads an icon height, each inside its own group. Both values then flow into every row
 * and into the header section. Items flagged hasButtons also get a view event built from their
 * content description, and its handle is attached to the row.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ViewModelLambda extends BaseComponent {
    public List items;
    public RenderState renderState;
    public boolean isCompact;
    public boolean singleItemMode;

    /**
     * Turns one item into a RowSpec. The label comes from headerTitle for header items and from
     * the resolved textResId otherwise. Padding, icon, divider and click wiring are taken from the
     * item. Tint comes from the component's isCompact flag, and iconHeight becomes the icon's
     * minimum height.
     */
    public static final RowSpec buildRowSpec(ComponentScope scope, ItemModel item, ViewModelLambda component, Function0 onClick, long iconHeight) {
        String label;
        if (item instanceof HeaderItemModel) {
            label = item.headerTitle;
        } else {
            label = StringResources2.getString(scope, item.textResId);
        }
        boolean highlighted = item.isHighlighted;
        StyleRoot root = ComponentBox.ROOT;
        long padding = ResUtil.paddingDimension();
        // Highlighted items get only start padding, while others get start and end padding. Both
        // kinds are then centred on the cross axis.
        ComponentBox aligned = StyleBuilder.alignSelf(!highlighted ? StyleBuilder.paddingEnd(StyleBuilder.paddingStart(root, padding), padding) : StyleBuilder.paddingStart(root, padding), LayoutHelpers.centerAlignment());
        String description = item.contentDescription;
        // A content description is added only when the item supplies one.
        ComponentBox described = description != null ? StyleExtras.contentDescription(aligned, description) : aligned;
        RetryAction retryAction = RetryAction.of(item, 30);
        long horizontalPadding = ThemeResolver.resolveDimen(scope, DimenToken.CONTENT_PADDING_HORIZONTAL);
        long verticalPadding = ThemeResolver.resolveDimen(scope, DimenToken.CONTENT_PADDING_VERTICAL);
        // Only highlighted rows get a key, and it is their label; all other rows have a null key.
        String key = highlighted ? label : null;
        ButtonSpec icon = item.icon;
        // Compact mode tints the leading icon with HIGHLIGHT instead of the primary icon colour.
        ColorToken iconTint = component.isCompact ? ColorToken.HIGHLIGHT : ColorToken.PRIMARY_ICON;
        ComponentBox iconStyle = ShapeHelpers.minHeight(root, iconHeight);
        long iconSpacing = ThemeResolver.resolveDimen(scope, DimenToken.ICON_SPACING);
        boolean showDivider = item.hasDivider;
        // Content padding on each edge is resolved from the theme on every call, so it follows the
        // current scope.
        ComponentBox style = StyleBuilder.paddingEdges(described, DimenValue.of(horizontalPadding), DimenValue.of(verticalPadding), DimenValue.of(horizontalPadding), DimenValue.of(verticalPadding));
        ClickCallbacks clickAction = ClickCallbacks.wrap(onClick, 40);
        ColorToken contentColor = ColorToken.PRIMARY_TEXT;
        Integer maxLines = IntConstants.DEFAULT_INT;
        RowSpec spec = new RowSpec();
        spec.key = key;
        spec.leadingIcon = icon;
        spec.iconStyle = iconStyle;
        spec.contentColor = contentColor;
        spec.iconTintColor = iconTint;
        spec.iconSpacing = iconSpacing;
        spec.text = label;
        spec.showDivider = showDivider;
        spec.onClick = clickAction;
        spec.maxLines = maxLines;
        spec.retryAction = retryAction;
        // Rows built here never have secondary text.
        spec.secondaryText = null;
        spec.style = style;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return spec;
    }

    @Override
    public Component2 render(ComponentContext4 ctx) {
        try {
            // If binding fails, the catch closes this group before rethrowing; the same pattern
            // guards the icon-height read below.
            ctx.startGroup(-1259817377, 0);
            RenderState state;
            Throwable error;
            try {
                state = FunctionBinder.bind(ctx, ContinuationLambda.create(this, 22));
            } catch (Throwable thrown) {
                error = thrown;
                ctx.endGroup();
                throw error;
            }
            ctx.endGroup();
            ctx.startGroup(-1259817376, 0);
            long iconHeight;
            try {
                iconHeight = RetryAction.readLongOnMain(ctx, new Object[0], 31);
            } catch (Throwable thrown) {
                error = thrown;
                ctx.endGroup();
                throw error;
            }
            StyleRoot root = RootStyles.fromContext(ctx);
            ComponentBox sized = StyleBuilder.height(root, ResUtil.rowHeightDimension());
            long spacing = ResUtil.smallDimension();
            // The container has a fixed row height, small padding on all sides, and a
            // theme-resolved top padding.
            ComponentBox containerStyle = StyleBuilder.paddingTop(StyleBuilder.padding(sized, DimenValue.of(spacing)), ThemeResolver.resolveDimenToken(ctx, DimenToken.CONTAINER_PADDING));
            Alignment3 crossAlignment = Alignment3.CENTER;
            Alignment2 mainAlignment = Alignment2.CENTER;
            ArrayList children = OutlinedHelpers.newArrayList();
            // In single-item mode the items list is not read at all; the section gets the icon
            // height, the bound state and this component.
            if (singleItemMode) {
                children.add(SectionBuilder.create(ctx, root, new HeaderClickHandler(5, iconHeight, state, this), ResUtil.pxDimension(-1)));
            } else {
                // items must be non-null and hold only ItemModel instances, otherwise iteration
                // throws.
                for (ItemModel item : (List<ItemModel>) items) {
                    Component2 child;
                    // The sparkle check comes first, so a SparkleItemModel always renders as the
                    // pill, whatever its hasButtons flag says.
                    if (item instanceof SparkleItemModel) {
                        GradientDrawable background = ShapeHelpers.newGradientDrawable(0);
                        ThemeResolver.applyColor(background, ctx, isCompact ? ColorToken.HIGHLIGHT : ColorToken.SURFACE);
                        ShapeHelpers.setCornerRadius(background, ctx, ResUtil.pxDimension(50));
                        // The pill is 90 units wide and one padding dimension high, with corner
                        // radius 50 and a background that follows isCompact. It is surrounded by
                        // the same small spacing as the container.
                        ComponentBox sparkleStyle = LayoutHelpers.margin(StyleExtras.background(background, StyleBuilder.height(StyleBuilder.width(root, ResUtil.pxDimension(90)), ResUtil.paddingDimension())), spacing);
                        ArrayList sparkleChildren = OutlinedHelpers.newArrayList();
                        Integer animation = R.raw.white_sparkle_anim;
                        // The animation tint may be null when the ON_SURFACE colour cannot be
                        // resolved.
                        Integer tint = ThemeResolver.resolveColorOrNull(ctx, ColorToken.ON_SURFACE, null);
                        ComponentBox animationStyle = StyleExtras.aspectRatio(ShapeHelpers.squareSize(root, ResUtil.iconDimension()), 1.0F);
                        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                        AnimationSpec animationSpec = new AnimationSpec(null, scaleType, animationStyle, animation, null, tint);
                        sparkleChildren.add(new AnimationView(animationSpec));
                        child = new ColumnComponent(sparkleStyle, null, null, null, null, crossAlignment, mainAlignment, null, null, sparkleChildren, false);
                    } else if (item.hasButtons) {
                        ButtonGroupModel buttonsGroup = ButtonGroupModel.create(item, state, 83);
                        String description = item.contentDescription;
                        // Items with buttons must have a content description, because the view
                        // event is created from it. A missing description throws and aborts the
                        // whole render through sneakyThrow.
                        if (description == null) {
                            throw OutlinedHelpers.missingValueException();
                        }
                        ViewEvent3 event = ViewEvent3.create(description);
                        ComponentHandle handle = event.handle;
                        child = buildRowSpec(ctx, item, this, ItemCallbacks.create(event, buttonsGroup, 109), iconHeight);
                        // The event's handle is attached to the built row, which ties the row to
                        // the event made from its description.
                        child.mHandle = handle;
                    } else {
                        // Plain items get a click callback built from the item and the bound
                        // state.
                        child = buildRowSpec(ctx, item, this, ItemCallbacks.create(item, state, 111), iconHeight);
                    }
                    children.add(child);
                }
            }
            return new ColumnComponent(containerStyle, null, null, null, null, crossAlignment, mainAlignment, null, null, children, false);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
