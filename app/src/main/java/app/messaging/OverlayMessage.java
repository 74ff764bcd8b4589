/*
 * Renders whatever contentFactory returns for the context. It attaches a binding that maps the
 * FeatureCheck class to a FlagState4 built from config and enabled.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class OverlayMessage extends BaseComponent {
    public Function1 contentFactory;
    public ComponentSize config;
    public boolean enabled;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkParameter(ca, 0);

        Pair2[] bindings = Pair2.ofArray(
                FeatureCheck.class,
                new FlagState4(
                        this.config,
                        this.enabled)
        );
        // contentFactory must be non-null and must return a Component2, or the call or the cast
        // throws. The bindings go in the second argument here, unlike the icon components, which
        // pass theirs third.
        return DrawableFactory.withBindings(
                (Component2) contentFactory.invoke(ca),
                bindings,
                null);
    }
}
