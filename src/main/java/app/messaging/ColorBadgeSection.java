/*
 * Renders a column holding one element made by ComponentBuilderHelper, 30 dp tall with vertical
 * content margins. A service is fetched for the current user session. That service, the scheme's
 * secondary text color and selector 7 go to a SwitchingFunction12, which the helper uses for the
 * element. The scheme's subtle color and two timing values complete the helper call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ColorBadgeSection extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);
        LazyProvider4 colorSchemeProvider = ServiceLocator4.getService(this.userSession, 82203);

        MigColorScheme colorScheme = this.colorScheme;
        // Both colors come from the same scheme, so a null colorScheme fails here before anything
        // is built.
        int borderColor = colorScheme.getDefaultSubtleColor();
        int imageColorFilter = colorScheme.getSecondaryTextColor();

        BaseStyle boxStyle = ComponentBox.EMPTY;

        ArrayList children = CollectionFactory.newArrayList();

        long durationDelay = Clock4.getSmallDuration();
        long durationInterval = SpacingFactory.getMediumDuration();

        // The height is set first and the vertical margin is added around it, so the margins come
        // on top of the 30 dp.
        children.add(ComponentBuilderHelper.create(
                context,
                BoxUtils.withVerticalMargin(BoxUtils.height(boxStyle, Clock4.dp(30)), SpacingFactory.getContentSpacing()),
                new SwitchingFunction12(colorSchemeProvider, imageColorFilter, 7),
                borderColor,
                durationDelay,
                durationInterval
        ));

        return new ColumnComponent(
                boxStyle,
                null, null, null, null, null, null, null, null,
                children,
                false
        );
    }
}
