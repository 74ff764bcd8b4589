/*
 * Renders a column with two items in order. The first is a centered, clipped, single-line text
 * from a fixed string resource, styled by buttonStyle and colorScheme. The second is a row
 * wrapping the supplied content, whose click goes to a handler bound to this component. The
 * column's box is the container layout plus padding on all sides, taken from the context's
 * spacing.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ButtonComponent extends BaseComponent {
    public final ComponentBox containerLayout;
    public final MigColorScheme colorScheme;
    public final TextStyle2 buttonStyle;
    public final GenericMediaSource onClick;

    public final Component2 content;

    /**
     * colorScheme, content and buttonStyle are checked. containerLayout must also be non-null
     * because render calls plus on it, while onClick is stored without a check.
     */
    public ButtonComponent(Component2 content, ComponentBox containerLayout, TextStyle2 buttonStyle, MigColorScheme colorScheme, GenericMediaSource onClick) {
        ArgChecks.checkNonNulls(colorScheme, content, buttonStyle);
        this.colorScheme = colorScheme;
        this.content = content;
        this.buttonStyle = buttonStyle;
        this.onClick = onClick;
        this.containerLayout = containerLayout;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkArg(componentContext3, 0);

        // plus appends the padding to the caller's layout instead of replacing it.
        ComponentBox componentBox = containerLayout.plus(BoxUtils.paddingAll(ComponentBox.EMPTY, SpacingFactory.getSpacing(componentContext3)));
        ArrayList items = CollectionFactory.newArrayList();
        ComponentContext componentContext = componentContext3.componentContext;
        TextBuilder textBuilder = TextComponentFactory.create(componentContext, 0);
        textBuilder.colorScheme(colorScheme);
        textBuilder.textRes(2132028392);
        textBuilder.textStyle(buttonStyle);
        textBuilder.centerHorizontally();
        textBuilder.clipToBounds();
        textBuilder.singleLine(true);
        // The text is added before the row, so it comes first in the column.
        BuilderUtils.addTo(textBuilder, items);
        RowBuilder rowBuilder = RowFactory.create(componentContext);
        rowBuilder.child(content);
        ComponentHandler clickHandler = ComponentHandler.create(componentContext3, this, 133);
        rowBuilder.clickHandler(new ClickConfig(null, null, clickHandler));
        ViewHelpers.addBuiltTo(rowBuilder, items);
        return new ColumnComponent(componentBox, null, null, null, null, null, null, null, null, items, false);
    }
}
