/*
 * Renders one small secondary button, aligned to the flex end of a column with medium horizontal
 * and small vertical padding. The press is routed through a ClickHandlerFactory made from this
 * component, not through onClick directly.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SmallButtonComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 ca) {
        // The context argument is checked before any layout is built.
        Preconditions2.requireParam(ca, 0);

        Alignment2 flexEnd = Alignment2.FLEX_END;
        Dimension2 horizontal = ViewHelpers2.getMediumSpacing();
        Dimension2 vertical = ViewHelpers2.getSmallSpacing();
        ComponentBox outerBox = BoxUtils.paddingHorizontalVertical(ComponentBox.EMPTY, horizontal, vertical);

        ArrayList children = CollectionFactory.newArrayList();
        // The click is bound to this component instance. The button sees it only through
        // ClickHandler2, whose first two arguments are null.
        ClickHandlerFactory handlerModifier = ClickHandlerFactory.create(this, 121);
        ButtonActionSpec clickHandler = new ButtonActionSpec(null, null, handlerModifier);
        children.add(new SecondaryButtonComponent(
                clickHandler,
                null,
                CardSize.SMALL,
                colorScheme,
                null,
                true,
                false
        ));

        return new ColumnComponent(
                outerBox,
                null, null, null, null, null,
                flexEnd,
                null, null,
                children,
                false
        );
    }
}
