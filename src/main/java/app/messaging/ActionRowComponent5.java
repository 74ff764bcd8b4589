/*
 * Renders a full-width clickable row. A base style is faded by the alpha value, filled with the
 * scheme's surface color, padded, and given a click handler, a content description and semantics,
 * then wrapped with an empty child list. Each step wraps the box from the step before, so the
 * order of the chain decides which modifier wraps which.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class ActionRowComponent5 extends BaseComponent {
    public MigColorScheme colorScheme;
    public AnimatedAlpha alpha;
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 ca) {
        BaseStyle drawableStyle =
                DrawableFactory.createBaseStyle(ca, 0);

        ComponentBox faded =
                AlphaModifier.apply(this.alpha, drawableStyle);

        ComponentBox colored =
                BackgroundBuilder.withBackgroundColor(
                        BoxUtils.fillWidth(faded),
                        this.colorScheme.getSurfaceColor());

        // The click handler is built from this component with case 130, while the semantics step
        // below builds its handler from the context with case 131.
        ComponentBox padded =
                BackgroundBuilder.withClickHandler(
                        BoundsReader.withPadding(colored),
                        new ClickHandlerFactory(this, 130));

        ComponentBox described =
                ViewHelpers.withContentDescription(
                        padded,
                        ca,
                        2132022642);

        ComponentBox wrapped =
                AnimationFinisher.withSemantics(
                        described,
                        new ClickHandlerFactory(ca, 131));

        return AppointmentEventHelper.create(wrapped, CollectionFactory.newArrayList(), false);
    }
}
