/*
 * Renders a clickable section made of two stacked items. The first is a list row built by
 * ListRenderer with a provider-backed box and a row action. The second is a box holding one button
 * row whose label comes from a string resource. The section box, the row and the button each get a
 * callback bound to this component with its own selector value.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionComponent extends BaseComponent {
    public final TitleProvider header;
    public final String title;
    public final String subtitle;
    public final Function1 onSelect;
    public final Function0 onDismiss;

    /**
     * Parameter order differs from field order: the Function0 becomes onDismiss and the Function1
     * becomes onSelect. The header, title, subtitle and onSelect go to the null check, but
     * onDismiss does not.
     */
    public SectionComponent(TitleProvider titleProvider, String str, String str2, Function0 function0, Function1 function1) {
        super();
        TraceUtils.checkFourNotNull(titleProvider, str, str2, function1);
        this.header = titleProvider;
        this.title = str;
        this.subtitle = str2;
        this.onSelect = function1;
        this.onDismiss = function0;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle style = DrawableFactory.getStyle(componentContext, 0);
        ComponentBox sectionBox = PointerInput.withClickHandler(AnimationFinisher.fromStyle(style), ActionLambda.create(this, 40));
        ArrayList sectionItems = CollectionFactory.newArrayList();
        long spacingValue;
        // The assignment inside the argument list reads getSpacingValue() once and passes the same
        // value as both trailing arguments.
        sectionItems.add(ListRenderer.renderRow(componentContext, BoundsReader.withBoundsArgs(style, null, ProviderFactory.getProvider(), null, null), ActionLambda.create(this, 41), spacingValue = SpacingFactory.getSpacingValue(), spacingValue));
        ComponentBox buttonBox = SpacingFactory.withSpacing(style, SpacingFactory.defaultSpacing());
        ArrayList buttonItems = CollectionFactory.newArrayList();
        String label = StringResources2.getString(componentContext, 2132028974);
        Integer small = LazyMode.SMALL;
        Integer medium = LazyMode.MEDIUM;
        ContentAlignment contentAlignment = ContentAlignment.CENTER;
        DeferredTask onClick = DeferredTask.of(this, 155);
        Integer defaultPadding = ViewHelpers.defaultButtonPadding();
        // The positional arguments are the content alignment, the label, the sizing values SMALL,
        // MEDIUM and SMALL, the default padding twice, the deferred click task, then true and
        // false.
        buttonItems.add(new ButtonRow(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            contentAlignment,
            label,
            small,
            medium,
            small,
            defaultPadding,
            defaultPadding,
            onClick,
            true,
            false));
        // The button row is wrapped in its own ComponentResult, so the default spacing box applies
        // to the button alone.
        sectionItems.add(new ComponentResult(buttonBox, null, null, null, null, null, null, null, buttonItems, false));
        return new ComponentResult(sectionBox, null, null, null, null, null, null, null, sectionItems, false);
    }
}
