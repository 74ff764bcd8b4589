package app.messaging;

import android.content.Context;

import com.facebook.litho.LithoView;

import kotlin.jvm.functions.Function0;

/**
 * Builds a LithoView for a fragment, wrapping the content for sheet containers.
 */
public abstract class LithoViewFactory {
    /**
     * @param fragment - host fragment
     * @param contentFactory - creates the root content
     * @param pairs - state pairs passed along with the content
     * @return LithoView instance
     */
    public static final LithoView buildLithoView(
            BaseHostFragment fragment,
            Function0 contentFactory,
            Pair2[] pairs) {
        
        // Get context from fragment
        Context context = fragment.requireContext();
        
        // Get WidgetHost container
        WidgetHost container = fragment.getContainer();
        // A missing container is a hard failure here, because both the readiness check and the
        // final spec need it.
        if (container == null) {
            throw CollectionFactory.illegalStateError("No Container found!");
        }
        
        // Check if container is ready (implements ReadyChecker)
        boolean isReady = false;
        // Containers that do not implement ReadyChecker take the shared default, so readiness
        // never depends on the container's type alone.
        if (container instanceof ReadyChecker) {
            isReady = ((ReadyChecker) container).isReady();
        } else {
            // Use default if not ReadyChecker
            isReady = app.messaging.ReadyDefaults.defaultValue();
        }
        
        // This one context is used for both the root spec and the final view build, so they share
        // the same component tree.
        RootComponentContext componentContext = new RootComponentContext(context, null, null);
        
        // Determine which sheet container type and wrap the content accordingly
        Object rootContent;
        
        // The four sheet branches differ only in the class key given to storePair. Each puts the
        // container into slot 0 of a one-element array that travels with the wrapped content. The
        // checks run in this order, so a container matching several sheet types takes the first
        // branch. The caller's pairs are not used here; they go to SwitchedTask below.
        if (container instanceof SheetContainerA) {
            // Sheet Type A
            Pair2[] sheetStateArray = new Pair2[1];
            UiHelpers2.storePair(SheetContainerA.class, container, sheetStateArray, 0);
            
            // contentFactory runs only after the sheet state is stored. Its result must be a
            // Component2, or the cast throws ClassCastException.
            Component2 rootComponent = (Component2) contentFactory.invoke();
            rootContent = new ComponentWrapper(rootComponent, sheetStateArray, null);
            
        } else if (container instanceof SheetContainerB) {
            // Sheet Type B
            Pair2[] sheetStateArray = new Pair2[1];
            UiHelpers2.storePair(SheetContainerB.class, container, sheetStateArray, 0);
            
            Component2 rootComponent = (Component2) contentFactory.invoke();
            rootContent = new ComponentWrapper(rootComponent, sheetStateArray, null);
            
        } else if (container instanceof SheetContainerC) {
            // Sheet Type C
            Pair2[] sheetStateArray = new Pair2[1];
            UiHelpers2.storePair(SheetContainerC.class, container, sheetStateArray, 0);
            
            Component2 rootComponent = (Component2) contentFactory.invoke();
            rootContent = new ComponentWrapper(rootComponent, sheetStateArray, null);
            
        } else if (container instanceof SheetContainerD) {
            // Sheet Type D
            Pair2[] sheetStateArray = new Pair2[1];
            UiHelpers2.storePair(SheetContainerD.class, container, sheetStateArray, 0);
            
            Component2 rootComponent = (Component2) contentFactory.invoke();
            rootContent = new ComponentWrapper(rootComponent, sheetStateArray, null);
            
        } else {
            // Not a sheet container - use the content as is
            rootContent = contentFactory.invoke();
        }
        
        // Build and return the LithoView
        return BannerViewFactory.build(
                componentContext,
                LithoSpecBuilder.createRoot(
                        fragment,
                        ThemedComponentFactory.createThemedComponent(
                                context,
                                LithoSpecBuilder.createSpec(container, fragment.getFragmentTag(),
                                        SwitchedTask.create(rootContent, pairs, 64)),
                                isReady),
                        componentContext));
    }
}
