/*
 * Renders a centered header of a clickable text line and a section list of two accessibility
 * buttons. Both buttons are built from the context, labeled from string resources, styled with the
 * runtime color scheme and bound into the section list once configured. The text line uses the
 * user session, a 16 size and its own click action, separate from the container's.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class HeaderComponent extends BaseComponent {
    public FbUserSession userSession;
    public SessionState model;

    @Override
    public Component render(ComponentContext3 ctx) {
        Preconditions2.check(ctx, 0);
        MigColorScheme scheme = RuntimeHelpers.getScheme();

        // The container is padded by the default padding on one axis and a height derived from 76
        // on the other. It takes click action 104 and a background built with the constant
        // 16711680.
        ComponentBox modifier = BoxBuilder.applyBackground(ComponentPadding.create(BoxUtils.paddingHorizontalVertical(ComponentBox.DEFAULT, Dimension2.ofPx(SpacingFactory.getDefaultSpacing()), Dimension2.ofPx(DimensionUtils.getHeight(76.0f))), ActionDispatcher2.of(ctx, this, 104), 0.0f), 16711680);
        ComponentList sectionList = DrawableFactory.createSectionList();

        // The two buttons are configured identically except for their string resource and for
        // setFlagA here versus setFlagE on the second.
        ButtonAccessibilityBuilder firstButton = ViewHelpers.createFlaggedBuilder(ctx.ctx, false);
        firstButton.disableTooltip();
        ViewHelpers.setIndexedBuilder(firstButton, ctx, 2132022563);
        firstButton.setFlagA();
        firstButton.setFlagB();
        firstButton.setFlagC();
        firstButton.setFlagD(true);
        firstButton.setScheme(scheme);
        // Binding comes after every setter, so the section list receives a fully configured
        // button.
        UiFactory.bindTextState(sectionList, firstButton);

        ButtonAccessibilityBuilder secondButton = ViewHelpers.createFlaggedBuilder(ctx.ctx, false);
        secondButton.disableTooltip();
        ViewHelpers.setIndexedBuilder(secondButton, ctx, 2132024426);
        secondButton.setFlagE();
        secondButton.setFlagB();
        secondButton.setFlagC();
        secondButton.setFlagD(true);
        secondButton.setScheme(scheme);
        UiFactory.bindTextState(sectionList, secondButton);

        TextBuilderComponent textBuilder = TextBuilderFactory.create(ctx.ctx);
        textBuilder.setUser(this.userSession);
        textBuilder.setSize(16.0f);
        textBuilder.setScheme(scheme);
        textBuilder.setText(StringResolver.getString(ctx, 2132024420));

        // Action 105 lets text clicks be told apart from container clicks, which use 104.
        ActionDispatcher2 clickAction = ActionDispatcher2.of(ctx, this, 105);
        ButtonActionSpec clickHandler = new ButtonActionSpec(null, null, clickAction);
        textBuilder.setClick(clickHandler);
        Component tvComp = textBuilder.build();

        // The text component is passed first and the section list second.
        List children = DrawableFactory.wrapItems(tvComp, sectionList);

        return new ComponentResult(modifier, null, null, null, Alignment3.CENTER, null, null, null, children, false);
    }
}
