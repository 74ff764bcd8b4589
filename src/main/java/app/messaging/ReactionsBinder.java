/*
 * Builds a Litho StoryViewerComponent for the binder's current page and hands it to the inflated
 * LithoView, but only once the view's component tree can take it. The constructor stores the
 * session, ring surface and context, and marks the binder as needing first-time setup.
 * bindComponent reads those fields along with the viewer holder's registry. On the first
 * successful call it shows a blank root and registers a TreeListener on the ComponentTree, then
 * clears needsInit. Later calls either keep the new component in the component field while laidOut
 * is false, or push it straight into the view.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.orca.sheul.R;

public final class ReactionsBinder extends BaseMontageItemView {
    /**
     * Latest component built while the view was not laid out; each such bind overwrites it.
     */
    public Component2 component;
    public BindingContext cardBinding;
    /**
     * bindComponent reads this to choose between storing the component and handing it to the
     * LithoView; this class never assigns it.
     */
    public boolean laidOut;
    public final FbUserSession userSession;
    public final StoryRingSurface viewModel;
    public final Context context;
    /**
     * True until a bind that passes the null checks has shown the blank root and tried to attach
     * the tree listener.
     */
    public boolean needsInit;
    public final ServiceLocator7 provider;

    public ReactionsBinder(ViewGroup viewGroup, FbUserSession userSession, ViewerHolder viewerHolder, StoryRingSurface storyRingSurface) {
        super(viewGroup, viewerHolder, R.id.id_0x7f0b0dba);
        this.userSession = userSession;
        this.viewModel = storyRingSurface;
        this.context = viewGroup.getContext();
        this.needsInit = true;
        this.provider = ServiceLocator8.provide(230306);
    }

    public static final void bindComponent(FbUserSession userSessionParam, BindingContext cardBindingParam, ReactionsBinder binderParam) {
        LithoView lithoView = (LithoView) binderParam.inflatedView;
        PageModel currentPage = binderParam.getCurrentPage();
        ViewerHolder viewerHolder = binderParam.viewerHolder;
        ComponentRegistry componentRegistry = viewerHolder == null ? null : viewerHolder.registry;

        // All four inputs are required; if any is null the call does nothing and needsInit stays
        // true, so the next call runs the first-time setup again.
        if (lithoView != null && currentPage != null && componentRegistry != null && cardBindingParam != null) {
            ReactionService reactionService = (ReactionService) ServiceLocator5.getService(147877);
            StoryViewerGarvoriaStickerComponent stickerComponent = (StoryViewerGarvoriaStickerComponent) componentRegistry.getComponent(StoryViewerGarvoriaStickerComponent.class);
            MontageViewerFragmentHolder montageViewerFragmentHolder = (MontageViewerFragmentHolder) componentRegistry.getComponent(MontageViewerFragmentHolder.class);
            ViewerBridge bridge = new ViewerBridge(userSessionParam, viewerHolder);
            ViewerPlugin product = (ViewerPlugin) componentRegistry.getComponent(ViewerPlugin.class);
            ViewerFlags placeholder = new ViewerFlags(0);

            // compact starts from the context flag, and the keyboard check below runs only when
            // that flag is off, so either source can turn compact on.
            boolean compact = ContextFlags.isEnabled(binderParam.context);
            if (!compact) {
                MobileConfigProvider mobileConfigProvider = MobileConfigProvider.getConfig();
                long specifier = 72343814953514938L;
                boolean b = CoroutineUtils.getBooleanFromConfig(mobileConfigProvider, specifier);
                if (b) {
                    Configuration configuration = AppointmentEventHelper.getConfiguration(binderParam.context);
                    int keyboard = configuration.keyboard;
                    // Configuration.keyboard value 2 is KEYBOARD_QWERTY in the Android API, so a
                    // hardware QWERTY keyboard makes the component compact when the config gate is
                    // on.
                    compact = (keyboard == 2);
                }
            }

            StoryRingSurface storyRingSurface = binderParam.viewModel;
            ComponentBox box = ViewHelpers2Kt.createUnitSpring();
            StoryViewerComponent component = new StoryViewerComponent(
                    userSessionParam,
                    box,
                    componentRegistry,
                    reactionService,
                    stickerComponent,
                    montageViewerFragmentHolder,
                    storyRingSurface,
                    cardBindingParam,
                    currentPage,
                    product,
                    bridge,
                    placeholder,
                    compact
            );

            // A fresh component is built on every call; only what happens to it depends on
            // needsInit and laidOut.
            boolean needsInit = binderParam.needsInit;
            if (!needsInit) {
                boolean laidOut = binderParam.laidOut;
                // Before layout the component is only stored, replacing any earlier one that was
                // never sent.
                if (!laidOut) {
                    binderParam.component = component;
                    return;
                }

                lithoView.A14(component);
                return;
            }

            // First-time path: keep the real component, give the view a blank root so it has a
            // tree, then listen on that tree.
            binderParam.component = component;
            ComponentResult result = DrawableFactory.createBlankComponent();
            lithoView.A13(result);

            ComponentTree tree = lithoView.A01;
            ObjectHolder ref = DrawableFactory.createRef();
            TreeListener listener = new TreeListener(tree, binderParam, ref);
            // The listener receives ref before ref holds anything, so filling it here lets the
            // listener reach itself through ref.
            ref.value = listener;

            // With no tree, no listener is registered, but needsInit still becomes false below, so
            // later calls take the non-init path.
            if (tree != null) {
                tree.A0W(listener);
            }

            binderParam.needsInit = false;
        }
    }
}
