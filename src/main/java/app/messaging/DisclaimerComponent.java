/*
 * Shows a small, centered disclaimer paragraph parsed from an HTML string. Its links are clickable
 * and handled by a link handler held in component state. The handler comes from useState with a
 * factory bound to this component and is read back on every render. The text carries the test key
 * DISCLAIMER_TEXT so tests can find it.
 */
package app.messaging;

import android.text.Html;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class DisclaimerComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        NullChecks.checkParameter(componentContext3, 0);
        componentContext3.startGroup(1338811426, 0);
        MutableStateHolder2 linkHandlerState;
        try {
            linkHandlerState = LayoutHelpers.useState(componentContext3, StateFactories.create(componentContext3, this, 100));
        } catch (Throwable th) {
            componentContext3.endGroup();
            throw th;
        }
        ComponentContext componentContext = componentContext3.componentContext;
        ButtonAccessibilityBuilder textBuilder = TextBuilders.create(componentContext, 0);
        textBuilder.setColorScheme(this.colorScheme);
        // Html.fromHtml turns the markup into styled text, so its links survive into the component
        // and can be made clickable below.
        textBuilder.setText(Html.fromHtml(componentContext.getResources().getString(2132039790)));
        textBuilder.useSmallSize();
        TextLinkHandler linkHandler = (TextLinkHandler) linkHandlerState.getValue();
        // The handler from state is set straight on the built component, so link taps go to it.
        textBuilder.component.linkHandler = linkHandler;
        textBuilder.useSecondaryColor();
        textBuilder.setLinksClickable(true);
        SizeEnum sizeEnum = SizeEnum.MEDIUM;
        InternalHelpers.applyHorizontalPadding(textBuilder, sizeEnum);
        UiFactory.setTopPadding(textBuilder, SizeEnum.LARGE);
        UiFactory.setBottomPadding(textBuilder, sizeEnum);
        textBuilder.alignCenter();
        textBuilder.finish();
        textBuilder.testKey("DISCLAIMER_TEXT");
        return ResultWrapper.build(textBuilder);
    }
}
