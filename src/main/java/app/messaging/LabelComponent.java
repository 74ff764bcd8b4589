/*
 * Renders an icon button that shows text and the model's icon, tinted with the theme's primary
 * icon color. The click action is a component lambda built over this instance, and its size and
 * padding come from theme spacing and dimension helpers.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class LabelComponent extends BaseComponent {
    public String text;
    public Function0 onClick;
    public IconSpec model;

    @Override
    public Component render(ComponentContext4 ca) {
        Checks.checkNotNull(ca);
        IconSpec icon = this.model;
        int resolveColor = ThemeResolver.resolveColor(ca, ColorToken.PRIMARY_ICON, null);
        String value = this.text;
        Modifier empty = Modifier.Companion;
        Float fraction = FloatValues.getDefaultFloat();
        Modifier modifier = SpacingFactory.applyMaskedPadding(SpacingFactory.withPadding(LayoutHelpers.withSize(BoundsReader.withSize(empty, null, fraction, fraction, null), DimensionUtils.getSmallMargin()), ModifierHelpers.getStartPadding()),
                ThemeResolver.resolveSpacing(ca, SpacingToken.DEFAULT_PADDING));
        Integer color = resolveColor;
        ComponentActionLambda action = ComponentActionLambda.create(this, 19);
        return new IconButtonComponent(modifier, icon, null, color, value, action, 12, 1, true);
    }
}
