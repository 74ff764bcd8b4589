/*
 * Builds a gradient through GradientBuilder from the base box, a transform made from this
 * component with case 84, a fixed numeric argument, the large spacing as the size, and the
 * standard spacing.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function1;

public final class GradientLayout extends BaseComponent {
    public GradientConfig gradientConfig;
    public MigColorScheme colorScheme;
    public Function1 onLayout;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullArg(context, 0);
        long size = SpacingFactory.getLargeSpacing();
        long spacing = AnalyticsLoggerFactory.getSpacing();
        InboxActionLambda transform = InboxActionLambda.forCase(this, 84);
        return GradientBuilder.build(
                context,
                ComponentBox.BASE,
                transform,
                -14935012,
                size,
                spacing);
    }
}
