/*
 * Wraps a single SessionListItem, built from model and userSession, in a box with zero horizontal
 * and small vertical padding. The item gets a RichResponseContainerConfig with every flag false
 * and an empty iterable. The container is then wrapped as a fragment, given a default flow, and
 * attached to a service configuration keyed by ImplementationType.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

public final class SessionListComponent extends BaseComponent {
    public ActionSectionRef model;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 ca) {
        BaseStyle style = DrawableFactory.createStyle(ca, 0);
        ComponentBox box = BoxUtils.paddingHorizontalVertical(
                style,
                SpacingFactory.getZeroSpacing(),
                SpacingFactory.getSmallSpacing()
        );

        ArrayList children = CollectionFactory.newArrayList();
        children.add(new SessionListItem(
                userSession,
                null,
                model,
                new RichResponseContainerConfig(null, -1, -1,
                        false, false, false, false, false, false, false,
                        false, false, false, false),
                ClassIterables.empty(),
                false
        ));

        ComponentResult inner = new ComponentResult(
                box, null, null, null, null, null, null, null,
                children,
                false
        );

        // The ImplementationType key is paired with the config created for "IMPLEMENTATION". This
        // array goes to the outermost wrapper, around the fragment and flow layers.
        Pair2[] configPairs = Pair2.arrayOf(
                new ClassKey2(ImplementationType.class),
                FutureLauncher.createConfigForKey("IMPLEMENTATION")
        );
        return ViewHelpers.wrapWithServices(
                ModifierHelpers.createDefaultFlow(FragmentArgument.createFragmentWrapper(inner, 61)),
                null,
                configPairs);
    }
}
