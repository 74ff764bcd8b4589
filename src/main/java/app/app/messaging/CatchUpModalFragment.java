package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.fragment.app.FragmentManager;
import redex.$StoreFenceHelper;

public final class CatchUpModalFragment extends BaseFragment4 {
    public static final String __redex_internal_original_name = "CatchUpModalFragment";
    public final LazyProvider4 colorSchemeProvider;

    public CatchUpData catchUpData;

    public CatchUpController controller;

    public boolean impressionLogged;
    public LithoView secondaryView;
    public LithoView headerView;
    public final CatchUpLoadCallback loadCallback;

    public LinearLayout contentLayout;

    public LithoView hiddenView;

    public FrameLayout bodyContainer;

    public String visitId;
    public boolean summaryLogged;
    public final LazyValue4 userSession;

    public CatchUpModalFragment() {
        this.colorSchemeProvider = ViewHelpers.getServiceHolderB();
        this.userSession = LazyFactory2.create(WindowFocusAction.create(this, 78));
        this.loadCallback = new CatchUpLoadCallback(this);
    }

    public static final HeaderState3 buildHeaderState(CatchUpModalFragment catchUpModalFragment, int n) {
        MigColorScheme providedColorScheme = Utils.getColorScheme(catchUpModalFragment.colorSchemeProvider);
        String string = catchUpModalFragment.getString(2132020351, new Object[]{n});
        Preconditions2.checkNotNull(string);
        CatchUpController catchUpController = catchUpModalFragment.controller;
        // The header actions are enabled only when a controller exists, is not locked, has a
        // current item, and has moved past the first item (start > 0).
        boolean bl = catchUpController != null && !catchUpController.locked && catchUpController.currentItem != null && catchUpController.catchUpData.start > 0;
        WindowFocusAction primaryAction = WindowFocusAction.create(catchUpModalFragment, 76);
        WindowFocusAction secondaryAction = WindowFocusAction.create(catchUpModalFragment, 77);
        Preconditions2.checkNotNullAt(providedColorScheme, 0);
        HeaderState3 headerState3 = new HeaderState3();
        headerState3.colorScheme = providedColorScheme;
        headerState3.title = string;
        headerState3.actionsEnabled = bl;
        headerState3.primaryAction = primaryAction;
        headerState3.secondaryAction = secondaryAction;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return headerState3;
    }

    public static final CatchUpModalFragment newInstance(CatchUpEntryVariant catchUpEntryVariant, String string, List list) {
        // The thread key list is required. The correlation id may be null, in which case
        // onCreateView generates a visit id.
        Preconditions2.checkParameterNotNull(list);
        Preconditions2.checkArgumentNotNull(catchUpEntryVariant);
        CatchUpModalFragment catchUpModalFragment = new CatchUpModalFragment();
        Bundle newBundle = CollectionFactory.newBundle();
        newBundle.putParcelableArrayList("catch_up_thread_keys", CollectionFactory.copyList(list));
        // The variant is stored by its id and resolved again with fromId when it is read.
        newBundle.putInt("catch_up_entry_variant_id", catchUpEntryVariant.id);
        newBundle.putString("catch_up_correlation_id", string);
        catchUpModalFragment.setArguments(newBundle);
        return catchUpModalFragment;
    }

    /**
     * This does nothing when the fragment is detached or the activity has no window. The surface
     * color is passed for both color arguments.
     */
    private final void applyWindowTheme() {
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowThemer windowThemer = (WindowThemer) ContextServiceLocator.get(activity, 82465);
                int surfaceColor = Utils.getColorScheme(this.colorSchemeProvider).getSurfaceColor();
                windowThemer.applyTheme(window, DrawableFactory.getUserSession(this.userSession), surfaceColor, surfaceColor);
            }
        }
    }

    public static final void showEmptyState(CatchUpModalFragment catchUpModalFragment) {
        // The content column is cleared even when the empty-state view is already gone after the
        // view was destroyed.
        ExecutorHolder4.clearChildren(catchUpModalFragment.contentLayout);
        LithoView lithoView = catchUpModalFragment.hiddenView;
        if (lithoView != null) {
            FbUserSession userSession = DrawableFactory.getUserSession(catchUpModalFragment.userSession);
            MigColorScheme providedColorScheme = Utils.getColorScheme(catchUpModalFragment.colorSchemeProvider);
            WindowFocusAction emptyStateAction = WindowFocusAction.create(catchUpModalFragment, 79);
            Preconditions2.checkParameterNotNull(userSession);
            Preconditions2.checkArgumentNotNull(providedColorScheme);
            EmptyStateModel emptyStateModel = new EmptyStateModel();
            emptyStateModel.session = userSession;
            emptyStateModel.colorScheme = providedColorScheme;
            emptyStateModel.action = emptyStateAction;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            lithoView.A13(emptyStateModel);
            // The value 0 is VISIBLE, which reveals the overlay added as GONE in onCreateView.
            lithoView.setVisibility(0);
        }
    }

    public static final void loadCatchUpData(CatchUpModalFragment catchUpModalFragment, List list) {
        // An empty list goes straight to the empty state, and no controller or catch-up data is
        // created.
        if (list.isEmpty()) {
            CatchUpModalFragment.showEmptyState(catchUpModalFragment);
            return;
        }
        String string = catchUpModalFragment.visitId;
        // visitId is assigned in onCreateView, so this throws if data arrives before the view has
        // been created.
        if (string == null) {
            Preconditions2.throwUninitialized("visitId");
            throw ExceptionFactory.createAndThrow();
        }
        CatchUpData catchUpData = new CatchUpData();
        catchUpData.title = string;
        catchUpData.items = CollectionFactory.copyList(list);
        catchUpData.keys = CoroutineUtils.newHashSet();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        catchUpModalFragment.startCatchUp(catchUpData);
    }

    private final void startCatchUp(CatchUpData catchUpData) {
        FrameLayout frameLayout = this.bodyContainer;
        // Without a body container, the data is not stored and no controller is created. This
        // happens before onCreateView and after onDestroyView.
        if (frameLayout == null) {
            return;
        }
        this.catchUpData = catchUpData;
        CatchUpController catchUpController = this.controller;
        // Any earlier controller is cancelled before it is replaced, so at most one controller
        // runs per view.
        if (catchUpController != null) {
            catchUpController.cancel();
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        Preconditions2.checkNotNull(childFragmentManager);
        Bundle bundle = this.getArguments();
        // The PILL variant is used when the arguments are missing or lack the variant id.
        CatchUpEntryVariant catchUpEntryVariant = CatchUpEntryVariant.fromId(bundle != null ? bundle.getInt("catch_up_entry_variant_id", CatchUpEntryVariant.PILL.id) : CatchUpEntryVariant.PILL.id);
        ThreadViewMode threadViewMode = ThreadViewMode.OTHER;
        InstanceProvider colorSchemeSource = this.colorSchemeProvider.provider;
        MigColorScheme providedColorScheme = (MigColorScheme) colorSchemeSource.get();
        FbUserSession userSession = DrawableFactory.getUserSession(this.userSession);
        CatchUpLoadCallback catchUpLoadCallback = this.loadCallback;
        Preconditions2.checkValueNotNull(providedColorScheme);
        Preconditions2.checkInstanceNotNull(userSession);
        Preconditions2.checkReferenceNotNull(catchUpLoadCallback);
        CatchUpController catchUpController2 = new CatchUpController();
        catchUpController2.container = frameLayout;
        catchUpController2.fragmentManager = childFragmentManager;
        catchUpController2.catchUpData = catchUpData;
        catchUpController2.entryVariant = catchUpEntryVariant;
        catchUpController2.viewMode = threadViewMode;
        catchUpController2.colorScheme = providedColorScheme;
        catchUpController2.userSession = userSession;
        catchUpController2.callback = catchUpLoadCallback;
        catchUpController2.handler = CollectionFactory.newHandler();
        catchUpController2.messagingProvider = ThreadViewHelper.getMessagingProvider();
        catchUpController2.storeProvider = ThreadViewHelper.getStoreProvider();
        catchUpController2.registryProvider = LazyProviderFactory.create(114938);
        catchUpController2.configProvider = LazyProviderFactory.create(65666);
        catchUpController2.sessionServiceProvider = ServiceLocator4.lazyForSession(userSession, 147544);
        catchUpController2.sessionStoreProvider = ServiceLocator4.lazyForSession(userSession, 83705);
        catchUpController2.themeServiceProvider = LazyProviderFactory.create(82470);
        catchUpController2.pendingKeys = CoroutineUtils.newMutableList();
        catchUpController2.readKeys = CoroutineUtils.newMutableList();
        catchUpController2.unreadKeys = CoroutineUtils.newMutableList();
        catchUpController2.loadQueue = CollectionFactory.newQueue();
        catchUpController2.retryQueue = CollectionFactory.newQueue();
        catchUpController2.stateMap = CollectionFactory.newMap();
        CatchUpListener catchUpListener = catchUpController2.listener = new CatchUpListener(catchUpController2, 0);
        // Children of the body container may draw outside its bounds.
        frameLayout.setClipChildren(false);
        ((ListenerRegistry) LazyProvider4.getService(catchUpController2.registryProvider)).addListener(catchUpListener);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.controller = catchUpController2;
        LithoView lithoView = this.secondaryView;
        if (lithoView != null) {
            FbUserSession userSession2 = DrawableFactory.getUserSession(this.userSession);
            MigColorScheme providedColorScheme2 = (MigColorScheme) colorSchemeSource.get();
            WindowFocusAction primaryAction = WindowFocusAction.create(this, 74);
            WindowFocusAction secondaryAction = WindowFocusAction.create(this, 75);
            Preconditions2.checkParameterNotNull(userSession2);
            Preconditions2.checkArgumentNotNull(providedColorScheme2);
            SecondaryModel secondaryModel = new SecondaryModel();
            secondaryModel.session = userSession2;
            secondaryModel.colorScheme = providedColorScheme2;
            secondaryModel.primaryAction = primaryAction;
            secondaryModel.secondaryAction = secondaryAction;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            lithoView.A13(secondaryModel);
        }
        CatchUpData catchUpData2 = catchUpController2.catchUpData;
        // The empty state is shown when there are no items, or when start is at or past the end of
        // the list.
        if (catchUpData2.items.isEmpty() || catchUpData2.start >= catchUpData2.items.size()) {
            CatchUpModalFragment.showEmptyState(catchUpController2.callback.fragment);
        } else {
            CatchUpController.setActive(catchUpController2, true);
            // The runnable is posted 1500 ms after activation. begin runs right away and does not
            // wait for it.
            catchUpController2.handler.postDelayed(new CatchUpRunnable(catchUpController2), 1500L);
            CatchUpController.begin(catchUpController2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int n = TraceLogger2.startTrace(1294144164);
        // The visit id is fixed once per fragment instance. It is kept across view recreation, so
        // all events from one visit share it.
        if (this.visitId == null) {
            Bundle bundle2 = this.getArguments();
            String string = bundle2 != null ? bundle2.getString("catch_up_correlation_id") : null;
            if (string == null) {
                string = ProviderFactory.newVisitId();
            }
            this.visitId = string;
        }
        FrameLayout frameLayout = ArgChecker.createFrameLayout(this);
        ViewHelpers3.setSquareLayoutParams(frameLayout, -1);
        frameLayout.setBackgroundColor(Utils.getColorScheme(this.colorSchemeProvider).getSurfaceColor());
        Context context = this.requireContext();
        LinearLayout linearLayout = new LinearLayout(context);
        // The vertical column holds the header, then the body, then the secondary bar.
        linearLayout.setOrientation(1);
        ViewHelpers3.setSquareLayoutParams(linearLayout, -1);
        Context context2 = this.requireContext();
        LithoView lithoView = new LithoView(context2, null);
        LayoutUtils.addToViewHierarchy(lithoView, linearLayout, -1, -2);
        FrameLayout frameLayout2 = ArgChecker.createFrameLayout(this);
        ViewUtils2.assignViewId(frameLayout2);
        // The body uses height 0 with weight 1, so it takes whatever height is left after the two
        // wrap-content bars.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 0, 1.0f);
        linearLayout.addView(frameLayout2, layoutParams);
        Context context3 = this.requireContext();
        LithoView lithoView2 = new LithoView(context3, null);
        LayoutUtils.addToViewHierarchy(lithoView2, linearLayout, -1, -2);
        Context context4 = this.requireContext();
        LithoView lithoView3 = new LithoView(context4, null);
        // The empty-state view starts out GONE and is added after the column, so it sits on top of
        // it when shown.
        lithoView3.setVisibility(8);
        frameLayout.addView(linearLayout);
        ViewHelpers4.addViewWithSize(frameLayout, lithoView3, -1);
        this.contentLayout = linearLayout;
        this.bodyContainer = frameLayout2;
        this.headerView = lithoView;
        this.secondaryView = lithoView2;
        this.hiddenView = lithoView3;
        TraceLogger2.endTrace(-1741429652, n);
        return frameLayout;
    }

    @Override
    public void onDestroyView() {
        int traceId = TraceLogger2.startTrace(2044248010);
        Activity activity = this.getActivity();
        // Nothing is reported while the activity is only being recreated.
        if (activity == null || !activity.isChangingConfigurations()) {
            // Status is dispatched once per fragment instance, and only after data has been set.
            // All keys are stamped with the same timestamp.
            if (!this.impressionLogged) {
                CatchUpData catchUpData = this.catchUpData;
                if (catchUpData != null) {
                    this.impressionLogged = true;
                    ThreadStatusStore threadStatusStore = (ThreadStatusStore) ServiceLocator4.getForSession((ServiceLocator4) this.userSession.getValue(), 65562);
                    long currentTimeMillis = ChatHeadUtils.getCurrentTimeMillis();
                    for (ThreadKey threadKey : (Set<ThreadKey>) CollectionUtils2.copySet(catchUpData.keys)) {
                        threadStatusStore.dispatchStatus(threadKey, currentTimeMillis, LambdaDispatcher10.create(42));
                    }
                }
            }
            // The summary event is sent at most once per fragment instance. The flag is set before
            // the sampling check, so an unsampled event is not retried.
            if (!this.summaryLogged) {
                this.summaryLogged = true;
                CatchUpData catchUpData = this.catchUpData;
                // Acted is marked read plus marked unread, and unacted is items minus acted,
                // floored at 0. For example, 10 items with count 3 and end 2 give acted 5 and
                // unacted 5. If 4 items have count 3 and end 2, unacted becomes 0.
                long size = 0L;
                long l2 = catchUpData != null ? (long) catchUpData.items.size() : 0L;
                long l3 = catchUpData != null ? (long) catchUpData.count : 0L;
                long l4 = catchUpData != null ? (long) catchUpData.end : 0L;
                long l5 = l3 + l4;
                ServiceLocator6.getService(83735);
                FbUserSession userSession = DrawableFactory.getUserSession(this.userSession);
                Bundle bundle = this.getArguments();
                CatchUpEntryVariant catchUpEntryVariant = CatchUpEntryVariant.fromId(bundle != null ? bundle.getInt("catch_up_entry_variant_id", CatchUpEntryVariant.PILL.id) : CatchUpEntryVariant.PILL.id);
                long l6 = l2 - l5;
                if (l6 < 0L) {
                    l6 = size;
                }
                String string = this.visitId;
                if (string == null) {
                    Preconditions2.throwUninitialized("visitId");
                    throw ExceptionFactory.createAndThrow();
                }
                AnalyticsEvent2 analyticsEvent2 = AnalyticsLoggerProvider.getLoggerFor(userSession).newEvent(StringTable11.getString(2405));
                // The payload is built and sent only for sampled events.
                if (analyticsEvent2.isSampled()) {
                    LogParams2 logParams2 = new EntryPointParams(0);
                    logParams2.put("entry_point", EntryPointNames.toName(catchUpEntryVariant));
                    analyticsEvent2.logPayload(logParams2, "surface");
                    LogParams2 logParams3 = new TargetParams(0);
                    Long targetCount = l2;
                    logParams3.putLong(StringTable11.getString(777), targetCount);
                    analyticsEvent2.logPayload(logParams3, "target");
                    LogParams2 logParams4 = new SummaryParams(0);
                    logParams4.putLong("acted_count", l5);
                    logParams4.putLong("unacted_count", l6);
                    logParams4.putLong("marked_read_count", l3);
                    logParams4.putLong("marked_unread_count", l4);
                    // The load failure count is always reported as 0.
                    logParams4.putLong("load_failure_count", 0L);
                    analyticsEvent2.logPayload(logParams4, "catch_up_summary");
                    LogParams2 logParams5 = new ActionContextParams(0);
                    logParams5.putString(StringTable11.getString(627), string);
                    analyticsEvent2.logPayload(logParams5, "action_context");
                    analyticsEvent2.send();
                }
            }
            ((ModuleReporter) ServiceLocator4.getForSession((ServiceLocator4) this.userSession.getValue(), 83706)).reset();
        }
        // The controller is cancelled on every view teardown, including configuration changes,
        // before the view references are dropped.
        CatchUpController catchUpController = this.controller;
        if (catchUpController != null) {
            catchUpController.cancel();
        }
        this.controller = null;
        this.contentLayout = null;
        this.bodyContainer = null;
        this.headerView = null;
        this.secondaryView = null;
        this.hiddenView = null;
        super.onDestroyView();
        TraceLogger2.endTrace(-1661765756, traceId);
    }

    @Override
    public void onResume() {
        int traceId = TraceLogger2.startTrace(-1830279738);
        super.onResume();
        // The theme is applied on every resume, as well as once when the view is created.
        this.applyWindowTheme();
        TraceLogger2.endTrace(-1914411562, traceId);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullAt(view, 0);
        super.onViewCreated(view, bundle);
        this.applyWindowTheme();
        LithoView lithoView = this.headerView;
        if (lithoView != null) {
            CatchUpData catchUpData = this.catchUpData;
            // The header count is the number of items left from start onward; with 5 items and
            // start 2 it receives 3. When no data is held yet, it shows 0.
            int n = catchUpData != null ? ViewHelpers4.subtractClamped(catchUpData.items.size(), catchUpData.start, 0) : 0;
            lithoView.A13(buildHeaderState(this, n));
        }
        // Data kept from an earlier view is restarted directly, so a recreated view does not
        // reload the thread keys.
        CatchUpData catchUpData = this.catchUpData;
        if (catchUpData != null) {
            this.startCatchUp(catchUpData);
            return;
        }
        // Thread keys come from the arguments when present, otherwise they are loaded asynchronously.
        Bundle bundle2 = this.getArguments();
        if (bundle2 != null && bundle2.containsKey("catch_up_thread_keys")) {
            ArrayList list3;
            // From API 33, the typed overload is used. Older releases only offer the untyped call.
            if (Build.VERSION.SDK_INT >= 33) {
                list3 = bundle2.getParcelableArrayList("catch_up_thread_keys", ThreadKey.class);
            } else {
                list3 = bundle2.getParcelableArrayList("catch_up_thread_keys");
            }
            if (list3 != null) {
                List list4 = EnumSubList.transform(list3, 10);
                ArrayList collection = ListCopier2.copyOf(list4);

                for (ThreadKey threadKey : (List<ThreadKey>) list4) {
                    boolean isGroup = ThreadKey.isGroupKey(threadKey);
                    Preconditions2.checkNotNullAt(threadKey, 0);
                    ThreadKeyEntry threadKeyEntry = new ThreadKeyEntry();
                    threadKeyEntry.threadKey = threadKey;
                    threadKeyEntry.isGroup = isGroup;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    collection.add(threadKeyEntry);
                }

                CatchUpModalFragment.loadCatchUpData(this, collection);
                return;
            }
        }

        // When no keys are passed in the arguments, they are loaded by a task tied to the view
        // lifecycle, so the task stops when the view is destroyed.
        TaskCoroutine2.launchTask(this, LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), 17);
    }
}
