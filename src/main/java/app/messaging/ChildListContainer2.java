/*
 * Lays out at most one child inside a padded box that has the scheme's surface color and a
 * background from a scoped computation. The background is computed between beginScope and endScope
 * with an empty dependency array. The padding is the padding field divided by the context's height
 * ratio, then converted to dp.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ChildListContainer2 extends BaseComponent {
    public int padding;
    public MigColorScheme colorScheme;
    public Component2 child;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkNotNullArg(ca, 0);

        // The finally block closes the scope even when the computation throws, so begin and end
        // stay paired.
        ca.beginScope(-293429804, 0);
        BackgroundState background;
        try {
            Object[] deps = new Object[0];

            background =
                    (BackgroundState) ComponentRunner.run(ca, new ValueProvider(83), deps);
        } finally {
            ca.endScope();
        }

        // Example: a padding of 24 with a height ratio of 2 gives 12 before the dp conversion.
        long basePadding =
                DrawableFactory.toDp(this.padding / AnimationFinisher.getHeightRatio(ca));

        ComponentBox box =
                BackgroundBuilder.withBackground(
                        ViewHelpers.applySchemeColor(
                                BoundsReader.withBounds(
                                        ComponentBox.BASE,
                                        null,
                                        ProviderFactory.defaultFloat(),
                                        null,
                                        null),
                                ColorRole.SURFACE,
                                this.colorScheme),
                        background);

        ComponentBox paddedBox =
                AnalyticsLoggerFactory.withPadding(box, basePadding);

        ArrayList children =
                CollectionFactory.newArrayList();

        // A null child leaves the list empty, so the box renders with no children.
        Component2 child = this.child;
        if (child != null) {
            children.add(child);
        }

        return new ComponentResult(
                paddedBox,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                children,
                false);
    }
}
