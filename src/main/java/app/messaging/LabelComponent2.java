/*
 * Stacks a bold, centered headline and a centered secondary body line inside a 44 dp high box.
 * Both texts use colorScheme. The headline always comes from a fixed string, while the subtitle
 * shows the subtitle field or, when that is null, a default text from the context.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class LabelComponent2 extends BaseComponent {
    public MigColorScheme colorScheme;
    public String subtitle;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        ComponentBox style = BoxBuilder.withHeight(DrawableFactory.emptyBox(componentContext3, 0), Dimension2.fromDp(44));
        ArrayList children = Helpers.newArrayList();
        ComponentContext componentContext = componentContext3.componentContext;
        ButtonAccessibilityBuilder titleBuilder = TextBuilders.create(componentContext, 0);
        MigColorScheme migColorScheme = this.colorScheme;
        titleBuilder.setColorScheme(migColorScheme);
        titleBuilder.setTextRes(2132024367);
        titleBuilder.useHeadlineStyle();
        titleBuilder.useBoldStyle();
        titleBuilder.alignCenter();
        titleBuilder.marginTopDp(118.0F);
        ListUtils.addBuilt(titleBuilder, children);
        ButtonAccessibilityBuilder subtitleBuilder = ViewHelpers.createSchemedBuilder(componentContext, migColorScheme, 0);
        CharSequence sequence = this.subtitle;
        // Only null triggers the default. An empty subtitle string is shown as it is, which gives
        // a blank line.
        subtitleBuilder.setText(sequence == null ? StringResolver.getText(componentContext3, 2132024366) : sequence);
        subtitleBuilder.useBodyStyle();
        subtitleBuilder.useSecondaryColor();
        subtitleBuilder.alignCenter();
        subtitleBuilder.marginTopDp(12.0F);
        // The 40 dp horizontal margins keep a long subtitle away from the screen edges.
        subtitleBuilder.marginHorizontalDp(40.0F);
        ListUtils.addBuilt(subtitleBuilder, children);
        return new ComponentResult(style, null, null, null, null, null, null, null, children, false);
    }
}
