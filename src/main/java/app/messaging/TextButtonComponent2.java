package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.Layout;

import com.facebook.fds.FDSButton;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Two columns: a centered content block with header text, then a centered button below it.
 */
public final class TextButtonComponent2 extends BaseComponent {
    public Function0 onClick;

    @Override
    public Component render(ComponentContext4 scope) {
        // Create alignment
        Alignment3 alignment = DrawableFactory.createAlignment(scope, 0);

        // Create alignment
        Alignment2 alignIndex = Alignment2.FLEX_START;

        // Create modifier
        BaseStyle modifier = Modifier.Companion;

        // Create children array
        ArrayList children = CollectionUtils2.newArrayList();

        // Get default size
        long defaultSize = DimensionUtils.getDefaultSize();

        // Size range and float modifiers
        Modifier modifierWithFloat = StringResolver.applyFloatModifier(
            ModifierFactory2.applySizeRange(
                modifier,
                Dimension2.of(defaultSize),
                ComponentFactory2.toLongDimension(120.0f),
                AnalyticsLoggerFactory.getLeadingSpacing()),
            250.0f);

        // Create inner items
        ArrayList innerItems = CollectionUtils2.newArrayList();
        // The same two IntConstants values are reused for the content block and for the button's
        // colors.
        Integer whiteColor = IntConstants.ALT;

        // Get header text
        String headerText = StringResources2.getString(scope, 2132026992);
        Integer black = IntConstants.DEFAULT;
        TextSpec headerSpec = TextSpec.of(headerText, null, black);

        // Get content text
        TextContent3 contentText = TextContent3.ofResource(scope, 2132037559);
        Layout.Alignment centerAlign = Layout.Alignment.ALIGN_CENTER;

        // Create first button item
        ButtonComponentSpec contentButton = new ButtonComponentSpec(
            centerAlign, null, null, null, null, contentText,
            headerSpec, null, null, null, null, null,
            whiteColor, 8126044, true
        );
        // The content column's width is bounded, from defaultSize up to 120, with leading spacing
        // and a 250 float applied.
        innerItems.add(contentButton);

        // Add first column to children
        ColumnComponent firstColumn = new ColumnComponent(
            modifierWithFloat, null, null, null, null, null, null, null, null,
            innerItems, false
        );
        children.add(firstColumn);

        // Create second column with center alignment
        Alignment2 centerAlign2 = Alignment2.CENTER;

        // Default size spacing
        Modifier spacingModifier = AnalyticsLoggerFactory.applySpacing(modifier, defaultSize);

        // Create inner items for second column
        ArrayList secondColumnItems = CollectionUtils2.newArrayList();

        // Get button text
        String buttonText = StringResources2.getString(scope, 2132026991);
        // The click handler is built from this component and is not taken from the onClick field.
        ClickHandlerFactory4 callback = ClickHandlerFactory4.createSheetHandler(this, 140);

        // Create button
        FDSButton button = new FDSButton(null, null, black, whiteColor, whiteColor, buttonText, callback, false, true);
        // The button column is spaced by the same defaultSize used as the content column's
        // minimum.
        secondColumnItems.add(button);

        // Add second column to children
        ColumnComponent secondColumn = new ColumnComponent(
            spacingModifier, null, null, null, null, null, centerAlign2, null, null,
            secondColumnItems, false
        );
        // Columns stack from the start, with cross-axis alignment taken from the scope.
        children.add(secondColumn);

        // Create main section
        return new Section(modifier, null, null, null, alignment, alignIndex, null, null, children, false);
    }
}
