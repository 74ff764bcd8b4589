/*
 * Renders a panel with two buttons whose labels come from fixed resource ids. render sizes the
 * panel from the screen height, adds margins, then builds each button through its own
 * ButtonAccessibilityBuilder and adds it to the child list only if its result is non-null.
 * userSession is not read.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class DualActionComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    public DualActionComponent() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);

        Alignment3 alignItemsVal = Alignment3.CENTER;

        Alignment2 justifyContentVal = Alignment2.CENTER;

        // The panel starts from the base style with 0.0 as its fourth argument; the screen height
        // times 0.8 is then applied through BoxUtils.width, so an 800 dp tall screen gives about
        // 640.0, handed over as the raw bits of that double.
        ComponentBox menuResult = BoxBuilder.create(
                ComponentBox.BASE_STYLE,
                null,
                ProviderFactory.defaultContext(),
                0.0f,
                null
        );

        // 80% of the screen height in dp
        ComponentBox width = BoxUtils.width(menuResult, Double.doubleToRawLongBits(context.componentContext.getResources().getConfiguration().screenHeightDp * 0.8F));

        // additionalMargin serves twice: as the second margin value and, converted to dp, as the
        // first button's style size.
        Dimension2 margin = Dimension2.fromSizeEnum(SizeEnum.XXLARGE);
        SizeEnum additionalMargin = SizeEnum.SMALL;
        ComponentBox styledWithMargin = BoxUtils.withMargin(width, margin, Dimension2.fromSizeEnum(additionalMargin));

        ArrayList<Component2> menuItems = CollectionFactory.newList();

        ButtonAccessibilityBuilder activeButton = ToggleFactory.create(context.componentContext, 0);

        activeButton.setText(StringResolver.resolve(context, 2132034092));
        activeButton.setFilled();
        activeButton.setOutlined();
        activeButton.setIconOnly();
        activeButton.setColorScheme(colorScheme);
        activeButton.setStyleDp(additionalMargin.toDp());
        activeButton.finish();

        ToggleFactory result = activeButton.result;
        // A null result is skipped, so the panel can end up with one button or none.
        if (result != null) {
            menuItems.add(result);
        }

        // The second button is built like the first but centered instead of filled, and gets no
        // style size.
        ButtonAccessibilityBuilder inactiveButton = ToggleFactory.create(context.componentContext, 0);

        inactiveButton.setText(StringResolver.resolve(context, 2132034091));
        inactiveButton.setCentered();
        inactiveButton.setOutlined();
        inactiveButton.setIconOnly();
        inactiveButton.setColorScheme(colorScheme);
        inactiveButton.finish();

        ToggleFactory result2 = inactiveButton.result;
        if (result2 != null) {
            menuItems.add(result2);
        }

        return new ComponentResult(styledWithMargin, null, null, null, alignItemsVal, justifyContentVal, null, null, menuItems, false);
    }
}
