/*
 * Renders a vertical list with one row per OptionValue constant, in the enum's declaration order.
 * Each row is a clickable box that carries its option back to this component, with a label chosen
 * from string resources by the option's position. A checkmark icon is added when the option equals
 * selectedOption. Each row's children sit in a vertically centered column, and all rows are
 * collected into one padded ComponentResult.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class OptionListComponent extends BaseComponent {
    public OptionValue selectedOption;
    public Function1 onSelect;
    public MigColorScheme colorScheme;

    public OptionListComponent() {
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        BaseStyle baseBox = DrawableFactory.createBaseStyle(c, 0);
        ComponentBox padding = BoxUtils.createVertical(baseBox, ViewHelpers2Kt.getDefaultDimension());

        ArrayList components = CollectionFactory.newArrayList();

        OptionValue[] entries = OptionValue.values();
        for (int i = 0; i < entries.length; i++) {
            OptionValue optionEnum = entries[i];
            Alignment3 vAlignment = Alignment3.CENTER;

            // The row's action routing is built from this option, this component and the code 72,
            // so each row carries a different option.
            ComponentBox component = ActionRouter.wrapWith(BoxUtils.createSizedBox(baseBox,
                    ViewHelpers2Kt.getLargeDimension(), ViewHelpers2Kt.getMediumDimension()), optionEnum, this, 72);

            ArrayList children = CollectionFactory.newArrayList();

            String labelString;

            // Only results 0 and 1 have labels; any other value throws from the default branch, so
            // each constant must map to 0 or 1.
            int localErr = MessagingHelpers2.ordinalChecked(optionEnum, 1);
            switch (localErr) {
                case 0: {
                    labelString = StringResolver.getString(c, 2132025653);

                    break;
                }
                case 1: {
                    labelString = StringResolver.getString(c, 2132025654);

                    break;
                }
                default: {
                    throw CoroutineUtils.unreachable();
                }
            }

            ComponentBox textBox = BoxBuilder.withSize(baseBox, null, 1.0F, null, null);
            TextStyle2 style = TextStyle2.LABEL;

            TextColor color = TextColor.PRIMARY;

            MigColorScheme colorScheme = this.colorScheme;
            TextComponent5 textComponent = new TextComponent5(
                    Layout.Alignment.ALIGN_NORMAL,
                    TextUtils.TruncateAt.END,
                    TextDefaults.TYPOGRAPHY,
                    null,
                    textBox,
                    null,
                    VerticalAlignment.TOP,
                    color,
                    null,
                    style,
                    colorScheme,
                    null,
                    null,
                    labelString,
                    null,
                    null,
                    1.0f,
                    0.0f,
                    Float.MAX_VALUE,
                    Integer.MAX_VALUE,
                    0,
                    -1,
                    true,
                    false,
                    true,
                    false,
                    false,
                    false,
                    false);
            children.add(textComponent);

            // Compared by reference, which is exact for enum constants; a null selectedOption
            // marks no row.
            if (optionEnum == this.selectedOption) {
                IconType symbol = IconType.CHECKMARK;
                IconSize size = IconSize.SIZE_24;
                ColorRole color2 = ColorRole.ACCENT;
                // The checkmark follows the label in the children list and uses the accent color
                // role at size 24.
                children.add(UiHelpers.createCenterInsideImage(symbol, size, null, color2, colorScheme));
            }

            ColumnComponent container = new ColumnComponent(
                    component,
                    null,
                    null,
                    null,
                    null,
                    vAlignment,
                    null,
                    null,
                    null,
                    children,
                    false);
            components.add(container);
        }
        return new ComponentResult(padding, null, null, null, null, null, null, null, components, false);
    }
}
