/*
 * Builds a 44 dp footer: a divider followed by a centered line of secondary text. The divider
 * color is resolved from a named divider color against colorScheme, so it changes with the scheme
 * passed in.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class SectionFooterComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        NullChecks.checkParameter(componentContext3, 0);
        ColorResolver colorResolver = UiHelpers.getColorResolver();
        MigColorScheme migColorScheme = this.colorScheme;
        int dividerColor = colorResolver.resolve(NuxIllustration.DIVIDER_COLOR, migColorScheme);
        Alignment3 alignment3 = Alignment3.CENTER;
        BaseStyle emptyBox = ComponentBox.EMPTY;
        ComponentBox style = BoxBuilder.withHeight(emptyBox, Dimension2.fromDp(44));
        ArrayList children = Helpers.newArrayList();
        // The divider is added first, so it comes before the text in child order.
        AnimationFinisher.addWrapped(StringResolver.colorDivider(componentContext3, dividerColor), emptyBox, children);
        ButtonAccessibilityBuilder textBuilder = ViewHelpers.createSchemedBuilder(componentContext3.componentContext, migColorScheme, 0);
        textBuilder.setTextRes(2132024370);
        textBuilder.useBodyStyle();
        textBuilder.useSecondaryColor();
        textBuilder.alignCenter();
        // The 40 dp horizontal margins keep the text away from the edges.
        textBuilder.marginHorizontalDp(40.0F);
        ListUtils.addBuilt(textBuilder, children);
        return new ComponentResult(style, null, null, null, alignment3, null, null, null, children, false);
    }
}
