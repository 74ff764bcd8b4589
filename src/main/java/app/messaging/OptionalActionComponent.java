/*
 * Renders a full-width row at least 50 high. It holds a centered, emphasized secondary label, an
 * extra child under that label when showDivider is set, and an action button only when onClick is
 * non-null. The children are stacked in columns centered on the cross axis, and the label and
 * optional divider are grouped in an inner column.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class OptionalActionComponent extends BaseComponent {

    public Function0 onClick;

    public MigColorScheme colorScheme;

    public boolean showDivider;

    @Override
    public Component render(ComponentContext context) {
        BaseStyle style = DrawableFactory.resolveStyle(context, 0);
        ComponentBox wrapper = BoxUtils.paddingHorizontal(BoxUtils.fillWidth(UiFactory.withMinHeight(style, 50)), SpacingTokens.getDividerSpacing());
        Alignment3 verticalFlat = Alignment3.CENTER;
        ArrayList container = CollectionFactory.newArrayList();
        // The inner column is sized with a factor of 1.0 so it can share the row with the button.
        ComponentBox innerBox = BoxBuilder.withSize(style, null, 1.0F, null, null);
        ArrayList labelChildren = CollectionFactory.newArrayList();
        MigColorScheme colors = this.colorScheme;
        TextStyle2 viewStyle = TextStyle2.BODY_1_EMPHASIZED;
        TextColor textColor = TextColor.SECONDARY;
        TextAlignment label = TextAlignment.CENTER;
        String str = StringResolver.getString(context, 2132033715);
        TextComponent5 textComponent = new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, null, label, VerticalAlignment.TOP, textColor, null, viewStyle, colors, null, null, str, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, true, false);
        labelChildren.add(textComponent);
        if (this.showDivider) {
            ColorSchemeComponent colorSchemeComponent = new ColorSchemeComponent(this.colorScheme);
            labelChildren.add(colorSchemeComponent);
        }
        ColumnComponent column = new ColumnComponent(innerBox, null, null, null, null, verticalFlat, null, null, null, labelChildren, false);
        container.add(column);
        // Whether the button is shown depends only on onClick being non-null. The handler itself
        // is created from this component and the code 142, not from onClick.
        if (this.onClick != null) {
            String buttonText = StringResolver.getString(context, 2132033716);
            ClickHandlerFactory clickHandler = ClickHandlerFactory.create(this, 142);
            ButtonActionSpec actionSpec = new ButtonActionSpec(null, null, clickHandler);
            // The button box gets a dimension of 25 and the button gap.
            ComponentBox buttonContainer = SpacingFactory.applyColorScheme(style, Dimension2.of(25), Clock4.gapButton());
            // The same string is passed for both button labels.
            ToggleInput button = new ToggleInput(actionSpec, buttonContainer, ToggleStyle.DEFAULT, colors, buttonText, buttonText, true);
            container.add(button);
        }
        return new ColumnComponent(wrapper, null, null, null, null, verticalFlat, null, null, null, container, false);
    }
}
