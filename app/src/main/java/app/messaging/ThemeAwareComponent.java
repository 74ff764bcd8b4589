/*
 * Wraps content so it renders with a FeatureCheck provider whose state records whether the Android
 * context is in night mode.
 */
package app.messaging;

public final class ThemeAwareComponent extends BaseComponent {
    public Component2 content;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkContext(componentContext, 0);

        // uiMode & 0x30 keeps the night-mode bits and compares them with 0x20. For example uiMode
        // 0x21 gives 0x20, which is true, while 0x11 gives 0x10, which is false.
        Pair2[] pairs = Pair2.pairArrayOf(
                FeatureCheck.class,
                new FlagState4(
                        ComponentSize.DEFAULT,
                        CollectionFactory.isEqual(
                                AppointmentEventHelper.getConfiguration(
                                        componentContext.context.androidContext
                                ).uiMode & 0x30,
                                0x20
                        )
                )
        );
        return DrawableFactory.withProviders(content, pairs, null);
    }
}
