/*
 * Builds a column that holds a single 32-size cross close button. The button uses the component's
 * color scheme and a localized content description. Its click goes through a dispatch function
 * bound to this component rather than a callback passed straight in.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class CloseButtonComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public Function0 onClose;

    @Override
    public Component2 render(ComponentContext3 c) {
        FlexBoxStyleFactory2 align = DrawableFactory.createAlignment(c, 0);
        // FLEX_END, together with the alignment from createAlignment, places the single button at
        // the end of the column's main axis.
        Alignment2 justify = Alignment2.FLEX_END;
        ComponentBox style = BoxUtils.horizontal(DrawableFactory.getCloseStyle(), SpacingFactory.getSmall(),
                Dimension2.ofDp(3));
        ArrayList children = CollectionFactory.newArrayList();
        IconType icon = IconType.CROSS_CLOSE_BUTTON;
        IconSize iconSize = IconSize.SIZE_32;
        MigColorScheme scheme = colorScheme;
        String contentDescription = StringResources2.getString(c, 2132029553);
        ColorRole role = ColorRole.PRIMARY_UI;
        // Binds the click to this component instance under code 129. The wrapper gets only this
        // action, and its other two slots are null.
        DispatchFunction clickAction = DispatchFunction.create(this, 129);
        ClickHandlerWrapper clickHandler = new ClickHandlerWrapper(null, null, clickAction);
        ButtonStyle buttonStyle = ButtonStyle.DEFAULT;
        ColorRole colorRole = ColorRole.PRIMARY;
        // The many null arguments leave the button's remaining options unset, and the final true
        // is passed as is.
        children.add(new ButtonComponent5(icon, iconSize, clickHandler, null, null, null, null, role, colorRole,
                buttonStyle, null, scheme, contentDescription, true));
        return new ColumnComponentCompanion(style, null, null, null, null, align, justify, null, null, children, false);
    }
}
