/*
 * Runs a screen for creating an open chat community. It collects a name, one topic from a fetched
 * topic list, an optional image and a join-approval choice, and tracks the creation request
 * through a CreationController. All screen state lives in fields. Each change is shown by
 * rebuilding an ActionHolderW in buildComponentModel and passing it to the LithoView through
 * refreshLithoView. onSaveInstanceState writes these fields under string keys that initSession and
 * onCreateView read back. Topics come from a GraphQL query tracked by a future and a sequence
 * number, a pending creation gets a 30-second deadline on the main handler, and the parent
 * fragment manager receives visibility and completion results.
 */
package app.messaging;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.litho.LithoView;
import com.facebook.messaging.communitymessaging.communitycreation.communitycreationmodel.CommunityCreationState;
import com.facebook.messaging.communitymessaging.communitycreation.communitycreationmodel.CommunityTopic;
import com.facebook.messaging.communitymessaging.model.CommunityCreationStatus;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptySet;

public final class OpenChatCreationScreenFragment extends BaseFragment4 implements HatchKitNavigable {
    public static final String __redex_internal_original_name = "OpenChatCreationScreenFragment";

    private static final String TAG = "OpenChatCreationScreenFragment";
    /**
     * 30000 ms is 30 seconds; scheduleTimeout adds it to SystemClock.elapsedRealtime when it sets
     * a fresh deadline.
     */
    private static final long CREATION_TIMEOUT_MS = 30000L;

    /**
     * Raised by each fetchTopics launch and by cancelPendingTopicQuery; each TopicsQueryCallback
     * receives the value current at its launch.
     */
    public long requestSequence;
    public Uri imageUri;
    /**
     * Parent fragment manager, captured in onViewCreated only while the fragment is added and
     * cleared in onDestroyView; while null, no fragment results are sent.
     */
    public FragmentManager resultSender;
    public FbUserSession userSession;
    public CommunityCreationState creationState;
    /**
     * Non-null while a topic query is in flight; fetchTopics starts no new query while it is set.
     */
    public ListenableFuture topicsFuture;
    /**
     * Deadline in SystemClock.elapsedRealtime milliseconds, or null when no timeout is pending; it
     * is saved and restored with the instance state.
     */
    public Long timeoutDeadline;
    public String uploadedImageFbid;
    /**
     * While true, buildComponentModel reports PENDING whatever creationState says; initSession
     * always resets it to false.
     */
    public boolean isStartingCreation;
    public boolean isStartUnconfirmed;
    public boolean isTimedOut;
    public boolean requireApproval;
    public ContentViewManager2 sheetController;
    public LithoView lithoView;
    public CreationController creationController;
    /**
     * Set only after a successful dismiss and never reset, so the completion result goes out at
     * most once per fragment instance.
     */
    public boolean completionSent;
    /**
     * Keeps the hidden-visibility result to one per view; onViewCreated resets it for each new
     * view.
     */
    public boolean visibilitySent;
    public final ServiceLocator7 colorSchemeProvider = ViewHelpers.getServiceHolderB();
    public final ServiceLocator7 sessionProvider = ProviderFactory2.create(83841);
    public final Handler mainHandler = CollectionFactory.createHandler();
    public final Runnable timeoutRunnable = new TimeoutRunnable(this);
    public final Observer statusObserver = new StatusObserver(this, 22);
    public String nameInput = "";
    /**
     * True only for the first model build; onCreateView turns it off right after, and
     * onSaveInstanceState always saves false.
     */
    public boolean shouldAutoFocusName = true;
    public final HostEnvironment loaderCallbacks = new HostEnvironmentImpl(this);
    public final TopicsLoader topicsLoader =
            TopicsLoader.create(loaderCallbacks, FragmentArgument.fromFragment(this, 150));
    public TopicsState topicsState = TopicsLoading.INSTANCE;
    /**
     * Holds the chosen topic id. Only its first element is saved and used for a request, so in
     * practice it holds zero or one id.
     */
    public java.util.Set selectedCategoryIds = EmptySet.INSTANCE;
    /**
     * False when the user forces join approval or is unknown; onCreateView then forces
     * requireApproval to true.
     */
    public boolean approvalToggleEnabled = true;

    /**
     * Snapshots the current fields and fresh callbacks into a new ActionHolderW; refreshLithoView
     * calls this on every state change, so a field left out here never reaches the screen.
     */
    private final ActionHolderW buildComponentModel() {
        MigColorScheme provided = InternalHelpers.getProvidedMigColorScheme(this.colorSchemeProvider);
        String str = this.nameInput;
        boolean z = this.shouldAutoFocusName;
        TopicsState topicsState = this.topicsState;
        java.util.Set set = this.selectedCategoryIds;
        boolean z2 = this.requireApproval;
        boolean z3 = this.approvalToggleEnabled;
        AiBotActionReference dhv = ViewHelpers2.createActionRef(this, 33);
        CallbackDispatcher t = ViewHelpers2.createCallbackDispatcher(this, 80);
        Uri uri = this.imageUri;
        AiBotActionReference actionInvoker2 = ViewHelpers2.createActionRef(this, 34);
        AiBotActionReference dhv2 = ViewHelpers2.createActionRef(this, 35);
        CallbackDispatcher callbackDispatcher = ViewHelpers2.createCallbackDispatcher(this, 81);
        // Null when the form is not valid; the component receives it as it is.
        CreationRequest buildCreationRequest = buildCreationRequest(this);
        CommunityCreationStatus communityCreationStatus;
        // The status shown is PENDING while a start is in progress. Otherwise it is the creation
        // state's status, with NOT_STARTED when there is no state or no status.
        if (this.isStartingCreation) {
            communityCreationStatus = CommunityCreationStatus.PENDING;
        } else {
            CommunityCreationState communityCreationState = this.creationState;
            if (communityCreationState != null) {
                communityCreationStatus = communityCreationState.status;
                if (communityCreationStatus == null) {
                    communityCreationStatus = CommunityCreationStatus.NOT_STARTED;
                }
            } else {
                communityCreationStatus = CommunityCreationStatus.NOT_STARTED;
            }
        }
        boolean z4 = this.isStartUnconfirmed;
        boolean z5 = this.isTimedOut;
        CallbackDispatcher callbackDispatcher2;
        // A timed-out screen always gets a primary action and shows as timed out. Otherwise the
        // action exists only when the start is confirmed and the status is NOT_STARTED or FAILURE.
        // For example, a PENDING status, or any status with isStartUnconfirmed, gives no primary
        // action.
        if (z5) {
            callbackDispatcher2 = ViewHelpers2.createCallbackDispatcher(this, 82);
        } else {
            z5 = false;
            if (z4 || communityCreationStatus != CommunityCreationStatus.NOT_STARTED
                    && communityCreationStatus != CommunityCreationStatus.FAILURE) {
                callbackDispatcher2 = null;
            } else {
                callbackDispatcher2 = ViewHelpers2.createCallbackDispatcher(this, 83);
            }
        }
        CallbackDispatcher callbackDispatcher3 = ViewHelpers2.createCallbackDispatcher(this, 84);
        FragmentArgument dhc = FragmentArgument.fromFragment(this, 147);
        RegistrarFactory.checkNotNullsThree(provided, str, topicsState);
        Preconditions2.checkFieldNotNull(set);
        Preconditions2.checkNotNullAt(communityCreationStatus, 14);
        ActionHolderW model = new ActionHolderW();
        model.colorScheme = provided;
        model.nameInput = str;
        model.shouldAutoFocusName = z;
        model.topicsState = topicsState;
        model.selectedCategoryIds = set;
        model.requireApproval = z2;
        model.approvalToggleEnabled = z3;
        model.onNameChanged = dhv;
        model.onTopicsChanged = t;
        model.imageUri = uri;
        model.onImageClicked = actionInvoker2;
        model.onImageSelected = dhv2;
        model.onApprovalChanged = callbackDispatcher;
        model.creationRequest = buildCreationRequest;
        model.creationStatus = communityCreationStatus;
        model.isStartUnconfirmed = z4;
        model.isTimedOut = z5;
        model.onPrimaryAction = callbackDispatcher2;
        model.onClose = callbackDispatcher3;
        model.fragmentArgument = dhc;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    /**
     * The flag is set even when resultSender is null, so a missed hidden result is not retried for
     * this view.
     */
    private final void sendHiddenVisibility() {
        if (!this.visibilitySent) {
            this.visibilitySent = true;
            FragmentManager fragmentManager = this.resultSender;
            if (fragmentManager != null) {
                Bundle bundle = CollectionFactory.createBundle();
                bundle.putBoolean("is_visible", false);
                fragmentManager.setFragmentResult("open_chat_creation_visibility", bundle);
            }
        }
    }

    @Override
    public void initSession(Bundle savedInstanceState) {
        this.userSession = FragmentHelpers.getUserSession(this);
        // A null user leaves the approval toggle disabled, the same as a user who forces join
        // approval.
        User user = (User) InjectedServices.get(16696);
        this.approvalToggleEnabled = user != null && !user.forcesJoinApproval;
        CommunityCreationState restoredState = null;
        if (savedInstanceState == null) {
            // On a fresh start, approval follows forcesJoinApproval; for example, false gives
            // false. It defaults to true when the user is unknown. For a restored screen,
            // onCreateView sets it from the bundle.
            this.requireApproval = user != null ? user.forcesJoinApproval : true;
        } else {
            String categoryStatus = savedInstanceState.getString("category_status");
            TopicsState restoredTopics;
            // A "loaded" status with its topic list restores TopicsLoaded. "loaded" without the
            // list, or "failure", gives TopicsFailed. Any other value, including a missing key,
            // gives TopicsLoading.
            if ("loaded".equals(categoryStatus)) {
                ArrayList topics = BundleCompatHelper.getParcelableArrayList(
                        savedInstanceState, CommunityTopic.class, "current_topics");
                if (topics != null) {
                    TopicsLoaded loaded = new TopicsLoaded();
                    restoredTopics = loaded;
                    loaded.topics = topics;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    restoredTopics = TopicsFailed.INSTANCE;
                }
            } else if ("failure".equals(categoryStatus)) {
                restoredTopics = TopicsFailed.INSTANCE;
            } else {
                restoredTopics = TopicsLoading.INSTANCE;
            }
            this.topicsState = restoredTopics;
            java.util.Set restoredSelection;
            if (restoredTopics instanceof TopicsLoaded) {
                TopicsLoaded loaded = (TopicsLoaded) restoredTopics;
                String selectedId = savedInstanceState.getString("selected_category_id");
                java.util.Set savedSelection =
                        selectedId != null ? Collections.singleton(selectedId) : EmptySet.INSTANCE;
                // The selection is restored only against loaded topics: the saved id, or an empty
                // set, goes to TopicsSelectionHelper.preselectFirstIfEmpty, and a null result
                // becomes an empty set.
                restoredSelection = TopicsSelectionHelper.preselectFirstIfEmpty(loaded.topics, savedSelection);
                if (restoredSelection == null) {
                    restoredSelection = EmptySet.INSTANCE;
                }
            } else {
                restoredSelection = EmptySet.INSTANCE;
            }
            this.selectedCategoryIds = restoredSelection;
            // A restored Loading state kept no topic list, so a fetch starts with mode 2. That
            // mode uses priority 2 and keeps the default freshness.
            if (this.topicsState == TopicsLoading.INSTANCE && this.topicsFuture == null) {
                fetchTopics(this, 2);
            }
        }
        boolean requestStarting;
        if (savedInstanceState != null) {
            requestStarting = savedInstanceState.getBoolean("open_chat_creation_request_starting");
        } else {
            requestStarting = false;
        }
        // A saved in-progress start is not resumed as starting. It becomes isStartUnconfirmed,
        // which in buildComponentModel removes the primary action.
        this.isStartingCreation = false;
        this.isStartUnconfirmed = requestStarting
                || savedInstanceState != null && savedInstanceState.getBoolean("open_chat_creation_start_unconfirmed");
        boolean timedOut;
        if (savedInstanceState != null) {
            timedOut = savedInstanceState.getBoolean("open_chat_creation_timed_out");
        } else {
            timedOut = false;
        }
        this.isTimedOut = timedOut;
        // The deadline is restored only when the start was neither in progress nor timed out and a
        // deadline was saved; for example, a saved timed-out screen gets null.
        this.timeoutDeadline = savedInstanceState != null && !requestStarting && !timedOut
                && savedInstanceState.containsKey("open_chat_creation_timeout_deadline")
                ? BundleValues.getLongValue(savedInstanceState, "open_chat_creation_timeout_deadline") : null;
        // restoredState is always null, so a fresh start has no creation state.
        this.creationState = savedInstanceState != null
                ? (CommunityCreationState) BundleCompatHelper.getParcelable(savedInstanceState,
                CommunityCreationState.class, "open_chat_community_creation_state") : restoredState;
        // The controller is built after userSession is set above, because ensureController throws
        // without it.
        CreationController controller = ensureController(this);
        CommunityCreationState communityCreationState = this.creationState;
        // A creation that was still pending is resumed and its timeout restarted
        if (communityCreationState != null && communityCreationState.status == CommunityCreationStatus.PENDING) {
            Number requestId = communityCreationState.requestId;
            if (requestId != null) {
                long longValue = requestId.longValue();
                // Raises controller.generation and passes the new value with the saved request id
                // to restoreRequest. Polling and the timeout restart only if the screen had not
                // already timed out.
                CreationController.restoreRequest(controller, longValue, controller.generation += 1L);
                if (!this.isTimedOut) {
                    controller.pollStatus(longValue);
                    // Passing false keeps a restored deadline, so the remaining time carries on;
                    // with no saved deadline, a fresh 30 seconds starts.
                    scheduleTimeout(this, false);
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return tryDismissSheet(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int logId = LifecycleLogger.begin(1705424462);
        // Form fields are restored here. requireApproval comes from the bundle only when the
        // toggle is enabled; for example, a user who forces approval gets true even if false was
        // saved.
        if (savedInstanceState != null) {
            this.nameInput = BundleReader.getStringValue(savedInstanceState, "name_input_raw_value");
            this.shouldAutoFocusName = savedInstanceState.getBoolean("should_auto_focus_name_input");
            this.uploadedImageFbid = savedInstanceState.getString("uploaded_image_fbid");
            String string = savedInstanceState.getString("selected_image_uri");
            this.imageUri = string != null ? Uri.parse(string) : null;
            this.requireApproval = this.approvalToggleEnabled
                    ? savedInstanceState.getBoolean("require_approval_to_join") : true;
        }
        ActionHolderW buildComponentModel = buildComponentModel();
        // Turned off after the first build, so later rebuilds through refreshLithoView do not
        // request focus again.
        this.shouldAutoFocusName = false;
        LithoView create = this.lithoView = BannerViewFactory.create(requireContext(), buildComponentModel);
        LifecycleLogger.end(-1815062980, logId);
        return create;
    }

    @Override
    public void onDestroy() {
        int logId = LifecycleLogger.begin(1789911674);
        // Drops every pending post on the handler, including the timeout, and the deadline, before
        // the controller is stopped and unobserved.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.timeoutDeadline = null;
        releaseController(this);
        super.onDestroy();
        LifecycleLogger.end(1943929089, logId);
    }

    @Override
    public void onDestroyView() {
        int logId = LifecycleLogger.begin(-631610634);
        // The hidden result is sent before resultSender is cleared below; swapping the order would
        // silently skip it.
        sendHiddenVisibility();
        this.topicsLoader.stop();
        // Also raises requestSequence, which separates this cancel from the callback of the query
        // it cancels.
        cancelPendingTopicQuery(this);
        super.onDestroyView();
        this.sheetController = null;
        this.resultSender = null;
        this.lithoView = null;
        LifecycleLogger.end(618093350, logId);
    }

    @Override
    public void onResume() {
        int logId = LifecycleLogger.begin(-1943324239);
        super.onResume();
        // notifyCreationCompleted needs the fragment to be resumed, so a SUCCESS observed while
        // not resumed is delivered here.
        notifyCreationCompleted(this);
        LifecycleLogger.end(-1625353434, logId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Preconditions2.checkNotNullAt(outState, 0);
        super.onSaveInstanceState(outState);
        String str = this.nameInput;
        Preconditions2.checkExpressionNotNull(str);
        outState.putString("name_input_raw_value", str);
        // Always false, so a restored screen never takes focus on its own.
        outState.putBoolean("should_auto_focus_name_input", false);
        outState.putString("uploaded_image_fbid", this.uploadedImageFbid);
        outState.putString("selected_image_uri", AppointmentEventHelper.toStringOrNull(this.imageUri));
        TopicsState topicsState = this.topicsState;
        java.util.Set set = this.selectedCategoryIds;
        Preconditions2.checkExpressionNotNull(topicsState);
        Preconditions2.checkStateNotNull(set);
        // Only the first selected id is saved; initSession restores it as a single-element set.
        outState.putString("selected_category_id", (String) ListUtils.firstOrNull(set));
        String categoryStatus;
        // Loading is saved as "loading" and Failed as "failure". Loaded is saved as "loaded"
        // together with the topic list. Any other TopicsState throws.
        if (topicsState.equals(TopicsLoading.INSTANCE)) {
            categoryStatus = "loading";
            outState.putString("category_status", categoryStatus);
        } else if (!topicsState.equals(TopicsFailed.INSTANCE)) {
            if (!(topicsState instanceof TopicsLoaded)) {
                throw ErrorHelpers.noBranchMatched();
            }
            outState.putString("category_status", "loaded");
            outState.putParcelableArrayList("current_topics",
                    CollectionFactory.toParcelableList(((TopicsLoaded) topicsState).topics));
        } else {
            categoryStatus = "failure";
            outState.putString("category_status", categoryStatus);
        }
        outState.putBoolean("require_approval_to_join", this.requireApproval);
        // These keys must match the ones initSession reads; a renamed key restores as false or
        // null.
        outState.putBoolean("open_chat_creation_request_starting", this.isStartingCreation);
        outState.putBoolean("open_chat_creation_start_unconfirmed", this.isStartUnconfirmed);
        outState.putBoolean("open_chat_creation_timed_out", this.isTimedOut);
        Long l = this.timeoutDeadline;
        if (l != null) {
            // Written only while a deadline is pending, which matches the containsKey check in
            // initSession.
            outState.putLong("open_chat_creation_timeout_deadline", l.longValue());
        }
        CommunityCreationState communityCreationState = this.creationState;
        if (communityCreationState != null) {
            outState.putParcelable("open_chat_community_creation_state", communityCreationState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNullAt(view, 0);
        super.onViewCreated(view, savedInstanceState);
        this.sheetController = new ContentViewManagerImpl(view);
        // getParentFragmentManager throws when the fragment is not associated with a manager, so
        // it is read only while the fragment is added.
        this.resultSender = isAdded() ? getParentFragmentManager() : null;
        // Reset for the new view so that its hidden result can be sent; the visible result below
        // is sent each time a view is created.
        this.visibilitySent = false;
        this.topicsLoader.start();
        FragmentManager fragmentManager = this.resultSender;
        if (fragmentManager != null) {
            Bundle bundle = CollectionFactory.createBundle();
            bundle.putBoolean("is_visible", true);
            fragmentManager.setFragmentResult("open_chat_creation_visibility", bundle);
        }
    }

    /**
     * Does nothing without a view; changes made before onCreateView are picked up by the first
     * build there.
     */
    @NeverInline
    public static final void refreshLithoView(OpenChatCreationScreenFragment openChatCreationScreenFragment) {
        LithoView lithoView = openChatCreationScreenFragment.lithoView;
        if (lithoView != null) {
            lithoView.A14(openChatCreationScreenFragment.buildComponentModel());
        }
    }

    public static final void fetchTopics(OpenChatCreationScreenFragment openChatCreationScreenFragment, int fetchMode) {
        // A query starts only while topics are Loading and none is in flight; calls made after a
        // failure or a load change nothing.
        if (openChatCreationScreenFragment.topicsState == TopicsLoading.INSTANCE
                && openChatCreationScreenFragment.topicsFuture == null) {
            GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();
            queryParams.putString("topicSet", "OPEN_CHAT");
            Class<TopicsQueryModel> cls = TopicsQueryModel.class;
            TopicsQueryDefaults defaults = TopicsQueryDefaults.INSTANCE;
            GraphQlRequest buildQueryResult = ThreadViewHelper.buildQueryResult(queryParams,
                    new GraphQlRequestFactory(cls, "CommunityCreationTopicsQuery", null, "fbandroid", defaults,
                            -1340311046, 0, 2847177436L, 2847177436L, false, true));
            int priority = 3;
            // Mode 3 sets freshnessSeconds and the offset to 0 and uses priority 3; every other
            // mode keeps those defaults and uses priority 2.
            if (fetchMode == 3) {
                buildQueryResult.freshnessSeconds = 0L;
                buildQueryResult.setOffset(0L);
            } else {
                priority = 2;
            }
            buildQueryResult.priority = priority;
            // The sequence is raised before the launch, and the new value goes to this query's
            // callback.
            long sequence = openChatCreationScreenFragment.requestSequence += 1L;
            InlineExecutor executor;
            SettableFuture future;
            try {
                FbUserSession fbUserSession = openChatCreationScreenFragment.userSession;
                if (fbUserSession == null) {
                    ErrorHelpers.reportUninitializedProperty();
                    throw ExceptionFactory.createAndThrow();
                }
                QueryExecutor queryExecutor = ThreadViewHelper.getInjectedIndexed(fbUserSession, 65630);
                executor = InlineExecutor.INSTANCE;
                future = FutureLauncher2.launch(queryExecutor, buildQueryResult, executor);
            } catch (RuntimeException e) {
                Logger4.logError(TAG, "Failed to start Open Chat topic query", e);
                openChatCreationScreenFragment.topicsState = TopicsFailed.INSTANCE;
                refreshLithoView(openChatCreationScreenFragment);
                return;
            }
            // The future is stored before the callback is attached, so a fetch made from inside
            // the callback still sees a query in flight.
            openChatCreationScreenFragment.topicsFuture = future;
            FutureCallbacks.attach(new TopicsQueryCallback(2, sequence, future, openChatCreationScreenFragment),
                    future, executor);
        }
    }

    /**
     * Creates the controller lazily and only once per release cycle. It needs userSession and
     * observes the controller's creation state with this fragment as lifecycle owner.
     */
    public static final CreationController ensureController(OpenChatCreationScreenFragment openChatCreationScreenFragment) {
        CreationController creationController = openChatCreationScreenFragment.creationController;
        if (creationController == null) {
            ServiceLocator5.requireService(231135);
            FbUserSession fbUserSession = openChatCreationScreenFragment.userSession;
            if (fbUserSession == null) {
                ErrorHelpers.reportUninitializedProperty();
                throw ExceptionFactory.createAndThrow();
            }
            creationController = new CreationController(fbUserSession);
            openChatCreationScreenFragment.creationController = creationController;
            creationController.creationState.observe(openChatCreationScreenFragment,
                    openChatCreationScreenFragment.statusObserver);
        }
        return creationController;
    }

    /**
     * Stops the controller and detaches the observer; clearing the field means the next
     * ensureController builds a new controller.
     */
    public static final void releaseController(OpenChatCreationScreenFragment openChatCreationScreenFragment) {
        CreationController creationController = openChatCreationScreenFragment.creationController;
        if (creationController != null) {
            creationController.stop();
            creationController.creationState.removeObserver(openChatCreationScreenFragment.statusObserver);
        }
        openChatCreationScreenFragment.creationController = null;
    }

    public static final CreationRequest buildCreationRequest(OpenChatCreationScreenFragment openChatCreationScreenFragment) {
        String nameInput = openChatCreationScreenFragment.nameInput;
        TopicsState topicsState = openChatCreationScreenFragment.topicsState;
        java.util.Set selectedCategoryIds = openChatCreationScreenFragment.selectedCategoryIds;
        boolean requireApproval = openChatCreationScreenFragment.requireApproval;
        RegistrarFactory.checkAllNotNull(nameInput, topicsState, selectedCategoryIds);
        // The limit applies to the trimmed name; for example, "  ab  " counts as 2.
        int length = MessagingHelpers2.trimToString(nameInput).length();
        // The name must have 1 to 75 characters and the selected topic must be among the loaded ones
        if (1 <= length && length <= 75 && topicsState instanceof TopicsLoaded) {
            TopicsLoaded loaded = (TopicsLoaded) topicsState;
            // Only the first selected id is checked, and it must match the id of a loaded topic.
            Object selectedId = ListUtils.firstOrNull(selectedCategoryIds);
            if (selectedId != null) {
                List topics = loaded.topics;
                if (!(topics instanceof Collection) || !topics.isEmpty()) {
                    for (CommunityTopic communityTopic : (List<CommunityTopic>) topics) {
                        if (selectedId.equals(communityTopic.id)) {
                            String categoryId = (String) ListUtils.first(selectedCategoryIds);
                            String trimToString = MessagingHelpers2.trimToString(nameInput);
                            Preconditions2.checkNotNull(trimToString);
                            Preconditions2.checkNotNullAt(categoryId, 1);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            String uploadedImageFbid = openChatCreationScreenFragment.uploadedImageFbid;
                            CreationRequest request = new CreationRequest();
                            // The request carries the trimmed name; for example, " Book club " is
                            // sent as "Book club" with the matched category id.
                            request.name = trimToString;
                            request.categoryId = categoryId;
                            request.requireApproval = requireApproval;
                            request.uploadedImageFbid = uploadedImageFbid;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return request;
                        }
                    }
                }
            }
        }
        // Null when the name is empty or over 75 characters, the topics are not loaded, nothing is
        // selected or the id is not in the list.
        return null;
    }

    public static final void cancelPendingTopicQuery(OpenChatCreationScreenFragment openChatCreationScreenFragment) {
        // The sequence rises even when no query is in flight. cancel(false) does not interrupt a
        // task that is already running.
        openChatCreationScreenFragment.requestSequence += 1L;
        Future future = openChatCreationScreenFragment.topicsFuture;
        if (future != null) {
            future.cancel(false);
        }
        openChatCreationScreenFragment.topicsFuture = null;
    }

    /**
     * True only when the sheet was actually dismissed. There is no controller after onDestroyView,
     * and an IllegalStateException from the controller is logged; both give false.
     */
    public static final boolean tryDismissSheet(OpenChatCreationScreenFragment openChatCreationScreenFragment) {
        ContentViewManager2 contentViewManager2 = openChatCreationScreenFragment.sheetController;
        if (contentViewManager2 != null) {
            try {
                if (contentViewManager2.canDismiss()) {
                    contentViewManager2.dismiss("OpenChatCreationScreenFragment");
                    openChatCreationScreenFragment.sendHiddenVisibility();
                    return true;
                }
            } catch (IllegalStateException e) {
                Logger4.logError(TAG, "Failed to dismiss Open Chat creation screen", e);
                return false;
            }
        }
        return false;
    }

    public static final void scheduleTimeout(OpenChatCreationScreenFragment openChatCreationScreenFragment, boolean resetDeadline) {
        Handler handler = openChatCreationScreenFragment.mainHandler;
        Runnable runnable = openChatCreationScreenFragment.timeoutRunnable;
        // Any earlier post is removed, so at most one timeout is pending.
        handler.removeCallbacks(runnable);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Long deadline;
        long deadlineMs;
        // Keep an existing deadline unless a fresh one is requested
        if (!resetDeadline && (deadline = openChatCreationScreenFragment.timeoutDeadline) != null) {
            deadlineMs = deadline.longValue();
        } else {
            deadlineMs = CREATION_TIMEOUT_MS + elapsedRealtime;
        }
        openChatCreationScreenFragment.timeoutDeadline = deadlineMs;
        long delay = deadlineMs - elapsedRealtime;
        handler.postDelayed(runnable, delay < 0L ? 0L : delay);
    }

    public static final void notifyCreationCompleted(OpenChatCreationScreenFragment openChatCreationScreenFragment) {
        // The result is sent only once, while resumed, for a SUCCESS with a positive main chat
        // thread id.
        if (!openChatCreationScreenFragment.completionSent && openChatCreationScreenFragment.isResumed()) {
            CommunityCreationState communityCreationState = openChatCreationScreenFragment.creationState;
            if (communityCreationState != null && communityCreationState.status == CommunityCreationStatus.SUCCESS) {
                Number number = communityCreationState.mainChatThreadId;
                if (number != null) {
                    long longValue = number.longValue();
                    if (longValue > 0L) {
                        // The manager is read before the dismiss call, and the result goes to the
                        // manager held at that moment.
                        FragmentManager fragmentManager = openChatCreationScreenFragment.resultSender;
                        if (tryDismissSheet(openChatCreationScreenFragment)) {
                            // completionSent is set only after a successful dismiss, so a refused
                            // dismiss lets a later call, such as the next onResume, try again.
                            openChatCreationScreenFragment.completionSent = true;
                            if (fragmentManager != null) {
                                Bundle bundle = CollectionFactory.createBundle();
                                bundle.putLong("main_chat_thread_id", longValue);
                                fragmentManager.setFragmentResult("open_chat_creation_completion", bundle);
                            }
                        }
                    }
                }
            }
        }
    }
}
