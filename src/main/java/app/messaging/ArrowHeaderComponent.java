/*
 * Renders a header column with one left-arrow icon button of size 32. The button is transparent,
 * uses the primary role and takes its label from a string resource. The button's click action is a
 * lambda bound to this component. The column is flexed, padded with large padding and aligned from
 * the scope.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ArrowHeaderComponent extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final Function0 onClick;

    public ArrowHeaderComponent(MigColorScheme colorScheme, Function0 onClick) {
        // Only onClick is checked. colorScheme is stored as given and passed straight to the icon
        // button.
        NullChecks.checkArgumentNotNull(onClick);
        this.colorScheme = colorScheme;
        this.onClick = onClick;
    }

    @Override
    public Component2 render(RenderScope scope) {
        Alignment3 alignment = DrawableFactory.alignmentFor(scope, 0);
        ComponentBox base = ComponentBox.InLine;
        Float flex = GraphQlUtil.defaultFlex();
        // The same default flex value fills two flex slots, and large padding is then added around
        // the whole column.
        ComponentBox style = ModifierFactory2.withPadding(BoxBuilder.flex(base, null, flex, flex, null), SpacingFactory.largePadding());
        ArrayList children = CollectionFactory.newArrayList();
        IconType icon = IconType.ARROW_LEFT;
        IconSize iconSize = IconSize.SIZE_32;
        MigColorScheme scheme = this.colorScheme;
        String title = StringResources2.getString(scope, 2132024401);
        SwitchLambda3 clickAction = SwitchLambda3.create(this, 120);
        // The handler is given only the click action; its first two slots are null.
        ClickHandler clickHandler = new ClickHandler(null, null, clickAction);
        HeaderFlag background = HeaderFlag.TRANSPARENT_ENABLED;
        Alignment role = Alignment.PRIMARY;
        // A small margin surrounds the icon.
        ComponentBox iconStyle = ModifierFactory2.applyMargin(base, UiHelpers.smallDimen());
        // The string read above is passed as the button's title, and the button is the column's
        // only child.
        children.add(new IconButtonComponent(icon, iconSize, clickHandler, null, iconStyle, role, null, null, role, background, null, scheme, title, true));
        return new ColumnComponent(style, null, null, null, null, alignment, null, null, null, children, false);
    }
}
