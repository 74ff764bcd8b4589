/*
 * Puts a single full-width button in a fixed-height row that is centered and colored. The row's
 * background color is taken from buttonId, the label comes from a string looked up on the context,
 * and the button's click scope is built from this component.
 */
package app.messaging;

import com.facebook.fds.FDSButton;

import java.util.ArrayList;

public final class ActionButtonComponent extends BaseComponent {
    public int buttonId;
    public ActionButtonConfig buttonState;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        NullChecks.checkParameter(componentContext3, 0);
        int i = this.buttonId;
        Alignment3 alignment3 = Alignment3.CENTER;
        // The box gets a fixed height of 70 and expands to fill the available space. buttonId is
        // passed in as the background color value.
        ComponentBox expanded = BoxUtils.expand(UiFactory.withFixedHeight(BackgroundBuilder.withBackgroundColor(ComponentBox.EMPTY, i), 70));
        long spacing = Clock4.buttonSpacing();
        ComponentBox style = BoxUtils.withPaddingSides(expanded, ViewHelpers2Kt.getLargeDimension(), Dimension2.fromLong(spacing));
        ArrayList children = Helpers.newArrayList();
        String label = StringResolver.getString(componentContext3, 2132028570);
        Integer num = LazyMode.DEFAULT;
        ButtonStyle buttonStyle = (ButtonStyle) ButtonStyle.REGISTRY.lookup("");
        ScopeFactory scope = ScopeFactory.create(componentContext3, this, 138);
        // The same default Integer fills all three Integer slots, and the first argument is null.
        children.add(new FDSButton(null, buttonStyle, num, num, num, label, scope, false, true));
        return new ComponentResult(style, null, null, null, alignment3, null, null, null, children, false);
    }
}
