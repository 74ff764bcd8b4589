/*
 * Renders a centred prompt: a bold title, then a body line formatted from the current user's
 * display name and the app label, then a fixed-height button. The user is fetched from a provider
 * on every render. The 30dp value serves both as the section's vertical padding and as the button
 * height. The button click is dispatched through this component.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.FDSButton;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

import java.util.List;

public final class UserNameButtonComponent extends BaseComponent {
    public View.OnClickListener onClickListener;
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public final Component2 render(ComponentContext3 c) {
        BaseStyle base = DrawableFactory.checkedBase(c, 0);
        // The same 30dp value is used for the vertical padding and for the button's height.
        long buttonHeight = Clock4.dp(30.0F);
        ComponentBox box = BoxUtils.paddingSides(base, SpacingFactory.horizontalPadding(), Dimension2.of(buttonHeight));
        ChildrenBuilder childrenBuilder = DrawableFactory.newChildren();
        MigColorScheme scheme = colorScheme;
        String title = StringResources2.getString(c, 2132034296);
        ComponentContext componentContext = c.context;
        BottomSheetRow titleRow = UiHelpers.textRow(componentContext, scheme, title);
        titleRow.centerAligned();
        titleRow.boldWeight();
        titleRow.titleStyle();
        // The 12-unit bottom margin separates the title from the body line.
        titleRow.marginBottom(12.0F);
        UiFactory.addChild(childrenBuilder, titleRow);
        // The user comes from a provider lookup on each render, and the name passes a not-null
        // check before it is formatted.
        String userName = ((User) ProviderLocator.provider(16696).get()).name.getDisplayName();
        Preconditions2.checkResultNotNull(userName);
        // The user's name and the app label from the Android context fill the body's format
        // string.
        BottomSheetRow bodyRow = UiHelpers.textRow(componentContext, scheme, UiFactory.formatString(c, userName,
                AppLabelUtil.getAppLabel(componentContext.getAndroidContext()), 2132034295));
        bodyRow.centerAligned();
        bodyRow.primaryColor();
        bodyRow.mediumWeight();
        UiFactory.addChild(childrenBuilder, bodyRow);
        String buttonText = StringResources2.getString(c, 2132034294);
        Integer mode = LazyMode.DEFAULT;
        // The button's height is forced to 30dp over the default spec.
        ButtonSpec buttonSpec = (ButtonSpec) ButtonSpecFactory.withHeight(ButtonSpec.DEFAULT,
                Dimension2.of(buttonHeight));
        ActionDispatcher2 onButtonClick = ActionDispatcher2.of(c, this, 60);
        // The button is appended after the two rows, and the finished child list becomes the
        // section's content.
        List children = DrawableFactory.addAndBuild(
                new FDSButton(null, buttonSpec, mode, mode, mode, buttonText, onButtonClick, false, true),
                childrenBuilder);
        return new Section(box, null, null, null, null, null, null, null, children, false);
    }
}
