/*
 * Packs many two-argument callbacks into one function-reference class. The kind value, fixed at
 * construction, chooses two things: the member name and JVM descriptor reported for reflection,
 * and the branch that invoke runs against the bound receiver. The two CallsTabController branches
 * (kinds 2 and 3) update peer and participant state and then share a tail that posts a single UI
 * refresh. Every other branch leaves through break done or returns directly, so it never reaches
 * that tail. Most branches return Unit; kind 8 returns a ThreadSheetResult and kind 13 returns a
 * Boolean.
 */
package app.messaging;

import kotlin.Result;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.callstab.components.CallLogBottomSheetFragment;
import com.facebook.messaging.callstab.components.NewCallBottomSheetFragment;
import com.facebook.messaging.homebase.changelist.HomebaseChangeListBottomSheetFragment;
import com.facebook.messaging.homebase.data.HomebaseChange;
import com.facebook.messaging.homebase.data.HomebaseChangeList;
import com.facebook.messaging.location.nearbyplacespicker.NearbyPlacesPickerDialogFragment;
import com.facebook.messaging.location.picker.LocationPickerDialogFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableSystemBarThemeParamsMetadata;
import com.facebook.messaging.msys.thread.fragment.MsysThreadViewBottomSheetFragment;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.settings.surface.MessengerSettingActivity;
import com.facebook.messaging.sharing.broadcastflow.intent.model.MediaShareIntentModel;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.messaging.wellbeing.unknowncontact.reachabilitycontrols.activity.ReachabilitySettingsActivity;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.rtc.tab.viewdata.calllogs.api.CallLog;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerFocusOnLoad;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerShouldFocusOnLoadMetadata;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.AbstractList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Two-argument function references; kind selects the referenced member.
public final class CallbackDispatcher9 extends FunctionReferenceImpl implements SuspendFunction2 {
    /**
     * Selects both the reported target member and the branch taken in invoke; it never changes
     * after construction.
     */
    public final int kind;

    public CallbackDispatcher9(Object obj, int kind) {
        this.kind = kind;
        Class owner;
        String signature;
        String name;
        // Only the owner class, the member name and the descriptor depend on kind. Arity 2 and the
        // bound receiver obj are the same for every kind.
        switch (kind) {
            case 0:
            // Kinds 0 and 1 describe the same ContactLoader member, and both fall into the default
            // branch of invoke.
            case 1:
                owner = ContactLoader.class;
                signature = "onLoadedContentVisible(II)V";
                name = "onLoadedContentVisible";
                break;
            case 2:
                owner = CallsTabController.class;
                signature = "onCallLogPeersChanged(Ljava/util/List;Ljava/util/Set;)V";
                name = "onCallLogPeersChanged";
                break;
            case 3:
                owner = CallsTabController.class;
                signature = "onGroupParticipantsResolved(Ljava/lang/String;Ljava/util/List;)V";
                name = "onGroupParticipantsResolved";
                break;
            case 4:
                owner = CallsTabController.class;
                signature = "showCallLogBottomSheet(Lcom/facebook/rtc/tab/viewdata/calllogs/api/CallLog;Lcom/facebook/messaging/callstab/logging/CallsTabInteractionLogger$EntryPoint;)V";
                name = "showCallLogBottomSheet";
                break;
            case 5:
                owner = CallsTabController.class;
                signature = "showNewCallBottomSheet(ZLcom/facebook/messaging/callstab/logging/CallsTabInteractionLogger$EntryPoint;)V";
                name = "showNewCallBottomSheet";
                break;
            case 6:
                owner = LocationPickerHost.class;
                signature = "openLocationPicker(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V";
                name = "openLocationPicker";
                break;
            case 7:
                owner = HomebaseChangeListBottomSheetFragment.class;
                signature = "onChangeUndoStateChanged(IZ)V";
                name = "onChangeUndoStateChanged";
                break;
            case 8:
                owner = ActiveNowCardFragment.class;
                signature = "tryShowMessageThreadSheet(Lcom/facebook/messaging/model/threadkey/ThreadKey;Lcom/facebook/messaging/threadview/params/ThreadViewParams;)Lcom/facebook/messaging/montage/viewer/activenowmidcard/fragment/ActiveNowStoryCardFragment$MessageThreadSheetResult;";
                name = "tryShowMessageThreadSheet";
                break;
            case 9:
            // Kinds 9 and 10 describe the same ReplyHandler member and run identical branches in
            // invoke.
            case 10:
                owner = ReplyHandler.class;
                signature = "onReplyTapped(ILcom/facebook/messaging/model/threadkey/ThreadKey;)V";
                name = "onReplyTapped";
                break;
            case 11:
                owner = SearchFollowUpHandler.class;
                signature = "onFollowUpUpdateDropped(Lcom/facebook/messaging/search/nullstate/model/NullStateInput;Lcom/facebook/messaging/search/listcreator/api/DataSourceInputContext;)V";
                name = "onFollowUpUpdateDropped";
                break;
            case 12:
                owner = ReachabilitySettingsActivity.class;
                signature = "attachFragment(Lcom/facebook/base/fragment/FbFragment;Z)V";
                name = "attachFragment";
                break;
            // Any kind not listed above, including 13, reports the AvatarShareHandler share
            // member.
            default:
                owner = AvatarShareHandler.class;
                signature = "launchShareSheet(Landroid/content/Context;Landroid/net/Uri;)Z";
                name = "launchShareSheet";
                break;
        }
        // The super call comes after the switch because its owner, name and signature arguments
        // are computed there.
        super(2, obj, owner, name, signature, 0);
    }

    /**
     * Casts the two arguments to the types expected by the branch for kind and acts on
     * this.receiver, which is the object bound at construction.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        // Inside this block, break done skips the CallsTabController refresh tail below. A plain
        // break leaves the switch and runs that tail.
        done: {
            // These two locals are assigned only in the kind 2 and kind 3 branches, which are the
            // only branches that reach the refresh tail.
            boolean changedPair;
            CallsTabController callsTabController;
            switch (this.kind) {
                // Replaces the controller's peer list and peer id set with the new values, then
                // prunes cached group participants. This branch always reaches the refresh tail.
                case 2: {
                    Collection collection = (Collection) obj;
                    Set set = (Set) obj2;
                    changedPair = RuntimeHelpers.changedPair(collection, set);
                    callsTabController = (CallsTabController) this.receiver;
                    // The LinkedHashSet copy keeps the collection's order and drops duplicates.
                    // For example, [a, b, a] becomes {a, b}.
                    callsTabController.peers = new LinkedHashSet<>(collection);
                    callsTabController.peerIds = set;
                    // Removes cached participant lists for ids that are no longer in the set. If
                    // the cache holds keys g1 and g2 and the new set is {g1}, only g1's entry
                    // survives.
                    callsTabController.groupParticipants.keySet().retainAll(set);
                    break;
                }
                // Stores the resolved participant list for a group id, but asks for a refresh only
                // when the stored value actually changes.
                case 3: {
                    List list = (List) obj2;
                    changedPair = RuntimeHelpers.changedPair(obj, list);
                    callsTabController = (CallsTabController) this.receiver;
                    Object current = callsTabController.groupParticipants.get(obj);
                    // A missing entry is treated as an empty list. Resolving an unknown id to an
                    // empty list therefore counts as unchanged.
                    if (!(current == null ? EmptyList2.INSTANCE : current).equals(list)) {
                        // An empty list removes the entry instead of storing it. This keeps
                        // "absent" and "empty" equivalent for the comparison above.
                        if (list.isEmpty()) {
                            callsTabController.groupParticipants.remove(obj);
                            break;
                        }
                        callsTabController.groupParticipants.put(obj, list);
                        break;
                    }
                    // An unchanged value skips the refresh tail.
                    break done;
                }
                // Shows the call-log bottom sheet for one log entry. Both arguments must be
                // non-null.
                case 4: {
                    CallLog callLog = (CallLog) obj;
                    CallEntryPoint entryPoint = (CallEntryPoint) obj2;
                    NullChecks.checkFirstParam(callLog);
                    NullChecks.checkSecondParam(entryPoint);
                    // The sheet is shown through the receiver fragment's parent fragment manager.
                    FragmentManagerWrapper fragmentManager = ((Fragment) this.receiver).getParentFragmentManager();
                    String callTrigger = CallTriggers.fromEntryPoint(entryPoint);
                    MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                    // The sheet's bundle carries the trigger string derived from the entry point,
                    // the CallLog itself, and the entry point's enum name.
                    CallLogBottomSheetFragment.show(BundleHelpers.bundleOf(PairHelpers.pairArray("callTrigger", callTrigger,
                            KeyValuePair.of("callLog", callLog), KeyValuePair.of("entryPoint", entryPoint.name()))),
                            fragmentManager);
                    break done;
                }
                // Opens the new-call bottom sheet. The first argument is the initial video flag
                // and the second is the entry point, which must be non-null.
                case 5: {
                    Object[] args = new Object[1];
                    Boolean isVideo = (Boolean) obj;
                    args[0] = isVideo;
                    boolean initialIsVideo = isVideo;
                    CallEntryPoint entryPoint = (CallEntryPoint) obj2;
                    NullChecks.checkParam(entryPoint, 1);
                    CallsTabController controller = (CallsTabController) this.receiver;
                    Logger4.debug("CallsTabFragment", "showNewCallBottomSheet initialIsVideo=%b", args);
                    FbUserSession session = controller.session;
                    // Without a user session, nothing is shown and no call flow is started.
                    if (session != null) {
                        CallFlowTracker tracker = (CallFlowTracker) ServiceLocator8.get(session, 148462);
                        CallFlow flow = tracker.start(CallTriggers.fromEntryPoint(entryPoint));
                        MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                        // A flow is started before showing the sheet. If show returns false and a
                        // flow exists, the flow is finished with IntegerEnums.DEFAULT so that it
                        // is not left open.
                        if (!NewCallBottomSheetFragment.show(ProviderFactory.fragmentManagerOf(controller), entryPoint, flow,
                                initialIsVideo) && flow != null) {
                            tracker.finish(flow, IntegerEnums.DEFAULT);
                        }
                    }
                    break done;
                }
                // Opens a nearby-places picker with device location turned off. The chosen place
                // is delivered to the Function1 passed as the second argument.
                case 6: {
                    Function1 callback = (Function1) obj2;
                    boolean checked = RuntimeHelpers.checkedPair(obj, callback);
                    Fragment host = (Fragment) this.receiver;
                    NearbyPlacesPickerDialogFragment picker = new NearbyPlacesPickerDialogFragment();
                    // Location is disabled in two places: the picker's own flag and its map
                    // fragment's flag. The same is done through the "use_location" argument.
                    picker.setSurface("MAGICAL_MESSENGER");
                    ((LocationPickerDialogFragment) picker).locationEnabled = false;
                    MapPickerFragment mapFragment = ((LocationPickerDialogFragment) picker).mapFragment;
                    if (mapFragment != null) {
                        mapFragment.locationEnabled = false;
                        // Arguments are written only while the fragment is not yet added. Android
                        // fragments reject argument changes once their state may already be saved.
                        if (!mapFragment.isAdded()) {
                            Bundle arguments = mapFragment.mArguments;
                            if (arguments == null) {
                                // A fresh bundle is created when the fragment has no arguments
                                // yet, so putBoolean never runs on null.
                                arguments = CollectionFactory.newBundle();
                            }
                            arguments.putBoolean("use_location", false);
                            mapFragment.setArguments(arguments);
                        }
                    }
                    if (!picker.isAdded()) {
                        Bundle arguments = picker.mArguments;
                        if (arguments == null) {
                            arguments = CollectionFactory.newBundle();
                        }
                        arguments.putBoolean("use_location", false);
                        picker.setArguments(arguments);
                    }
                    // Adapts the caller's Function1 into the picker's listener, which fires when a
                    // place is picked.
                    picker.listener = new PlacePickedListener(callback);
                    // Shown under a fixed tag. The value from checkedPair is passed as the last
                    // show argument.
                    picker.showDialog(RuntimeHelpers.managerOf(host), "HomebaseEventLocationPicker", checked);
                    break done;
                }
                // Toggles undo or redo for the change at position index. The view model's undo
                // state is updated and logged first, and then the visible change list is
                // rewritten.
                case 7: {
                    int index = CollectionFactory.toInt(obj);
                    boolean undo = CollectionFactory.toBoolean(obj2);
                    HomebaseChangeListBottomSheetFragment sheet = (HomebaseChangeListBottomSheetFragment) this.receiver;
                    // Logging and the post-undo runnable happen only when the view model reports
                    // that the undo state was updated.
                    if (HomebaseChangeListBottomSheetFragment.getViewModel(sheet).updateUndoState(index, undo)) {
                        HomebaseLogger logger = HomebaseLogger.INSTANCE;
                        FbUserSession fbUserSession = sheet.fbUserSession;
                        String sourceMessageId = sheet.sourceMessageId;
                        // A missing sourceMessageId is treated as an uninitialized required field
                        // and throws, instead of logging without it.
                        if (sourceMessageId == null) {
                            NullChecks.throwUninitialized("sourceMessageId");
                            throw ThrowHelper.createAndThrow();
                        }
                        String threadId = sheet.threadId;
                        String viewSessionId = sheet.homebaseViewId;
                        String listId = HomebaseChangeListBottomSheetFragment.getViewModel(sheet).getListId();
                        // The surface field is filled in only when the requested widget type is
                        // "list"; otherwise it is null.
                        String surface = "list".equals(sheet.requestedWidgetType) ? "HOMEBASE_LIST_WIDGET_ITEM" : null;
                        String itemId = HomebaseChangeListBottomSheetFragment.getViewModel(sheet).itemId;
                        // The view model's item id takes precedence; the sheet's own itemId is the
                        // fallback when that is null.
                        String resolvedItemId = itemId == null ? sheet.itemId : itemId;
                        NullChecks.checkParam(viewSessionId, 3);
                        String action = undo ? "undo" : "redo";
                        KeyValuePair sourcePair = KeyValuePair.of("source_message_id", sourceMessageId);
                        KeyValuePair sessionPair = KeyValuePair.of("view_session_id", viewSessionId);
                        Map extras = MapHelpers.mapOf("change_index", index, sourcePair, sessionPair);
                        logger.log(fbUserSession,
                                new HomebaseEvent(null, "click", action, "cta", "bottomsheet", "bottomsheet", listId, threadId,
                                        resolvedItemId, surface, null, "user", null, extras));
                        // Only an undo posts ChangeUndoneRunnable to the sheet's view, and only
                        // when the view exists. A redo posts nothing.
                        if (undo) {
                            View view = sheet.getView();
                            if (view != null) {
                                view.post(new ChangeUndoneRunnable(sheet, index));
                            }
                        }
                    }
                    // This update runs whether or not the view model call above returned true. It
                    // is skipped unless the current state is a ChangeListState that is not
                    // submitting.
                    StateHolder stateHolder = HomebaseChangeListBottomSheetFragment.getViewModel(sheet).state;
                    Object value = stateHolder.getValue();
                    if (value instanceof ChangeListState) {
                        ChangeListState state = (ChangeListState) value;
                        if (state != null && !state.submitting) {
                            HomebaseChangeList changeList = state.changeList;
                            List changes = changeList.changes;
                            // getOrNull returns null for an index outside the list, so an
                            // out-of-range index leaves the state untouched.
                            HomebaseChange change = (HomebaseChange) ListHelpers.getOrNull(changes, index);
                            // A change is rewritten only when it is not pending and can move in
                            // the requested direction. Undo needs undoable; redo needs redoable.
                            if (change != null && !change.pending && (undo ? change.undoable : change.redoable)) {
                                AbstractList updated = ListCopier2.toMutableList(changes);
                                String id = change.id;
                                boolean pending = change.pending;
                                Long timestamp = change.timestamp;
                                boolean applied = change.applied;
                                boolean redoable = change.redoable;
                                NullChecks.checkFirstParam(id);
                                // The copy keeps every field except undoable, which becomes !undo.
                                // Undoing a change with undoable=true yields undoable=false; a
                                // redo yields undoable=true. redoable is copied unchanged.
                                HomebaseChange replacement = new HomebaseChange();
                                replacement.id = id;
                                replacement.undoable = !undo;
                                replacement.pending = pending;
                                replacement.timestamp = timestamp;
                                replacement.applied = applied;
                                replacement.redoable = redoable;
                                // The volatile write keeps the field stores above ordered before
                                // the replacement is placed in the list.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                updated.set(index, replacement);
                                // The new list keeps the old version. A null version throws
                                // through the check below.
                                Integer version = changeList.version;
                                NullChecks.checkFirstParam(version);
                                HomebaseChangeList newList = new HomebaseChangeList(version, updated);
                                boolean submitting = state.submitting;
                                // Publishes a new state with the edited list. The header, the
                                // submitting flag, the selection and the footer are carried over
                                // from the old state.
                                stateHolder.setValue(ChangeListState.create(newList, state.header, submitting, state.selection,
                                        state.footer));
                            }
                        }
                    }
                    break done;
                }
                // Tries to open a thread as a bottom sheet over the story card. It returns IGNORE
                // when the card cannot show a sheet or has no context. It returns SHOWN when a
                // sheet is already present or opens successfully, and FALLBACK in every other
                // case.
                case 8: {
                    ThreadKey threadKey = (ThreadKey) obj;
                    ThreadViewParams params = (ThreadViewParams) obj2;
                    // This flag is passed on as the ThreadViewDisableSystemBarThemeParamsMetadata
                    // value below.
                    boolean checked = RuntimeHelpers.changedPair(threadKey, params);
                    ActiveNowCardFragment fragment = (ActiveNowCardFragment) this.receiver;
                    if (ActiveNowCardFragment.canShowThreadSheet(fragment)) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            // Large screens never get the sheet; they fall through to FALLBACK.
                            if (!DeviceChecks.isLargeScreen(context)) {
                                ThreadSheetEligibility eligibility =
                                        (ThreadSheetEligibility) LazyHelpers.get(fragment.threadSheetEligibility);
                                FbUserSession session = fragment.fbUserSession;
                                // A missing session throws instead of returning a result. The same
                                // check repeats before each later use of fbUserSession.
                                if (session == null) {
                                    NullChecks.throwUninitialized("fbUserSession");
                                    throw ThrowHelper.createAndThrow();
                                }
                                if (ThreadSheetEligibility.isEligible(session, threadKey, eligibility)) {
                                    FragmentManagerWrapper fragmentManager = ProviderFactory.fragmentManagerOf(fragment);
                                    // A sheet already present under this tag counts as shown, so
                                    // no second sheet is created.
                                    if (fragmentManager.findByTag("MsysThreadViewBottomSheetFragment") != null) {
                                        return ThreadSheetResult.SHOWN;
                                    }
                                    // After the fragment manager has saved its state, showing a
                                    // fragment would fail, so this path returns FALLBACK.
                                    if (!fragmentManager.isStateSaved()) {
                                        BaseBottomSheetConfig baseConfig = BaseMigBottomSheetDialogFragment.defaultConfig;
                                        FbUserSession prefetchSession = fragment.fbUserSession;
                                        if (prefetchSession == null) {
                                            NullChecks.throwUninitialized("fbUserSession");
                                            throw ThrowHelper.createAndThrow();
                                        }
                                        // The thread is prefetched before the sheet is built, so
                                        // its data can start loading early.
                                        ThreadPrefetcher.prefetch(ContextHelpers.wrap(context), prefetchSession, threadKey);
                                        ValueProvider configValue = InjectorHelpers.providerOf(fragment.configProvider);
                                        if (fragment.fbUserSession == null) {
                                            NullChecks.throwUninitialized("fbUserSession");
                                            throw ThrowHelper.createAndThrow();
                                        }
                                        // This config flag decides whether the composer focus key
                                        // is removed or set to EXPAND_TEXT. It is also passed to
                                        // the sheet as keepComposerFocus.
                                        boolean keepComposerFocus = CoroutineUtils.isEnabled(ConfigSources.current(), 72344373299985705L);
                                        configValue.get();
                                        if (fragment.fbUserSession == null) {
                                            NullChecks.throwUninitialized("fbUserSession");
                                            throw ThrowHelper.createAndThrow();
                                        }
                                        boolean secondFlag = CoroutineUtils.isEnabled(ConfigSources.current(), 72344373300051242L);
                                        ThreadViewInitParams initParams = ThreadViewInitParams.INSTANCE;
                                        FbUserSession paramsSession = fragment.fbUserSession;
                                        if (paramsSession == null) {
                                            NullChecks.throwUninitialized("fbUserSession");
                                            throw ThrowHelper.createAndThrow();
                                        }
                                        HeterogeneousMapBuilder builder = initParams.create(paramsSession, params).mapBuilder();
                                        MapKey focusKey = ComposerShouldFocusOnLoadMetadata.KEY;
                                        // With the flag on, the focus-on-load entry is removed
                                        // from the init params. With it off, the composer is told
                                        // to expand its text field on load.
                                        if (keepComposerFocus) {
                                            builder.remove(focusKey);
                                        } else {
                                            ComposerFocusOnLoad load = ComposerFocusOnLoad.EXPAND_TEXT;
                                            builder.put(focusKey, new ComposerShouldFocusOnLoadMetadata(load));
                                        }
                                        builder.put(ThreadViewDisableSystemBarThemeParamsMetadata.KEY,
                                                new ThreadViewDisableSystemBarThemeParamsMetadata(checked));
                                        HeterogeneousMap map = builder.build();
                                        BottomSheetBase threadSheet = MsysThreadViewBottomSheetFragment.newInstance(threadKey,
                                                params.loggingSource, map, keepComposerFocus, secondFlag);
                                        // Card content is paused before the sheet is shown, and it
                                        // is not resumed here if showing fails.
                                        fragment.pauseContent();
                                        try {
                                            threadSheet.showSheet(fragmentManager, "MsysThreadViewBottomSheetFragment");
                                            return ThreadSheetResult.SHOWN;
                                        } catch (IllegalStateException e) {
                                            Logger4.logError("ActiveNowStoryCardFragment", e,
                                                    "Failed to show Active Now story card thread sheet");
                                            if (fragment.shouldDismiss && fragment.getView() != null) {
                                                FragmentActions.finish(fragment);
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when the screen is large, the thread is not eligible, state
                            // is saved, or showing failed.
                            return ThreadSheetResult.FALLBACK;
                        }
                    }
                    // Reached when the card cannot show a thread sheet or is not attached to a
                    // context.
                    return ThreadSheetResult.IGNORE;
                }
                // The first argument is converted to an int position and the thread key must be
                // non-null. Kind 10 below runs the same code.
                case 9: {
                    int i = CollectionFactory.toInt(obj);
                    ThreadKey threadKey = (ThreadKey) obj2;
                    NullChecks.checkSecondParam(threadKey);
                    ReplyHandler.handleReplyTap(threadKey, (ReplyHandler) this.receiver, i);
                    break done;
                }
                case 10: {
                    int i = CollectionFactory.toInt(obj);
                    ThreadKey threadKey = (ThreadKey) obj2;
                    NullChecks.checkSecondParam(threadKey);
                    ReplyHandler.handleReplyTap(threadKey, (ReplyHandler) this.receiver, i);
                    break done;
                }
                // Handles a dropped follow-up update only when it matches the handler's current
                // drop state. The key must equal obj, and the stored handler must be unset, obj2
                // must be null, or obj2 must be that same instance.
                case 11: {
                    SearchFollowUpHandler followUpHandler = (SearchFollowUpHandler) this.receiver;
                    DropState dropState = followUpHandler.state;
                    if (dropState != null && obj != null && obj.equals(dropState.key)) {
                        MissedCallHandler missedCallHandler = dropState.handler;
                        if (missedCallHandler == null || obj2 == null || obj2 == missedCallHandler) {
                            // With no drop pending, the state is marked dismissed and nothing is
                            // posted.
                            if (!dropState.pending) {
                                dropState.dismissed = true;
                                if (!dropState.pending) {
                                    break done;
                                }
                            }
                            // With a drop pending, MissedCallRunnable is posted to the root view
                            // only when the result set is set.
                            if (RuntimeHelpers.isSet(dropState.resultSet)) {
                                followUpHandler.rootView.post(new MissedCallRunnable(dropState, followUpHandler));
                            }
                        }
                    }
                    break done;
                }
                // Forwards a fragment and a boolean flag to the receiver activity's
                // attachFragment. The fragment must be non-null.
                case 12: {
                    BaseFragment4 baseFragment4 = (BaseFragment4) obj;
                    boolean z3 = CollectionFactory.toBoolean(obj2);
                    NullChecks.checkFirstParam(baseFragment4);
                    ((MessengerSettingActivity) this.receiver).attachFragment(baseFragment4, z3);
                    break done;
                }
                // Launches a share flow for a file or a link and returns whether an activity was
                // started. The receiver's session must be non-null.
                case 13: {
                    Context context = (Context) obj;
                    Uri uri = (Uri) obj2;
                    int paramIndex = RuntimeHelpers.checkedPair(context, uri) ? 1 : 0;
                    FbUserSession fbUserSession = ((ChatDispatcherHolder) (AvatarShareHandler) this.receiver).session;
                    NullChecks.checkParam(fbUserSession, paramIndex);
                    boolean launched;
                    // file: URIs are shared as a media attachment through the broadcast flow. Any
                    // other scheme is shared as a link URL.
                    if ("file".equals(uri.getScheme())) {
                        String path = uri.getPath();
                        launched = false;
                        // A file URI without a path shares nothing and returns false.
                        if (path != null) {
                            File file = new File(path);
                            Object result;
                            try {
                                MediaResourceBuilder resourceBuilder = MessagingHelpers2.newPlaceholder();
                                resourceBuilder.uri = uri;
                                resourceBuilder.type = MediaType3.FILE;
                                // The MIME type is looked up from the lowercased file extension.
                                // An unknown extension falls back to "application/octet-stream".
                                String mimeTypeFromExtension = MimeTypeMap.getSingleton()
                                        .getMimeTypeFromExtension(MessagingHelpers2.lowerCase(FileHelpers.extensionOf(file)));
                                resourceBuilder.mimeType = mimeTypeFromExtension == null ? "application/octet-stream"
                                        : mimeTypeFromExtension;
                                resourceBuilder.fileName = file.getName();
                                // File.length returns 0 for a file that does not exist, so the
                                // size is 0 in that case instead of an error.
                                resourceBuilder.fileSize = file.length();
                                ImmutableList of = ImmutableList.of(MediaResources.build(resourceBuilder));
                                NavigationTrigger navigationTrigger = NavigationTrigger.create("share");
                                ShareSource shareSource = ShareSource.MESSENGER_SHARE;
                                MediaShareIntentModel mediaShareIntentModel = new MediaShareIntentModel(null, navigationTrigger,
                                        shareSource, of, null, null, null, false, false);
                                ServiceLocator5.preload(147974);
                                BroadcastFlowIntentBuilder broadcastFlowIntentBuilder = new BroadcastFlowIntentBuilder(context);
                                Intent putExtra = MessagingHelpers2.newIntent().putExtra("extra_share_model", mediaShareIntentModel);
                                NullChecks.checkResult(putExtra);
                                result = ActivityUtils.startActivity(context, broadcastFlowIntentBuilder
                                        .buildBroadcastFlowIntent(context, putExtra, fbUserSession, false));
                            } catch (Throwable th) {
                                result = MessagingHelpers2.wrapError(th);
                            }
                            Throwable extractError = ResultUnwrapper.extractError(result);
                            if (extractError != null) {
                                Logger4.logWarning("MessengerMuseLinkSharer", "Muse file share failed (%s)",
                                        BrowserHelpers.simpleNameArgs(extractError));
                            }
                            Boolean fallback = false;
                            // A failure result becomes false; otherwise the returned value is
                            // converted to the boolean result.
                            launched = CollectionFactory.toBoolean(result instanceof Result.Failure ? fallback : result);
                        }
                    } else {
                        // Links are shared by starting a named activity with the URL string and a
                        // share-type extra.
                        launched = ActivityUtils.startActivity(context,
                                MessagingHelpers2.newIntent().setClassName(context, StringTable12.lookupString(1168))
                                        .putExtra("share_link_url", uri.toString())
                                        .putExtra("ShareType", "ShareType.urlShare"));
                    }
                    return launched;
                }
                // Used for kinds 0, 1 and any kind not matched above. It records a loaded count
                // and then a visible count on the current load event.
                default: {
                    int i = CollectionFactory.toInt(obj);
                    int i1 = CollectionFactory.toInt(obj2);
                    ContactLoader contactLoader = (ContactLoader) this.receiver;
                    LoadEvent loadEvent = contactLoader.loadEvent;
                    // Without a current load event, nothing is recorded.
                    if (loadEvent != null) {
                        VisibilityTracker visibilityTracker = contactLoader.visibilityTracker;
                        // The loaded mark, which uses the second argument, is recorded before the
                        // visible mark, which uses the first.
                        visibilityTracker.markLoaded(loadEvent, IntegerEnums.DEFAULT, i1);
                        visibilityTracker.markVisible(loadEvent, i);
                    }
                    break done;
                }
            }
            // Shared by kinds 2 and 3. It posts refreshRunnable only when no refresh is already
            // pending and the content view exists, so repeated changes before the refresh runs do
            // not queue extra posts.
            if (!callsTabController.pendingRefresh) {
                View view = callsTabController.contentView;
                if (view != null) {
                    // pendingRefresh takes the value of changedPair, which was computed from the
                    // two arguments.
                    callsTabController.pendingRefresh = changedPair;
                    view.post(callsTabController.refreshRunnable);
                }
            }
        }
        // Every branch that does not return a value ends here with Unit.
        return Unit.INSTANCE;
    }
}
