/*
 * Shows text as a large, secondary-colored title with 16 dp padding on all sides, over a rounded
 * background in the card color. The corner radius is 16 dp converted to pixels for the Android
 * context.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class TitleTextComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public String text;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        NullChecks.checkParameter(componentContext3, 0);
        ComponentContext componentContext = componentContext3.componentContext;
        ButtonAccessibilityBuilder textBuilder = TextBuilders.create(componentContext, 0);
        MigColorScheme migColorScheme = this.colorScheme;
        textBuilder.setColorScheme(migColorScheme);
        textBuilder.useTitleStyle();
        textBuilder.useSecondaryColor();
        textBuilder.useLargeSize();
        textBuilder.paddingHorizontalDp(16.0F);
        textBuilder.paddingVerticalDp(16.0F);
        textBuilder.setText(this.text);
        // colorScheme must be non-null here, because its card color is read directly for the
        // background.
        int cardColor = migColorScheme.getCardColor();
        textBuilder.background(ButtonBackgroundBuilder.rounded(DimenUtils.dpToPx(componentContext.androidContext, 16.0F), cardColor));
        return ResultWrapper.build(textBuilder);
    }
}
