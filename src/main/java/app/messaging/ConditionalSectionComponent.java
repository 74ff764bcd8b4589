/*
 * Renders a tappable card only while a boolean state held by the context is true. Otherwise render
 * returns null and nothing is laid out. The card has a header row with a title and subtitle on one
 * side and a toggle icon on the other, followed by a full-width button. The state object is read
 * once at the start. It is then handed to both the toggle's dispatch and the button's task, so the
 * toggle and the button act on the same state.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ConditionalSectionComponent extends BaseComponent {
    public SectionModel model;
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 c) {
        // If state creation throws, the traced section is closed in the catch below before the
        // exception is rethrown, so a failure does not leave it open.
        c.beginSection(-817753632, 0);
        MutableStateHolder2 visibleState;
        try {
            // Gets the state through the context, with its initializer dispatched on this
            // component under code 30.
            visibleState = SpacingFactory.getManagedState(c, LambdaDispatcher2.create(this, 30));
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        // Nothing is shown while the state is off
        if (!StateUtils.isTrue(visibleState)) {
            return null;
        }
        // Every style below is derived by wrapping this shared empty box, so the base is reused
        // for all children.
        BaseStyle box = ComponentBox.EMPTY;
        ComponentBox backgroundStyle = ComponentContextUtils.withBackgroundColor(c,
                BoxUtils.fillWidth(BoxBuilder.flexShrink(BoxBuilder.flexGrow(box))), ColorToken.SURFACE, null);
        // One padding value feeds both the horizontal and the vertical padding, so the card has
        // the same inset on all four sides.
        long padding = ResourcesUtil.sectionPadding();
        // The whole card is clickable through action 167 on this component, and both float
        // arguments are passed as zero.
        ComponentBox rootStyle = ClickModifiers.clickable(
                DeltaCalculator.verticalPadding(UiHelpers.horizontalPadding(backgroundStyle, padding), padding),
                DispatchFunction.create(this, 167), 0.0F, 0.0F);
        ArrayList children = CollectionFactory.newArrayList();
        Alignment2 justify = Alignment2.SPACE_BETWEEN;
        // headerChildren holds the text column and the toggle. SPACE_BETWEEN on their row pushes
        // the toggle to the far end.
        ArrayList headerChildren = CollectionFactory.newArrayList();
        ArrayList textChildren = CollectionFactory.newArrayList();
        ComponentBox titleStyle = BoundsWrapper.bounded(BackgroundBuilder.withDivider(box, true));
        ColorToken textColor = ColorToken.TEXT_PRIMARY;
        ContentAlignment titleTextStyle = ContentAlignment.TITLE;
        String title = StringResources2.getString(c, 2132029638);
        TextAlignment direction = TextAlignment.TEXT_START;
        VerticalAlignment verticalAlign = VerticalAlignment.TOP;
        ResourceOperation operation = ResourceOperation.INSTANCE;
        // The title and subtitle rows share direction, vertical alignment, color token and
        // operation. They differ only in style, box and text. The many null, zero and false
        // arguments leave the other options unset.
        textChildren.add(new ButtonRow(null, titleStyle, direction, null, verticalAlign, textColor, titleTextStyle,
                operation, title, null, null, null, null, 0, 0, 0, false, false, false, false));
        ComponentBox subtitleStyle = BoundsWrapper.bounded(BackgroundBuilder.withDivider(box, true));
        ContentAlignment subtitleTextStyle = ContentAlignment.SUBTITLE;
        String subtitle = StringResources2.getString(c, 2132029641);
        textChildren.add(new ButtonRow(null, subtitleStyle, direction, null, verticalAlign, textColor, subtitleTextStyle,
                operation, subtitle, null, null, null, null, 0, 0, 0, false, false, false, false));
        headerChildren.add(new Section(box, null, null, null, null, null, null, null, textChildren, false));
        IconType2 toggleIcon = IconType2.ACTION_ICON;
        // Both colors are resolved to ints here and boxed below, because ToggleRow takes Integer
        // arguments.
        int primaryColor = ComponentContextUtils.resolveColorInt(c, textColor, null);
        int accentColor = ComponentContextUtils.resolveColorInt(c, ColorToken.ACCENT, null);
        String toggleLabel = StringResources2.getString(c, 2132029653);
        Float zero = 0.0F;
        // The toggle box gets flexible sizing with zero-valued floats, a medium margin, and the
        // same content description resource as the toggle label.
        ComponentBox toggleStyle = ViewHelpers.withContentDescription(
                BoxUtils.margin(ListUtils.flexible(BoxBuilder.create(box, null, zero, zero, null)),
                        SpacingFactory.getMedium()), c, 2132029653);
        Integer accentColorValue = accentColor;
        Integer primaryColorValue = primaryColor;
        // This dispatch is created on the state object itself, not on this component, under code
        // 168.
        DispatchFunction toggleAction = DispatchFunction.create(visibleState, 168);
        headerChildren.add(new ToggleRow(toggleStyle, toggleIcon, accentColorValue, primaryColorValue, toggleLabel,
                toggleAction, 18, 1, true));
        children.add(new ColumnComponentCompanion(box, null, null, null, null, null, justify, null, null, headerChildren,
                false));
        String buttonText = StringResources2.getString(c, 2132029640);
        Integer normal = LazyMode.NORMAL;
        Integer emphasized = LazyMode.EMPHASIZED;
        // The button task is created with both this component and the shared state, under code 96.
        TaskRunner buttonAction = TaskRunner.create(this, visibleState, 96);
        // The accessibility style and the button box both use the same content description
        // resource.
        ComponentBox accessibilityStyle = Accessibility.contentDescription(StringResources2.getString(c, 2132029639));
        ComponentBox buttonStyle = ViewHelpers.withContentDescription(BoxUtils.fillWidth(box), c, 2132029639);
        Integer defaultValue = ViewHelpers.getDefaultFour();
        children.add(new ButtonRow2(accessibilityStyle, buttonStyle, null, null, textColor, null, null, null, buttonText,
                normal, emphasized, normal, defaultValue, defaultValue, buttonAction, true, false));
        // The root Section wraps the header row and the button in the clickable, padded,
        // surface-colored card style.
        return new Section(rootStyle, null, null, null, null, null, null, null, children, false);
    }
}
