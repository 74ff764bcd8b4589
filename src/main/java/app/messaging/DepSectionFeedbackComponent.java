/*
 * Renders a row with a label and, only when a feedback source is present, a clickable feedback
 * icon button after it. One ComponentHandle is shared by the click event and the button. The click
 * is dispatched through this component.
 */
package app.messaging;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class DepSectionFeedbackComponent extends BaseComponent {
    public final SuspendFunction2 feedbackSource;
    public final String label;

    public DepSectionFeedbackComponent(String str, SuspendFunction2 suspendFunction2) {
        // The label must be non-null. The feedback source may be null, and then no button is
        // built.
        Preconditions2.requireNonNull(str);
        this.label = str;
        this.feedbackSource = suspendFunction2;
    }

    @Override
    public Component render(ComponentContext4 componentContext4) {
        BaseStyle empty = DrawableFactory.boxOf(componentContext4, 0);
        ComponentBox applyIntBitsA = UiFactory.applyIntBitsA(empty, 46);
        Alignment3 alignment3 = Alignment3.CENTER;
        ArrayList children = CollectionFactory.newArrayList();
        String text = this.label;
        ContentAlignment contentAlignment = ContentAlignment.EMPHASIS;
        ColorToken colorToken = ColorToken.BODY;
        TextAlignment textDirection = TextAlignment.TEXT_START;
        // The label is the flexible child of the row and uses the default flex value from
        // ProviderFactory.
        ComponentBox labelBox = BoxBuilder.flex(empty, null, ProviderFactory.flexDefault(), null, null);
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        DefaultTextBehavior behavior = DefaultTextBehavior.INSTANCE;
        children.add(new StyledTextComponent(null, labelBox, textDirection, null, verticalAlignment, colorToken,
                contentAlignment, behavior, text, null, null, null, null, 0, 0, 0, false, false, false, false));
        if (this.feedbackSource != null) {
            // The same handle is stored on the event and on the button, which ties the click event
            // to this button instance.
            ComponentHandle handle = new ComponentHandle(0);
            ViewEvent3 viewEvent3 = new ViewEvent3();
            viewEvent3.handle = handle;
            // This tag matches the test key that is set on the button box below.
            viewEvent3.tag = "dep_section_feedback";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ComponentContext2 androidContext = componentContext4.androidContext;
            ColorRequest icon = ColorRequest.FEEDBACK_ICON;
            // The icon uses the same BODY colour token as the label text, resolved for this
            // context.
            Integer color = ColorResolver3.resolveColor(componentContext4, colorToken, null);
            // The wrapping goes from the inside out: 30-dp width, large start margin, accessible
            // flag, test key, a string resource, then click handling with dispatch id 26 routed
            // back to this component.
            ComponentBox buttonBox = DispatchFunction2.clickable(
                    ViewHelpers.withStringRes(
                            BackgroundBuilder.testKey(
                                    BackgroundBuilder.accessible(
                                            BoxUtils.marginStart(BoxUtils.width(empty, Clock4.dp(30)),
                                                    SpacingFactory.largeSpacing()),
                                            true),
                                    "dep_section_feedback"),
                            componentContext4, 2132028975),
                    viewEvent3, this, androidContext, 26);
            Component button = new IconButtonComponent(buttonBox, icon, color);
            button.mHandle = handle;
            children.add(button);
        }
        // The list holds the label and, when present, the button, in that order.
        return new StackSection(applyIntBitsA, null, null, null, null, alignment3, null, null, null, children, false);
    }
}
