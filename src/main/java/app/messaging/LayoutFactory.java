/*
 * Builds the thread list screen's view tree and returns it, with its key views and ids, in a
 * LayoutResult. A LithoView for the list and a ViewStub are always created, plus a second
 * LithoView when z is set but the feature checks yield no ViewConfig3. The result is either a
 * vertical CustomLinearLayout with a weighted frame holding the two search frames, or a
 * ContainerView that stacks those frames under a top column with the second LithoView at the
 * bottom. Which one is built depends on the container mode, set from whether a ViewConfig3 exists
 * or the lazy ViewFactory value tests true.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.CustomLinearLayout;

import redex.$StoreFenceHelper;

public final class LayoutFactory {

    public static final LayoutFactory INSTANCE = new LayoutFactory(0);

    public LayoutFactory() {
    }

    /**
     * The child gets its id and match-parent size in both directions before it is added, so it
     * fills the whole parent.
     */
    public static void addFullSizeChild(final ViewGroup viewGroup, final View view, final int id) {
        view.setId(id);
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        viewGroup.addView(view);
    }

    /**
     * z gates the feature checks; with z false there is no ViewConfig3 and no second LithoView.
     */
    public final LayoutResult createContainerLayout(final Context context, final FbUserSession fbUserSession, boolean z) {
        ViewConfig3 viewConfig3;
        LithoView lithoView = new LithoView(context, null);
        lithoView.setId(R.id.threadview_recycler_id);
        ViewStub viewStub = new ViewStub(context, null);
        viewStub.setId(R.id.threadsview_noncontent_host);
        LithoView lithoView2 = null;
        if (z) {
            FeatureFlags7 featureFlags7 = FeatureFlags7.INSTANCE;
            viewConfig3 = null;
            // Breaking out of this block leaves viewConfig3 null, which the check after the block
            // turns into a second LithoView.
            configCheck:
            {
                // A ViewConfig3 is possible only when FeatureFlags7 is off and both
                // NotchDetector.hasNotch and FoldableDetector.detect return false.
                if (!featureFlags7.isEnabled() && !NotchDetector.hasNotch(context) && !FoldableDetector.detect(context)) {
                    CachedResult config = MobileConfigProvider.getConfig();
                    MobileConfigUnsafeContext unsafeConfig = (MobileConfigUnsafeContext) config;
                    if (unsafeConfig.B1R(72344927350113043L)) {
                        // When this second flag is on, a session store entry must exist and not be
                        // blocked for the session; otherwise the block is left early.
                        if (unsafeConfig.B1R(72344927350571798L)) {
                            ActionSource3 cachedOrNull = SessionStore2.forSession(fbUserSession);
                            if (cachedOrNull == null || cachedOrNull.isBlocked(fbUserSession)) {
                                break configCheck;
                            }
                        }
                        // isEdgeToEdgeSupported needs both the device SDK and the app's target SDK
                        // at 35 or above, and only then is the further flag read.
                        final boolean threadSearchRecyclerViewEnabled = InsetsUtils.isEdgeToEdgeSupported(context) && unsafeConfig.B1R(72344927350047506L);
                        Integer lazyMode = LazyMode.MODE_LAZY;
                        LazyValue4 primaryConfig = LazyFactory2.createLazyWithMode(lazyMode, new FeatureFlagSupplier(config, 2));
                        LazyValue4 secondaryConfig = LazyFactory2.createLazyWithMode(lazyMode, new FeatureFlagSupplier(config, 3));
                        LazyValue4 extraConfig = LazyFactory2.createLazyWithMode(lazyMode, new SwitchFunction02(config, 16));
                        viewConfig3 = new ViewConfig3();
                        viewConfig3.threadSearchRecyclerViewEnabled = threadSearchRecyclerViewEnabled;
                        viewConfig3.primaryConfig = primaryConfig;
                        viewConfig3.secondaryConfig = secondaryConfig;
                        viewConfig3.extraConfig = extraConfig;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
            }
            if (viewConfig3 == null) {
                lithoView2 = new LithoView(context, null);
            }
        } else {
            viewConfig3 = null;
        }
        ServiceLocator7 serviceLocator7 = ServiceLocator8.getProvider(229698);
        ServiceLocator7 provider = ProviderFactory2.getProvider(82589);
        LazyValue4 lazyValue4 = LazyFactory2.createLazyWithMode(LazyMode.MODE_LAZY, new ViewFactory(6, provider, fbUserSession, serviceLocator7));
        // Mode one builds the overlaying container, any other mode a plain vertical layout.
        Number containerMode;
        // Because && short-circuits, isTrue is called only when viewConfig3 is null; a ViewConfig3
        // alone picks mode one.
        if (viewConfig3 == null && !RuntimeHelpers.isTrue(lazyValue4)) {
            containerMode = LazyMode.MODE_ZERO;
        } else {
            containerMode = LazyMode.MODE_ONE;
        }
        if (lithoView2 != null) {
            // == compares references, which works because containerMode is assigned the MODE_ONE
            // object itself; the second LithoView gets the header id in that mode and the footer
            // id otherwise.
            lithoView2.setId(containerMode == LazyMode.MODE_ONE ? R.id.thread_list_header_container : R.id.thread_list_footer_container);
        }

        ViewGroup containerview_new;
        if (containerMode.intValue() != 1) {
            // In this layout the list and stub stack vertically, followed by a frame with both
            // search frames, then the optional second LithoView last.
            CustomLinearLayout var23 = new CustomLinearLayout(context);
            containerview_new = var23;
            containerview_new.setBackgroundResource(R.drawable.app_base_screen_system_background);
            var23.setOrientation(1);
            containerview_new.addView(lithoView);
            containerview_new.addView(viewStub);

            CustomFrameLayout customFrameLayout = new CustomFrameLayout(context);
            // Height 0 with weight 1.0 lets this frame take all the height the other children
            // leave.
            customFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
            addFullSizeChild(customFrameLayout, new CustomFrameLayout(context), R.id.chat_search_state_id_mountspec);
            addFullSizeChild(customFrameLayout, new CustomFrameLayout(context), R.id.chat_search_recycler_id);
            containerview_new.addView(customFrameLayout);
            if (lithoView2 != null) {
                containerview_new.addView(lithoView2);
            }
        } else {
            // The ContainerView fields are set here, before any child is added;
            // containerSizeProvider may still be replaced at the end.
            ContainerView containerView = new ContainerView(context);
            containerview_new = containerView;
            containerView.session = fbUserSession;
            containerView.sessionIdLazy = ServiceLocator8.getProvider(229698);
            containerView.tracker = new ComponentTracker();

            LayoutHelper2 layoutHelper = new LayoutHelper2();
            ComponentCallbacks callbacks = new ComponentCallbacks(containerView);
            containerview_binder bvar = new containerview_binder();
            bvar.layoutHelper = layoutHelper;
            bvar.callbacks = callbacks;
            bvar.mode = BinderMode.INITIAL;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            containerView.containerBinder = bvar;
            containerView.containerIndex = -1;
            containerView.containerSizeProvider = new SizeProvider2(14);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            containerview_new.setBackgroundResource(R.drawable.app_base_screen_system_background);
            // Children may draw past their own bounds, while setClipToOutline below still clips
            // the whole container to its outline.
            containerview_new.setClipChildren(false);
            addFullSizeChild(containerview_new, new CustomFrameLayout(context), R.id.chat_search_state_id_mountspec);
            addFullSizeChild(containerview_new, new CustomFrameLayout(context), R.id.chat_search_recycler_id);
            final CustomLinearLayout customLinearLayout = new CustomLinearLayout(context);
            customLinearLayout.setId(R.id.thread_list_center_container);
            customLinearLayout.setClipChildren(false);
            customLinearLayout.setOrientation(1);
            customLinearLayout.addView(lithoView);
            customLinearLayout.addView(viewStub);
            FrameLayout.LayoutParams var202 = new FrameLayout.LayoutParams(-1, -2);
            // Gravity 48 is Gravity.TOP: the center column hugs the top at wrap-content height,
            // and since it is added after the full-size search frames it draws over them.
            var202.gravity = 48;
            customLinearLayout.setLayoutParams(var202);
            containerview_new.addView(customLinearLayout);
            containerview_new.setClipToOutline(true);
            if (lithoView2 != null) {
                FrameLayout.LayoutParams var32 = new FrameLayout.LayoutParams(-1, -2);
                // Gravity 80 is Gravity.BOTTOM, pinning the second LithoView to the bottom edge,
                // drawn over the children added before it.
                var32.gravity = 80;
                lithoView2.setLayoutParams(var32);
                containerview_new.addView(lithoView2);
            }
            ComponentTracker component1 = containerView.tracker;
            // The tracker is wired after all children are added; the center column is found by id
            // and must exist.
            View centerContainer = containerview_new.findViewById(R.id.thread_list_center_container);
            Preconditions2.checkNotNull(centerContainer);
            component1.contentView = centerContainer;
            component1.status = lithoView;
            // isInit receives the second LithoView, or null when none was made.
            component1.isInit = lithoView2;
            if (viewConfig3 != null) {
                containerView.containerSizeProvider = new SwitchFunction02(lazyValue4, 17);
            }
        }
        // The search frame ids are returned as constants because both layouts create frames with
        // those ids.
        LayoutResult layoutResult = new LayoutResult();
        layoutResult.container = containerview_new;
        layoutResult.threadListView = lithoView;
        layoutResult.searchStateId = R.id.chat_search_state_id_mountspec;
        layoutResult.headerOrFooterView = lithoView2;
        layoutResult.searchRecyclerId = R.id.chat_search_recycler_id;
        layoutResult.viewConfig = viewConfig3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return layoutResult;
    }

    public LayoutFactory(int i) {
    }
}
