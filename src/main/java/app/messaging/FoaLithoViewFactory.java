/*
 * Builds a LithoView for a fragment whose widget host is both a FoaCdsContainer and a
 * WidgetHostAware. It pairs a FeatureCheck key with a flag state holding the THREE_C size and the
 * container's compact setting, and hands those pairs and the callback to a BranchedTask. It then
 * wraps that task in a ComponentTree bound to the fragment's container view and asks LithoView.A0F
 * to create the view from the fragment's context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

import kotlin.jvm.functions.Function0;

public abstract class FoaLithoViewFactory {

    public static final LithoView createLithoView(BaseMetaFragment baseMetaFragment, Function0 function0) {
        WidgetHost widgetHost = baseMetaFragment.getWidgetHost();
        // The host is read twice, here and again below, and each read must have the right type;
        // otherwise the error from CollectionFactory.newIllegalStateError is thrown.
        if (widgetHost instanceof FoaCdsContainer) {
            FoaCdsContainer foaCdsContainer = (FoaCdsContainer) widgetHost;
            if (foaCdsContainer != null) {
                FeatureKey featureKey = new FeatureKey(FeatureCheck.class);
                ComponentSize componentSize = ComponentSize.THREE_C;
                boolean compact = foaCdsContainer.config.compact;

                // These pairs go to the BranchedTask below, which carries the container's compact
                // flag into the component tree.
                Pair2[] pairArr = Pair2.ofArray(featureKey, new FlagState4(componentSize, compact));

                WidgetHost widgetHost2 = baseMetaFragment.getWidgetHost();
                if (widgetHost2 instanceof WidgetHostAware) {
                    WidgetHostAware widgetHostAware = (WidgetHostAware) widgetHost2;
                    if (widgetHostAware != null) {
                        LayoutContext layoutContext = UiFactory.newLayoutContext(baseMetaFragment.requireContext());
                        ComponentTree componentTree = ComponentTreeFactory.create(baseMetaFragment,
                                ComponentTreeFactory.withContainer(widgetHostAware, baseMetaFragment.getContainerView(),
                                        new BranchedTask(widgetHostAware, baseMetaFragment, function0, pairArr)),
                                layoutContext);
                        baseMetaFragment.getContainerView();
                        LithoViewCreator creator = LithoView.A0F;
                        Context context = baseMetaFragment.getContext();
                        // A null context throws the error from Errors.newNullValueError instead of
                        // creating the view.
                        if (context == null) {
                            throw Errors.newNullValueError();
                        }
                        return creator.create(context, componentTree);
                    }
                }
                // The two error messages differ, so the text shows which of the two host checks
                // failed.
                throw CollectionFactory.newIllegalStateError("No FoaContainer found!");
            }
        }
        throw CollectionFactory.newIllegalStateError("No FoaCdsContainer found!");
    }
}
