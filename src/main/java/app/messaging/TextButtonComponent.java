/*
 * Renders a column holding one button row that shows the given text in the default text button
 * style, with onClick and enabled passed to that row. Before layout, it runs an effect bound to
 * this component and keyed on the constant Unit.INSTANCE. Children are centered on the cross axis
 * and spaced around on the main axis.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextButtonComponent extends BaseComponent {
    public final ComponentBox containerLayout;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String text;

    /**
     * No arguments are checked. containerLayout goes to BoxUtils.boxOf and text goes to the button
     * as given.
     */
    public TextButtonComponent(ComponentBox containerLayout, String text, Function0 onClick, Function0 onLongClick, boolean enabled) {
        this.text = text;
        this.onClick = onClick;
        this.containerLayout = containerLayout;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkArg(componentContext3, 0);
        componentContext3.beginSection(1880841431, 0);
        try {
            // The only key is the constant Unit.INSTANCE, so the key is the same on every render
            // and no prop feeds it.
            Object[] effectKeys = {Unit.INSTANCE};
            EffectRunner.run(componentContext3, DeferredTask.of(this, 132), effectKeys);
        } finally {
            componentContext3.endSection();
        }
        Alignment3 crossAlignment = Alignment3.CENTER;
        Alignment2 mainAlignment = Alignment2.SPACE_AROUND;
        ComponentBox containerBox = BoxUtils.boxOf(containerLayout);
        ArrayList children = CollectionFactory.newArrayList();
        // The row's sizing values are SMALL, LARGE and LARGE, where SectionComponent passes SMALL,
        // MEDIUM and SMALL.
        Integer small = LazyMode.SMALL;
        Integer large = LazyMode.LARGE;
        TextButtonStyle buttonStyle = TextButtonStyle.DEFAULT;
        Integer defaultPadding = ViewHelpers.defaultButtonPadding();
        ButtonRow buttonRow = new ButtonRow(null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                buttonStyle,
                null,
                text,
                small,
                large,
                large,
                defaultPadding,
                defaultPadding,
                onClick,
                enabled,
                false);

        children.add(buttonRow);

        return new ColumnComponent(containerBox, null, null, null, null, crossAlignment, mainAlignment, null, null, children, false);
    }
}
