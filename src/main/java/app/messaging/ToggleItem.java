/*
 * Builds one link-styled text whose click is bound through SwitchLambda with id 135 on a base box.
 * The enabled field drives both colour and clickability. For example, enabled false gives the
 * DISABLED colour and a non-clickable text, while true gives the LINK colour and a clickable one.
 * The text wraps its width and has LARGE padding on the end edge. clickTrigger and listener are
 * not read in render.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ToggleItem extends BaseComponent {
    public EventTrigger clickTrigger;
    public MigColorScheme colorScheme;
    public ToggleListener listener;
    public boolean enabled;

    @Override
    public Component2 render(ComponentContext3 c) {
        Checks.checkNotNullParameter(c, 0);

        ButtonAccessibilityBuilder buttonAccessibilityBuilder = DrawableFactory.newTextBuilder(c);

        // The click decoration is applied to the box before the text styling, and the result is
        // bound to the same builder that is styled below.
        ComponentBox clickBox = BoxBuilder.toBox(SwitchLambda.decorate(ComponentBox.BASE, c, this, 135));
        ClickBinder4.bind(buttonAccessibilityBuilder, clickBox);

        DrawableFactory.applyDefaultStyle(buttonAccessibilityBuilder);
        buttonAccessibilityBuilder.linkStyle();

        MigColorScheme colorScheme = this.colorScheme;
        buttonAccessibilityBuilder.colorScheme(colorScheme);

        boolean isEnabled = this.enabled;
        TextColor textColor = isEnabled ? TextColor.LINK : TextColor.DISABLED;

        buttonAccessibilityBuilder.textColor(textColor);
        buttonAccessibilityBuilder.clickable(isEnabled);

        ViewHelpers.setIndexedBuilder(buttonAccessibilityBuilder, c, 2132034759);

        buttonAccessibilityBuilder.wrapWidth();
        BorderPosition end = BorderPosition.END;

        UiFactory.setPadding(buttonAccessibilityBuilder, SizeEnum.LARGE, end);

        return ResultWrapper.build(buttonAccessibilityBuilder);
    }
}
