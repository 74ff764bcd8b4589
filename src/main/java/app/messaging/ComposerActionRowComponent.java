/*
 * Renders a composer action row as a column of one or two framed rows. The first row is either an
 * expanded row with the title and a toggle, or a collapsed single-line button that is built
 * disabled. A second row, built from subtitle, composerInfo and userSession, follows only when
 * showExtraAction is set. render remembers a handle and a state holder through hooks, then sizes
 * the root box from width and maxWidth and pads it by the expansion state. Both rows go through
 * wrapInContainer, which reads colorScheme, so colorScheme must be set before render runs.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ComposerActionRowComponent extends ComponentBase {
    /**
     * Fallback maximum width, in pixels, used by render only when maxWidth is null.
     */
    public static final long DEFAULT_SPACING = Clock4.getDefaultSize();
    /**
     * Padding around the whole row when isExpanded is false.
     */
    public static final long COLLAPSED_SPACING = Clock4.getDimension(42);
    /**
     * Padding around the whole row when isExpanded is true.
     */
    public static final long EXPANDED_SPACING = Clock4.getLargeSize();
    /**
     * Optional width cap. Only its value field is read, and null falls back to DEFAULT_SPACING.
     */
    public Dimension2 maxWidth;
    public String subtitle;
    public MigColorScheme colorScheme;
    public long width;
    public ComposerInfo composerInfo;
    /**
     * When true, render appends a second framed row built from subtitle, composerInfo, colorScheme
     * and userSession.
     */
    public boolean showExtraAction;
    public String title;
    public FbUserSession userSession;
    /**
     * Selects both the root padding and which kind of first row render builds.
     */
    public boolean isExpanded;

    /**
     * Wraps a child in a container with the theme's ROUND corner radius, getSurfaceColor background, getLineColor
     * border and full opacity, so both rows share one frame style.
     */
    private final Container wrapInContainer(ComponentNode component, ComponentContext componentContext) {
        ContainerBuilder containerBuilder = Container.create(componentContext);
        int cornerRadiusForView = ResolvedTheme.fromView(componentContext).getCornerRadiusForView(CornerRadiusKey.ROUND, componentContext);
        Container target = containerBuilder.container;
        // The corner radius is written directly onto the target container, not through a builder
        // setter.
        target.cornerRadius = cornerRadiusForView;
        containerBuilder.flags.set(1);
        containerBuilder.begin();
        MigColorScheme scheme = colorScheme;
        containerBuilder.setBackgroundColor(scheme.getSurfaceColor());
        containerBuilder.setComponent(component);
        // The border color is also set directly on the target, next to the corner radius set
        // above, so both frames look the same.
        target.borderColor = scheme.getLineColor();
        containerBuilder.setAlpha(1.0f);
        return containerBuilder.build();
    }

    @Override
    public ComponentNode render(ComponentContext3 c3) {
        try {
            // Each hook call runs inside a start/end scope pair. If the call throws, the scope is
            // closed before the throwable is rethrown, which keeps the scope stack balanced.
            c3.startScope(496800789, 0);
            ComponentHandle componentHandle;
            try {
                componentHandle = (ComponentHandle) StateHooks.remember(c3, new Object[0], 168);
            } catch (Throwable t) {
                c3.endScope();
                throw t;
            }
            c3.endScope();
            c3.startScope(496800790, 0);
            MutableStateHolder2 mutableStateHolder2;
            try {
                // This state holder drives the expanded row's click dispatcher and gives the
                // toggle its enabled value.
                mutableStateHolder2 = StateHooks.rememberState(c3, 167);
            } catch (Throwable t) {
                c3.endScope();
                throw t;
            }
            RootBox root = ComponentBox.ROOT;
            Dimension2 widthSpec = Dimension2.fromPixels(width);
            Dimension2 maxWidthSpec = maxWidth;
            // Example: with maxWidth null, the maximum dimension becomes DEFAULT_SPACING pixels.
            // Otherwise maxWidth.value is used, and the preferred width always comes from the
            // width field.
            ComponentBox componentBox = BoxUtils.createRoot(root, widthSpec,
                    Dimension2.fromPixels(maxWidthSpec != null ? maxWidthSpec.value : DEFAULT_SPACING));
            boolean expanded = isExpanded;
            // Collapsed rows get COLLAPSED_SPACING and expanded rows get EXPANDED_SPACING.
            ComponentBox paddedBox = ModifierFactory2.withPadding(componentBox, !expanded ? COLLAPSED_SPACING : EXPANDED_SPACING);
            Float weight = 1.0f;
            // Gives the padded root a weight of 1.0f. The same boxed weight is reused below for
            // the expanded row's inner box.
            ComponentBox weightedBox = BoxBuilder.create(paddedBox, null, weight, null, null);
            Alignment3 alignmentContentAlignment = Alignment3.CENTER;
            ArrayList children = CollectionHelpers.newArrayList();
            ComponentContext componentContext = c3.componentContext;
            FbUserSession fbUserSession = userSession;
            ComponentNode content;
            // Expanded case: a space-between column on a surface-colored background holds a media
            // item with the title at size 44, followed by a toggle.
            if (expanded) {
                ActionDispatcher3 actionBuilder = ActionDispatcher3.create(mutableStateHolder2, 121);
                ButtonActionSpec componentAction = new ButtonActionSpec(null, null, actionBuilder);
                ComponentBox box = BoxBuilder.create(root, null, weight, null, null);
                MigColorScheme scheme = colorScheme;
                int color = scheme.getSurfaceColor();
                ComponentBox box2 = ActionDispatcher3.wrap(
                        BackgroundBuilder.create(new SolidColor(color), box), this, 120);
                Alignment3 alignment = Alignment3.SPACE_BETWEEN;
                ArrayList list = CollectionHelpers.newArrayList();
                Integer number = LazyMode.DEFAULT;
                ActionHandler4 actionHandler4Create = ActionHandler4.create(this, 12);
                String str = title;
                MessagingHelpers2.requireQuad(scheme, componentHandle, str);
                MediaItem2 mediaItem2 = new MediaItem2();
                mediaItem2.colorScheme = scheme;
                mediaItem2.handle = componentHandle;
                mediaItem2.clickSpec = componentAction;
                mediaItem2.lazyMode = number;
                mediaItem2.actionHandler = actionHandler4Create;
                mediaItem2.text = str;
                mediaItem2.size = 44.0f;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                list.add(mediaItem2);
                // The enabled flag is read from the remembered state on every render, so the
                // toggle follows changes to that state.
                boolean enabled = StateUtils.isEnabled(mutableStateHolder2);
                // The toggle callback and the action handler above are both bound to this
                // component, each with its own integer tag.
                ToggleCallback componentItem = new ToggleCallback(this, 54);
                ToggleItem suggestionArgs = new ToggleItem();
                suggestionArgs.colorScheme = scheme;
                suggestionArgs.handle = componentHandle;
                suggestionArgs.enabled = enabled;
                suggestionArgs.callback = componentItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                list.add(suggestionArgs);
                content = new ColumnComponent(box2, null, null, null, alignment, null, null, null, null, list, false);
            } else {
                // Collapsed case: a one-line, full-weight toggle button with fixed text, 16
                // padding at start and end, and a 4 end margin. Its click is bound to a dispatcher
                // on this component.
                ButtonAccessibilityBuilder base = ToggleFactory.create(componentContext, 0);
                ClickBinder4.bind(base, ActionDispatcher3.wrap(root, this, 119));
                MigColorScheme scheme = colorScheme;
                base.setColorScheme(scheme);
                base.setWeight(1.0f);
                base.setWidth(100.0f);
                base.setMaxLines(1);
                base.setPadding(BorderPosition.START, 16.0f);
                BorderPosition end = BorderPosition.END;
                base.setPadding(end, 16.0f);
                base.setMargin(end, 4.0f);
                // reset and setup run after the layout setters and before the text, background and
                // alignment are applied. The shown code keeps this order.
                base.reset();
                base.setup();
                base.setTextRes(2132035722);
                int color = scheme.getSurfaceColor();
                base.setBackgroundColor(new SolidColor(color));
                VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;
                base.builder.verticalAlignment = verticalAlignment;
                // The collapsed button is always built disabled, even though its click binding is
                // attached above.
                base.setEnabled(false);
                content = ResultWrapper.build(base);
            }
            // The first row is always added, so children ends with one or two framed rows.
            children.add(wrapInContainer(content, componentContext));
            if (showExtraAction) {
                String subtitleText = subtitle;
                MigColorScheme scheme = colorScheme;
                ComposerInfo clickEvent = composerInfo;
                Integer lazyMode = LazyMode.DEFAULT;
                children.add(wrapInContainer(
                        new ComposerRowItem(fbUserSession, clickEvent, scheme, lazyMode, subtitleText), componentContext));
            }
            // The rows are centered inside the weighted, padded root column.
            return new ColumnComponent(weightedBox, null, null, null, null, alignmentContentAlignment, null, null, null,
                    children, false);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves render with its original type.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
