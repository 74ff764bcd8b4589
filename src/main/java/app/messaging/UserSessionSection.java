/*
 * Renders a screen root with a small top padding around a list that is handed to a nux component
 * together with the current session and a header illustration. NuxComponent.justify returns a
 * BorderPosition, and that value is reused for the second row's text and for the button's size
 * state, so justify must run before either of those builders is configured. A column gets two
 * toggle-built rows and is then passed with the button into the shared list. The button's click
 * handler returns to this component through SwitchLambda3 with index 9.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class UserSessionSection extends BaseComponent {
    public FbUserSession userSession;
    public Web2MobileOnboardingSuccessHolder dataSource;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle constrainSize = DrawableFactory.getRoot(componentContext, 0);
        ComponentBox paddingTop = BoxUtils.paddingTop(constrainSize, Dimension2.ofSmall(SpacingFactory.getMediumSpacing()));
        ArrayList newList = CollectionFactory.newList();
        FbUserSession session = userSession;
        NuxIllustrationHolder illustration = new NuxIllustrationHolder(NuxIllustration.HEADER, null);
        ComponentContext context = componentContext.componentContext;
        NuxComponent nuxComponent = new NuxComponent(context, new NuxComponentState());
        nuxComponent.setUserSession(session);
        // justify receives the illustration, the scheme and the shared newList; the same returned
        // value feeds BundleReader.setText and UiFactory.setStateWithDataA below.
        BorderPosition justify = NuxComponent.justify(nuxComponent, illustration, colorScheme, newList);
        ColumnBuilder create = ColumnComponentNode.create(context);
        create.reset();
        create.setPaddingRes(SizeEnum.MEDIUM.sizeRes);
        create.setDirectionAndSize(BorderPosition.HORIZONTAL, SizeEnum.LARGE.sizeRes);
        // First row: a fixed resource text, styled compact, with a divider and padding, and with
        // zero spacing on its top edge.
        ButtonAccessibilityBuilder createWithPagerData = ToggleFactory.create(context, 0);
        createWithPagerData.setColorScheme(colorScheme);
        createWithPagerData.setTextRes(2132023206);
        createWithPagerData.setCompact();
        createWithPagerData.setDivider();
        createWithPagerData.setPadded();
        createWithPagerData.setTopSpacing(BorderPosition.TOP, 0);
        create.addChild(ResultWrapper.wrap(createWithPagerData));
        ButtonAccessibilityBuilder createWithPagerData2 = ToggleFactory.create(context, 0);
        createWithPagerData2.setColorScheme(colorScheme);
        // Unlike the first row, this text is set through BundleReader and is tied to the position
        // returned by justify.
        BundleReader.setText(createWithPagerData2, justify, 2132023205);
        create.addChild(ResultWrapper.wrap(createWithPagerData2));
        ButtonBuilder create2 = ButtonFactory.create(context);
        create2.setColorScheme(colorScheme);
        create2.setTextRes(2132023204);
        create2.setClickHandler(new ButtonActionSpec(null, null, SwitchLambda3.create(this, 9)));
        UiFactory.setStateWithDataA(create2, SizeEnum.LARGE, justify);
        // The column is never added to newList anywhere else, so this call, placed after both
        // addChild calls, is the only step that hands the column and the built button to the
        // output list.
        ColumnBuilder.buildInto(create2.build(), create, newList);
        return new ComponentResult(paddingTop, null, null, null, null, null, null, null, newList, false);
    }
}
