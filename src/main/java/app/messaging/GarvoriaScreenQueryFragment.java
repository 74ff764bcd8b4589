/*
 * Hosts one Garvoria screen as a fragment. onFragmentCreate parses the screen request from saved
 * state or arguments, picks the color scheme, and builds the delegate and then the controller.
 * onCreateView either leaves the screen when parsing failed or builds the content, a LithoView
 * title bar and a ListenerRegistry root, and styles the system bars. onViewCreated hooks up the
 * lifecycle observer and does the first render. Later models from onModelChanged are merged into
 * screenModel and the title bar is rebuilt. Most methods null-check controller because it stays
 * null after a parse failure.
 */
package app.messaging;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import X._1Vl;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import androidx.fragment.app.FragmentManager;
import kotlin.Lazy;

public final class GarvoriaScreenQueryFragment extends BaseFragment implements HatchKitTab, HatchKitNavigable, LabeledScreen, LifecycleHost, GarvoriaHost {
    public static final String __redex_internal_original_name = "MSGGarvoriaScreenQueryFragment";
    /**
     * Set at the end of onFragmentCreate and left null when parsing fails; onCreateView and
     * onSaveInstanceState throw without it, while the other callers skip their work.
     */
    public GarvoriaController controller;
    public GarvoriaScreenDelegate screenDelegate;
    /**
     * Holds the merged model: set only when the request props are a GarvoriaScreenModel, and
     * renderScreen merges every later model into it with mergeWith.
     */
    public GarvoriaScreenModel screenModel;
    /**
     * Exists only between onCreateView and onDestroyView; renderScreen skips the title bar while
     * it is null.
     */
    public LithoView lithoView;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    /**
     * Set when the request cannot be parsed; onCreateView then leaves the screen and returns an
     * empty view instead of building content.
     */
    public boolean parseFailed;
    public final Lazy lazyValue = LazyValueFactory.createValueSource(15);
    public final GarvoriaLifecycleObserver lifecycleObserver = new GarvoriaLifecycleObserver(0);
    public final LazyService lazyProvider = LazyServiceFactory.createProvider(82375);
    /**
     * Replaced in onFragmentCreate by the window's current mode when an activity exists, so
     * restoreWindowStyle writes back what the window had before this screen; the initial 16 is
     * kept only when there was no activity.
     */
    public int softInputMode = 16;

    // Puts the host window back to the default bar colors and the saved soft input mode.
    public static final void restoreWindowStyle(GarvoriaScreenQueryFragment fragment) {
        // Does nothing without an activity; turning decor-fits-system-windows back on undoes the
        // edge-to-edge layout set by applySystemBars.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowInsetsHelper.setDecorFitsSystemWindows(activity, window, true);
            }
            MigColorScheme scheme = ColorSchemes.getDefault();
            Window window1 = activity.getWindow();
            WindowStyler.apply(window1, false, false, scheme.getSurfaceColor(), scheme.getSurfaceColor(), false);
            // Both branches apply the same saved mode; the config flag only chooses between the
            // raw window call and WindowHelpers with a SoftInputModes value.
            boolean useWindowApi = CoroutineUtils.getBoolean(MobileConfigs.get(), 36322418163205779L);
            Window window2 = activity.getWindow();
            if (useWindowApi) {
                window2.setSoftInputMode(fragment.softInputMode);
            } else {
                WindowHelpers.setSoftInputMode(window2, SoftInputModes.fromInt(fragment.softInputMode));
            }
            // Only the ListenerRegistry root built by onCreateView is reset; after a parse failure
            // the view is a plain View and is skipped.
            View view = fragment.getView();
            if (view instanceof ListenerRegistry) {
                ((ListenerRegistry) view).reset();
            }
        }
    }

    /**
     * Styles the status and navigation bars from the model's overrides, then the soft input mode,
     * then the registry flags; an overridden bar gets a null color so its color is left to the
     * override and the posted updater.
     */
    public static final void applySystemBars(GarvoriaScreenQueryFragment fragment, ListenerRegistry listenerRegistry) {
        FragmentActivity requireActivity = fragment.requireActivity();
        GarvoriaScreenModel garvoriaScreenModel = fragment.screenModel;
        boolean z;
        boolean z2 = false;
        // A missing model counts as no override on either bar.
        if (garvoriaScreenModel != null) {
            z = Boolean.TRUE.equals(garvoriaScreenModel.statusBarOverride);
            z2 = Boolean.TRUE.equals(garvoriaScreenModel.navBarOverride);
        } else {
            z = false;
        }
        // With no overrides both bars take the scheme's getSurfaceColor() color and one WindowColorUpdater is
        // posted to the decor view, so it runs after the current work on the UI thread.
        if (!z && !z2) {
            Window window = requireActivity.getWindow();
            Boolean bool = null;
            GarvoriaController w = fragment.controller;
            if (w != null) {
                bool = w.getGarvoriaContext().lightStatusBar;
            }
            MigColorScheme migColorScheme = fragment.colorScheme;
            WindowStyler.apply(window, bool, false, migColorScheme.getSurfaceColor(), migColorScheme.getSurfaceColor(), false);
            requireActivity.getWindow().getDecorView().post(new WindowColorUpdater(requireActivity));
        } else {
            // Example: statusBarOverride TRUE and navBarOverride null give z true and z2 false, so
            // the status color is null, the nav color is getSurfaceColor(), only StatusBarUpdater is posted
            // and applyEdgeToEdge gets false, true.
            Window window2 = requireActivity.getWindow();
            GarvoriaController w2 = fragment.controller;
            Boolean valueOf = w2 != null ? Boolean.valueOf(w2.getGarvoriaContext().lightStatusBar) : null;
            Integer valueOf2 = !z ? Integer.valueOf(fragment.colorScheme.getSurfaceColor()) : null;
            Integer valueOf3 = !z2 ? Integer.valueOf(fragment.colorScheme.getSurfaceColor()) : null;
            WindowStyler.apply(window2, valueOf, false, valueOf2, valueOf3, true);
            if (z) {
                requireActivity.getWindow().getDecorView().post(new StatusBarUpdater(requireActivity));
            }
            if (z2) {
                requireActivity.getWindow().getDecorView().post(new NavBarUpdater(requireActivity));
            }
        }
        // Each edge-to-edge flag is the inverse of that bar's override.
        WindowInsetsHelper.applyEdgeToEdge(requireActivity, !z, !z2);
        Activity activity = fragment.getActivity();
        // The model's soft input mode is applied only when it is set; otherwise the window keeps
        // its current mode.
        if (activity != null) {
            GarvoriaScreenModel garvoriaScreenModel2 = fragment.screenModel;
            if (garvoriaScreenModel2 != null) {
                Number mode = garvoriaScreenModel2.softInputMode;
                if (mode != null) {
                    WindowHelpers.setSoftInputMode(activity.getWindow(), SoftInputModes.fromInt(mode.intValue()));
                }
            }
        }
        fragment.updateSystemBarIcons(listenerRegistry);
    }

    /**
     * Merges the incoming model into the stored one (the first model is stored as-is) and rebuilds
     * the title bar only when the controller context, the screen config and the LithoView all
     * exist; the registry flags are updated in every case.
     */
    private void renderScreen(GarvoriaScreenModel garvoriaScreenModel) {
        GarvoriaScreenModel garvoriaScreenModel3 = garvoriaScreenModel;
        GarvoriaScreenModel garvoriaScreenModel2 = this.screenModel;
        if (garvoriaScreenModel2 != null) {
            garvoriaScreenModel3 = garvoriaScreenModel2.mergeWith(garvoriaScreenModel);
        }
        this.screenModel = garvoriaScreenModel3;
        GarvoriaContext garvoriaContext = null;
        GarvoriaController w = this.controller;
        if (w != null) {
            garvoriaContext = w.getGarvoriaContext();
        }
        LithoView lithoView = this.lithoView;
        GarvoriaScreenConfig garvoriaScreenConfig = garvoriaScreenModel3.config;
        if (garvoriaContext != null && garvoriaScreenConfig != null && lithoView != null) {
            _1Vl vl = lithoView.A0B;
            MigColorScheme migColorScheme = this.colorScheme;
            IconProvider iconProvider = ServiceLocator7.resolveLazyService(this.lazyProvider);
            ActionRunnable actionRunnable = new ActionRunnable(this, 0);
            DefaultDialogFactory defaultDialogFactory;
            // A hidden config passes null to A13, which leaves no title bar component.
            if (garvoriaScreenConfig.isHidden) {
                defaultDialogFactory = null;
            } else {
                TaskQueue taskQueue = DefaultDialogFactory.createBuilder(vl);
                taskQueue.setColorScheme(migColorScheme);
                // BACK is kept for a null or unrecognized buttonType; for example "close" gives
                // CLOSE and "none" gives NONE.
                IconAction iconAction = IconAction.BACK;
                taskQueue.clearButtons();
                taskQueue.setOnBack(actionRunnable);
                taskQueue.setCancelable(true);
                taskQueue.setCanceledOnTouchOutside(true);
                taskQueue.setTitle(garvoriaScreenConfig.name);
                taskQueue.component.type = garvoriaScreenConfig.type;
                GarvoriaToolbar toolbar = garvoriaScreenConfig.toolbar;
                // Without a toolbar, setButton is never called and back stays on ActionRunnable;
                // with one, the BackClickListener replaces ActionRunnable as the back handler.
                if (toolbar != null) {
                    String buttonType = toolbar.buttonType;
                    if (buttonType != null) {
                        switch (buttonType) {
                            case "more":
                                iconAction = IconAction.MORE;
                                break;
                            case "none":
                                iconAction = IconAction.NONE;
                                break;
                            case "close":
                                iconAction = IconAction.CLOSE;
                                break;
                            default:
                                break;
                        }
                    }
                    taskQueue.setButton(iconAction);
                    taskQueue.setOnBack(new BackClickListener(toolbar, garvoriaContext, 0));
                }
                List items = garvoriaScreenConfig.items;
                if (items != null) {
                    ImmutableList.Builder builder = ImmutableList.builder();
                    // The title bar shows at most three items.
                    int min = Math.min(items.size(), 3);
                    // For example, five items give min 3, and items 3 and 4 are dropped.
                    for (int i = 0; i < min; i++) {
                        GarvoriaListItem item = (GarvoriaListItem) items.get(i);
                        SwitchClickAction switchClickAction = new SwitchClickAction(garvoriaContext, item, 0);
                        String screenId = item.screenId;
                        Icon findIcon;
                        TitleBarItem titleBarItem;
                        // An item whose screenId resolves to an icon becomes an icon component;
                        // every other item becomes a text list item, which requires a title.
                        if (screenId != null && (findIcon = ResourceLookup.findIcon(screenId)) != null) {
                            int itemType = TitleBarItem.TYPE;
                            String label = item.label;
                            TitleBarBuilder titleBarBuilder = new TitleBarBuilder(label);
                            titleBarBuilder.icon = iconProvider.resolveIcon(findIcon, IconSize.SIZE_32);
                            titleBarBuilder.enabled = item.isEnabled;
                            titleBarBuilder.colorScheme = migColorScheme;
                            titleBarBuilder.clickAction = switchClickAction;
                            int index = item.index;
                            BadgeItem badgeItem;
                            // A badge is added only for a positive index, built with that index;
                            // an index of 0 or less shows no badge.
                            if (index > 0) {
                                badgeItem = new BadgeItem(StringTable.get(227), index, LazyMode.DEFAULT);
                            } else {
                                badgeItem = null;
                            }
                            titleBarBuilder.badge = badgeItem;
                            titleBarItem = new TitleBarComponent(titleBarBuilder);
                        } else {
                            int itemType = TitleBarItem.TYPE;
                            String label2 = item.label;
                            ListItemStyles.init();
                            String title = item.title;
                            // A text item with a null title aborts the whole render with the
                            // exception from throwNullIllegalState.
                            if (title == null) {
                                throw CollectionFactory.throwNullIllegalState();
                            }
                            titleBarItem = new DefaultListItem(null, switchClickAction, migColorScheme, title, null, label2, null, item.isEnabled);
                        }
                        builder.add(titleBarItem);
                    }
                    taskQueue.setItems(builder.build());
                }
                defaultDialogFactory = taskQueue.build();
            }
            lithoView.A13(defaultDialogFactory);
        }
        // Runs even when the title bar was skipped, so the bar flags follow the merged model.
        View view = this.getView();
        if (view instanceof ListenerRegistry) {
            updateSystemBarIcons((ListenerRegistry) view);
        }
    }

    /**
     * Derives the registry flags from the overrides. Below API 35, a single override turns on the
     * light flag of the other bar; from 35 up, both light flags and edge-to-edge are off. Example:
     * on API 34 with only navBarOverride TRUE, the status flag is true, the nav flag is false and
     * edge-to-edge is false.
     */
    private final void updateSystemBarIcons(ListenerRegistry listenerRegistry) {
        boolean z = false;
        boolean z2 = false;
        GarvoriaScreenModel garvoriaScreenModel = this.screenModel;
        if (garvoriaScreenModel != null) {
            z = Boolean.TRUE.equals(garvoriaScreenModel.statusBarOverride);
            z2 = Boolean.TRUE.equals(garvoriaScreenModel.navBarOverride);
        }
        boolean z3 = false;
        if (Build.VERSION.SDK_INT < 35 && !z && z2) {
            z3 = true;
        }
        // The apply calls run only when the value actually changes.
        if (z3 != listenerRegistry.statusBarLight) {
            listenerRegistry.applyStatusBarColor(z3);
        }
        boolean z4 = false;
        if (Build.VERSION.SDK_INT < 35 && z && !z2) {
            z4 = true;
        }
        if (z4 != listenerRegistry.navBarLight) {
            listenerRegistry.applyNavBarColor(z4);
        }
        listenerRegistry.setEdgeToEdgeEnabled(Build.VERSION.SDK_INT >= 35 || z || z2 ? false : true);
        GarvoriaScreenModel garvoriaScreenModel2 = this.screenModel;
        Number mode;
        Integer valueOf;
        // Falls back to LazyMode.NONE when the model has no soft input mode.
        if (garvoriaScreenModel2 != null && (mode = garvoriaScreenModel2.softInputMode) != null) {
            valueOf = SoftInputModes.fromInt(mode.intValue());
        } else {
            valueOf = LazyMode.NONE;
        }
        listenerRegistry.setSoftInputMode(valueOf);
        // Called last so that every setter above is committed together.
        listenerRegistry.commitChanges();
    }

    @Override
    public void onFragmentCreate(Bundle bundle) {
        this.userSession = UserSessions.fromFragment(this);
        Context context = requireContext();
        ScopedProvider factoryProvider = ScopedProvider.create(196691);
        Bundle state;
        // On recreation the saved state is parsed in place of the arguments.
        if (bundle == null) {
            state = requireArguments();
        } else {
            state = bundle;
        }
        GarvoriaScreenRequest garvoriaScreenRequest;
        try {
            garvoriaScreenRequest = GarvoriaScreenRequest.fromBundle(state);
        } catch (GarvoriaParseException e) {
            ErrorReporter.writeSoftError("MSGGarvoriaScreenQueryFragment", e);
            this.parseFailed = true;
            return;
        }
        ScreenProps props = garvoriaScreenRequest.props;
        GarvoriaScreenModel garvoriaScreenModel = null;
        // Props of any other type leave screenModel null, so no render happens until
        // onModelChanged.
        if (props instanceof GarvoriaScreenModel) {
            garvoriaScreenModel = (GarvoriaScreenModel) props;
        }
        this.screenModel = garvoriaScreenModel;
        MigColorScheme localColorScheme;
        if (garvoriaScreenModel != null) {
            // useDefaultScheme wins; otherwise the model's own scheme is used, and the default is
            // used when the model or its scheme is missing.
            if (garvoriaScreenModel.useDefaultScheme) {
                localColorScheme = InternalHelpers.getMigColorScheme();
            } else {
                localColorScheme = garvoriaScreenModel.colorScheme;
                if (localColorScheme == null) {
                    localColorScheme = ColorSchemes.getDefault();
                }
            }
        } else {
            localColorScheme = ColorSchemes.getDefault();
        }
        this.colorScheme = localColorScheme;
        GarvoriaControllerFactory garvoriaControllerFactory = (GarvoriaControllerFactory) factoryProvider.get();
        GarvoriaStateHolder garvoriaStateHolder = (GarvoriaStateHolder) this.lazyValue.getValue();
        CacheStore cacheStore = (CacheStore) ((LazyHolder) ServiceLocator.getService(82805)).lazyValue.getValue();
        // The app id is always read from the original arguments, even when the state came from a
        // saved bundle; a missing arguments bundle, container bundle or app id throws.
        Bundle bundle2 = this.getArguments();
        if (bundle2 == null) {
            throw CollectionFactory.createIllegalState("App Id in screen props bundle can't be null");
        }
        Bundle bundle3 = bundle2.getBundle("key_screen_container_props_bundle");
        String string = bundle3 != null ? bundle3.getString("key_app_id") : null;
        if (string == null) {
            throw CollectionFactory.createIllegalState("App Id in screen props bundle can't be null");
        }
        CacheEntry cacheEntry;
        Integer mode;
        if (cacheStore != null && (cacheEntry = cacheStore.lookup(string)) != null) {
            mode = cacheEntry.mode;
        } else {
            mode = null;
        }
        Set ids;
        // A cached LOADING mode for this app id gives the query a single-id set; no cache, no
        // entry or any other mode gives _35z.A00.
        if (mode == LazyMode.LOADING) {
            ids = Collections.singleton(R.id.id_0x7f0b0242);
        } else {
            ids = _35z.A00;
        }
        GarvoriaQueryParams garvoriaQueryParams = new GarvoriaQueryParams();
        garvoriaQueryParams.ids = ids;
        // The delegate must exist first because GarvoriaController.create takes it.
        this.screenDelegate = garvoriaControllerFactory.create(this, this.userSession, null, null, null, localColorScheme, garvoriaQueryParams, garvoriaStateHolder);
        this.controller = GarvoriaController.create(context, state, this, this.screenDelegate);
        new NavigationTracker(bundle, this, this);
        Activity activity = getActivity();
        if (activity != null) {
            // Captured here so restoreWindowStyle can put back the mode the window had before this
            // screen changed it.
            this.softInputMode = activity.getWindow().getAttributes().softInputMode;
        }
    }

    @Override
    public boolean shouldHandleBack() {
        return true;
    }

    @Override
    public String getAnalyticsModuleName() {
        // Order of precedence: the parsed request's module, then key_analytics_module from the
        // arguments, then "garvoria_unknown".
        GarvoriaScreenRequest garvoriaScreenRequest;
        Bundle bundle = this.getArguments();
        GarvoriaController garvoriaController = this.controller;
        if (garvoriaController != null && (garvoriaScreenRequest = garvoriaController.screenRequest) != null) {
            return garvoriaScreenRequest.analyticsModule;
        }
        if (bundle != null) {
            Bundle bundle2 = bundle.getBundle("key_screen_container_props_bundle");
            if (bundle2 != null) {
                String string = bundle2.getString("key_analytics_module");
                if (string != null) {
                    return string;
                }
            }
        }
        return "garvoria_unknown";
    }

    @Override
    public String getLabel() {
        GarvoriaController w = this.controller;
        String str;
        // A null or empty label from the request becomes "garvoria_unknown_class"; without a
        // controller the fallback is used directly.
        if (w != null) {
            str = w.screenRequest.label;
        } else {
            str = null;
        }
        if (TextUtils.isEmpty(str)) {
            str = "garvoria_unknown_class";
        }
        return str;
    }

    @Override
    public boolean handleBackPress() {
        GarvoriaScreenModel garvoriaScreenModel = this.screenModel;
        if (garvoriaScreenModel != null) {
            GarvoriaScreenConfig garvoriaScreenConfig = garvoriaScreenModel.config;
            if (garvoriaScreenConfig != null) {
                GarvoriaToolbar garvoriaToolbar = garvoriaScreenConfig.toolbar;
                // A toolbar callback with interceptsBack consumes back by running the callback on
                // the screen query; if the controller or query is missing it returns false without
                // trying the back-stack check below.
                if (garvoriaToolbar != null && garvoriaToolbar.callback != null && garvoriaToolbar.interceptsBack) {
                    GarvoriaController garvoriaController = this.controller;
                    if (garvoriaController != null) {
                        GarvoriaContext garvoriaContext = garvoriaController.getGarvoriaContext();
                        GarvoriaScreenQuery screenQuery = GarvoriaSurfaces.from(garvoriaContext).screenQuery;
                        if (screenQuery != null) {
                            CallbackFunction1 callbackFunction1 = garvoriaToolbar.callback;
                            ViewUtils.runWithHolder(screenQuery, garvoriaContext, AnimationEventBuilder.create(garvoriaContext), callbackFunction1);
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
        // Otherwise back is intercepted only when A0T() is exactly 1 and BackTransitionHelper
        // agrees.
        return this.getFragmentManager().getBackStackEntryCount() == 1 && BackTransitionHelper.shouldInterceptBack(this, this.controller);
    }

    @Override
    public void onModelChanged(ScreenProps screenProps) {
        // Any props that are not a GarvoriaScreenModel fail the cast with ClassCastException.
        renderScreen((GarvoriaScreenModel) screenProps);
    }

    @Override
    public void refreshScreen() {
        GarvoriaController w = this.controller;
        if (w != null) {
            w.refresh();
        }
    }

    @Override
    public void onHostStateChanged(Integer state) {
        // Unboxed, so a null state throws; 1 maps to LOADING, 2 to LOADED, and any other value is
        // ignored.
        int intValue = state.intValue();
        if (intValue == 1) {
            GarvoriaController w = this.controller;
            if (w != null) {
                w.setHostState(LazyMode.LOADING);
            }
        } else if (intValue == 2) {
            GarvoriaController w = this.controller;
            if (w != null) {
                w.setHostState(LazyMode.LOADED);
            }
        }
    }

    @Override
    public void dispatchEvent(GarvoriaEvent garvoriaEvent) {
        GarvoriaController w = this.controller;
        if (w != null) {
            w.handleEvent(garvoriaEvent);
        }
    }

    @Override
    public Animator onCreateAnimator(int i, boolean z, int i2) {
        // The enter flag and its negation are both passed; a null result makes the fragment fall
        // back to no custom animator.
        TransitionAnimator createAnimator = BackTransitionHelper.INSTANCE.createAnimator(this, this.controller, z, !z);
        if (createAnimator == null) {
            return null;
        }
        return createAnimator;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Every exit ends this trace with its own end marker, including the throw below.
        int traceId = PerfMarkers.start(698255196);
        View view;
        int endMarker;
        if (this.parseFailed) {
            FragmentManager fragmentManager = this.getFragmentManager();
            // After a parse failure the screen leaves itself: it pops the back stack when there
            // are entries and A0B is false, otherwise it finishes the activity, and it throws when
            // no activity exists. It still returns a blank View so the fragment has a view.
            if (fragmentManager.getBackStackEntryCount() > 0 && !fragmentManager.isDestroyed()) {
                fragmentManager.popBackStack();
            } else {
                if (getActivity() == null) {
                    throw CollectionFactory.createIllegalState("Tried to exit screen but could not find an activity or fragment manager");
                }
                requireActivity().finish();
            }
            view = new View(requireContext());
            endMarker = 523939452;
        } else {
            View inflate = layoutInflater.inflate(2132803741, viewGroup, false);
            ViewGroup viewGroup2 = (ViewGroup) ViewLookup.findRequired(inflate, R.id.id_0x7f0b047a);
            GarvoriaController garvoriaController = this.controller;
            // The trace is ended before throwing so it is not left open.
            if (garvoriaController == null) {
                IllegalStateException illegalStateException = CollectionFactory.throwNullIllegalState();
                PerfMarkers.end(-1922869139, traceId);
                throw illegalStateException;
            }
            viewGroup2.addView(garvoriaController.getContentView());
            // Starts with a title bar that has only the scheme and the back handler; renderScreen
            // replaces it once a model is available.
            this.lithoView = new LithoView(requireContext(), null);
            ((ViewGroup) inflate.findViewById(R.id.id_0x7f0b0cd9)).addView(this.lithoView);
            ActionRunnable actionRunnable = new ActionRunnable(this, 0);
            LithoView lithoView = this.lithoView;
            if (lithoView != null) {
                _1Vl vl = lithoView.A0B;
                TaskQueue taskQueue = DefaultDialogFactory.createBuilder(vl);
                taskQueue.setColorScheme(this.colorScheme);
                taskQueue.clearButtons();
                taskQueue.setOnBack(actionRunnable);
                taskQueue.setCancelable(true);
                taskQueue.setCanceledOnTouchOutside(true);
                lithoView.A13(taskQueue.build());
            }
            // The registry is the returned root view; other methods find it through instanceof on
            // mView.
            ListenerRegistry listenerRegistry = new ListenerRegistry(requireContext());
            view = listenerRegistry;
            ViewStyling.applyBackground(view, this.colorScheme);
            listenerRegistry.addView(inflate, new FrameLayout.LayoutParams(-1, -1));
            // System bar styling and the back-stack and lifecycle listeners need an activity and
            // are skipped without one.
            if (getActivity() != null) {
                applySystemBars(this, listenerRegistry);
                FragmentManager fragmentManager2 = this.getFragmentManager();
                fragmentManager2.addOnBackStackChangedListener(new BackStackListener(0, view, this, fragmentManager2));
                fragmentManager2.registerFragmentLifecycleCallbacks(new FragmentLifecycleWatcher(fragmentManager2, this, 1), false);
            }
            GarvoriaController garvoriaController2 = this.controller;
            if (garvoriaController2 != null) {
                // Registered under the context's tag object; onDestroyView removes the same tag
                // object.
                ChatHeadUtils.addToListeners(listenerRegistry, garvoriaController2.getGarvoriaContext().getTagObject(R.id.id_0x7f0b0225));
            }
            endMarker = 1202136115;
        }
        PerfMarkers.end(endMarker, traceId);
        return view;
    }

    @Override
    public void onDestroyView() {
        int traceId = PerfMarkers.start(1819959695);
        super.onDestroyView();
        GarvoriaController w = this.controller;
        if (w != null) {
            // The content holder is released and the LithoView dropped, so a later renderScreen
            // does not draw into a destroyed view.
            w.contentHolder.release();
        }
        this.lithoView = null;
        GarvoriaController w2 = this.controller;
        if (w2 != null) {
            Object tagObject = w2.getGarvoriaContext().getTagObject(R.id.id_0x7f0b0225);
            View view = this.getView();
            if (view instanceof ListenerRegistry) {
                ChatHeadUtils.removeFromListeners((ListenerRegistry) view, tagObject);
            }
        }
        PerfMarkers.end(-645148290, traceId);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        GarvoriaController w = this.controller;
        // Requires a controller; saving state after a parse failure throws.
        if (w == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        w.saveState(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The observer is attached to both the fragment lifecycle and the state holder with the
        // root view before the first render.
        getLifecycle().addObserver(this.lifecycleObserver);
        ((GarvoriaStateHolder) this.lazyValue.getValue()).attachObserver(view.getRootView(), this.lifecycleObserver);
        GarvoriaScreenModel garvoriaScreenModel = this.screenModel;
        // The first render happens here because lithoView now exists; without a model, rendering
        // waits for onModelChanged.
        if (garvoriaScreenModel != null) {
            renderScreen(garvoriaScreenModel);
        }
    }
}
