/*
 * Builds a button-like row with a rounded card-colored background. It holds a bold single-line
 * label followed by a right-pointing chevron icon. The background radius is 20 dp converted to
 * pixels on the Android context, and the color is the current theme's card background. The outer
 * box is marked clickable and given the android.widget.Button role class, so accessibility
 * services announce it as a button. Its two children are the label and the icon wrapper.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ChevronButtonComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        IconProvider2 iconProvider = AnimationFinisher.iconProvider(componentContext3, 0);
        TypeScale theme = ThemeProvider.getTheme();
        BaseStyle emptyBox = ComponentBox.EMPTY;
        // The base box gets a minimum row height and 20 dp of inner padding before the background
        // and padding are layered on.
        ComponentBox baseStyle = BoxUtils.withInnerPadding(BoxUtils.minHeight(emptyBox, Clock4.rowHeight()), Clock4.dp(20.0F));
        ComponentContext componentContext = componentContext3.componentContext;
        float radius = DimenUtils.dpToPx(componentContext.androidContext, 20.0F);
        int color = theme.getColor(ThemeColor.BACKGROUND_CARD).argb;
        ComponentBox buttonStyle = BoxBuilder.clickable(AccessibilityStyles.withRoleClass(BoxUtils.withPaddings(BackgroundBuilder.withBackground(new RoundedRectBackground(radius, color), baseStyle), LayoutHelpers.smallSpacing(), LayoutHelpers.mediumSpacing(), Dimension2.fromLong(Clock4.cardSpacing())),
                "android.widget.Button"));
        Alignment2 alignment2 = Alignment2.CENTER;
        ArrayList children = Helpers.newArrayList();
        ButtonAccessibilityBuilder textBuilder = TextBuilders.create(componentContext, 0);
        textBuilder.setColorScheme(this.colorScheme);
        textBuilder.useBoldStyle();
        ViewHelpers.setTextRes(textBuilder, componentContext3, 2132030317);
        textBuilder.usePrimaryColor();
        textBuilder.setMaxLines(1);
        // A one-line limit plus ellipsizing keeps a long label from wrapping and pushing the
        // chevron down.
        textBuilder.useEllipsize();
        ListUtils.addBuilt(textBuilder, children);
        ComponentBox iconStyle = UiHelpers.insetStart(emptyBox, Clock4.iconSpacing());
        ArrayList iconChildren = Helpers.newArrayList();
        // The icon is drawn at size 32 for userSession. It sits in its own box inset from the
        // start, which leaves a gap between it and the text.
        UiHelpers.addIcon(iconProvider.getIcon(this.userSession, IconType.CHEVRON_RIGHT, IconSizeSpec.SIZE_32), emptyBox, iconChildren, true);
        children.add(new ComponentResult(iconStyle, null, null, null, null, null, null, null, iconChildren, false));
        return new ColumnComponent(buttonStyle, null, null, null, null, null, alignment2, null, null, children, false);
    }
}
