/*
 * Renders one button with an arrow icon that follows layout direction and a label from a string
 * resource. The button is padded at the start inside a column. The icon is themed from
 * colorScheme, and the press is routed through ClickDispatcher3 bound to this component rather
 * than through onClick directly.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class NavArrowComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.requireParam(ca, 0);

        FocusHelper localFocusHelper = (FocusHelper) ServiceLocator6.get(114790);
        boolean isRtl = FocusHelper.isRtl(localFocusHelper.layoutDirection);
        // Right-to-left layouts get ARROW_RIGHT and left-to-right layouts get ARROW_LEFT, so the
        // arrow always points toward the start edge.
        IconType iconType = isRtl ? IconType.ARROW_RIGHT : IconType.ARROW_LEFT;

        IconProvider2 iconProvider = InternalHelpers.getIconProvider();
        MigColorScheme scheme = this.colorScheme;
        Drawable drawable = UiFactory.createThemedDrawable(iconType, iconProvider, scheme);

        Dimension2 startPadding = Dimension2.fromSize(SizeEnum.XSMALL);
        ComponentBox baseBox = BoxUtils.paddingStart(ComponentBox.EMPTY, startPadding);
        ComponentBox sizedBox = BoxBuilder.withSize(baseBox, null, null, FloatDefaults.value(), null);

        ArrayList children = CollectionFactory.newArrayList();
        ComponentContext componentContext = ca.context;
        ButtonBuilder buttonBuilder = ButtonComponent.create(componentContext);

        buttonBuilder.setColorScheme(scheme);
        buttonBuilder.setMinHeight(48.0f);
        // The icon tint uses the scheme's primary color, the same scheme that themed the drawable
        // above.
        buttonBuilder.setIconColor(scheme.getPrimaryColor());

        ButtonComponent button = buttonBuilder.component;
        // icon, onClick and isEnabled are set directly on the builder's component, mixed in with
        // setter calls. All of them must happen before build() at the end.
        button.icon = drawable;

        String label = StringResources2.getString(ca, 2132024401);
        buttonBuilder.setText(label);

        button.onClick = ClickDispatcher3.create(this, 48);
        button.isEnabled = true;

        children.add(buttonBuilder.build());

        return new ColumnComponent(sizedBox, null, null, null, null, null, null, null, null, children, false);
    }
}
