/*
 * Renders a fixed-text row in the meta text style, colored from the view model's style scheme and
 * color value. Tapping the row dispatches through a callback handle bound to this component.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Row item with icon and text label
 */
public final class TitledIconComponent extends BaseComponent {
    public FbUserSession session;
    public DefaultActionModel viewModel;
    public ActionCallbacks callbacks;

    @Override
    public Component render(ComponentContext4 c) {
        ComponentContext2 lithoContext = c.baseContext;
        ButtonAccessibilityBuilder row = BottomSheetRowFactory.create(lithoContext, 0);
        
        DefaultActionModel action = viewModel;
        // The color scheme is read from the model's style on every render, so a model without a
        // style would fail here.
        row.setColorScheme(action.getStyle().colorScheme);
        
        row.setTextRes(2132032129);
        row.setTextStyle(TextStyle2.META_1);
        
        int colorRange = action.getColor();
        // Using the same value at both ends of the range gives the text one solid color.
        row.setColorRange(new ColorRange(colorRange, colorRange));
        
        row.setPaddingRes(BorderPosition.START, 2132410384);
        
        Modifier modifier = Modifier.Companion;
        // Selector 121 routes the click back to this component, where the callbacks field can be
        // used.
        CallbackFactory handler = CallbackFactory.create(this, 121);
        Modifier clickModifier = ComponentPadding.onClick(modifier, handler);
        
        ClickBinder4.applyModifier(row, clickModifier);
        
        return ViewHelpers.toComponent(row);
    }
}
