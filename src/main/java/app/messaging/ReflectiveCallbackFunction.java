/*
 * Routes one-argument callbacks to many different receivers, and an integer kind chooses both the
 * target and the behaviour. The constructor passes the bound receiver to the Kotlin
 * FunctionReferenceImpl superclass, along with the owner class, member name, JVM signature and
 * flags for that kind, so reflection, toString and equality describe the referenced member. invoke
 * switches on the same kind, casts the stored receiver and the argument to the types that kind
 * expects, and runs that member's logic inline. The four lookup switches and invoke must stay in
 * step case by case, because a kind with no matching case in a switch falls to that switch's
 * default. Most kinds return Unit.INSTANCE, while kinds 15 and 20 return a boolean result.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.attachments.VideoAttachmentData;
import com.facebook.messaging.callstab.components.CallLogBottomSheetFragment;
import com.facebook.messaging.callstab.components.FavoritesPickerBottomSheetFragment;
import com.facebook.messaging.contactstab.FriendsTabFragment;
import com.facebook.messaging.hatchkit.MessengerHatchKitGating;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.logging.storyevent.MessengerStoryViewerLoggerData;
import com.facebook.messaging.montage.model.cards.MontageMusicSticker;
import com.facebook.messaging.montage.ui.music.fragment.MusicStickerViewerPopupBottomSheetFragment;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;
import com.facebook.messaging.publicgroupchats.omnipicker.openchatcreation.plugins.entrypoint.OpenChatCreationFirstEntryNuxBottomSheetFragment;
import com.facebook.messaging.quicksnap.consumption.archive.cardviewer.MsgrQuicksnapArchiveCardLazyListFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.threadlist.MessageRequestsHomeFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.rtc.tab.viewdata.calllogs.api.CallLog;
import com.facebook.user.model.User;
import com.facebook.video.engine.api.VideoDataSource;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound function reference shared by several callbacks; {@code kind} selects the member that is invoked.
 */
public final class ReflectiveCallbackFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Chosen once at construction and never changed, so the metadata given to the superclass and
     * the branch that invoke runs always describe the same member.
     */
    public final int kind;

    /**
     * The receiver is held by the superclass and cast in invoke to the type that kind expects, so
     * a receiver of another type makes invoke throw ClassCastException. A kind outside 0 to 26 is
     * treated as the ScrollPerfLogger callback in every switch.
     */
    public ReflectiveCallbackFunction(Object receiver, int kind) {
        // The arity 1 matches Function1. The four static helpers can run before super because they
        // read only the kind parameter and no instance state.
        super(1, receiver, stubOwner(kind), stubName(kind), stubSignature(kind), stubFlags(kind));
        this.kind = kind;
    }

    /** Class that declares the referenced member. */
    private static Class<?> stubOwner(int kind) {
        // Several kinds share an owner because one class exposes several callbacks. For example,
        // kinds 5, 6, 8 and 9 all resolve to CallsSearchPresenter and differ only in name and
        // signature.
        switch (kind) {
            case 0:
            case 1:
                return CallDetailsPerfTracker.class;
            case 2:
                return FavoritesPickerBottomSheetFragment.class;
            case 3:
            case 4:
                return ContactLoader.class;
            case 5:
            case 6:
            case 8:
            case 9:
                return CallsSearchPresenter.class;
            case 7:
                return CallsSearchFragment.class;
            case 10:
                return CallsHistoryFragment.class;
            case 11:
            case 12:
                return SubscriptionHelpersKt.class;
            case 13:
            case 14:
                return FriendsTabFragment.class;
            case 15:
                return MessengerHatchKitGating.class;
            case 16:
                return MusicStickerViewerPopupBottomSheetFragment.class;
            case 17:
                return ActiveNowMidCardPresenter.class;
            case 18:
            case 19:
                return PendingOmnipickerFragment.class;
            case 20:
                return OpenChatCreationNuxController.class;
            case 21:
                return MsgrQuicksnapArchiveCardLazyListFragment.class;
            case 22:
                return MessageRequestsHomeFragment.class;
            case 23:
                return DebouncedView.class;
            case 24:
                return ToggleStarter.class;
            case 25:
                return ViewToggle.class;
            case 26:
                return RetryView.class;
            default:
                // Covers kind 27 and every other value, including negative ones, so an unexpected
                // kind is reported as a ScrollPerfLogger member instead of failing here.
                return ScrollPerfLogger.class;
        }
    }

    /** Name of the referenced member. */
    private static String stubName(int kind) {
        // A name alone does not identify the target. Kinds 14 and 22 share onTabBarInsetsChanged,
        // and kinds 23 to 26 share onIsShownAggregated, but each resolves to a different owner in
        // stubOwner.
        switch (kind) {
            case 0:
                return "onReadSettled";
            case 1:
                return "onLoadedContentVisible";
            case 2:
                return "save";
            case 3:
            case 4:
                return "onContactLoadFinished";
            case 5:
                return "onSourceFailure";
            case 6:
                return "onResultsVisible";
            case 7:
                return "showCallLogBottomSheet";
            case 8:
                return "onQueryCommitted";
            case 9:
                return "onLocalFilteringReady";
            case 10:
                return "onCallHistoryRendered";
            case 11:
                return "addStoredProcedureChangedListener";
            case 12:
                return "removeStoredProcedureChangedListener";
            case 13:
                return "deliverRenderToVm";
            case 14:
                return "onTabBarInsetsChanged";
            case 15:
                return "isMuseChatHeadEnabled";
            case 16:
                return "onArtistClicked";
            case 17:
                return "onMessageTapped";
            case 18:
                return "setOpenChatCreationHostCovered";
            case 19:
                return "openCreatedOpenChat";
            case 20:
                return "show";
            case 21:
                return "forwardQuicksnapMedia";
            case 22:
                return "onTabBarInsetsChanged";
            case 23:
            case 24:
            case 25:
            case 26:
                return "onIsShownAggregated";
            default:
                return "onOpeningLoadResult";
        }
    }

    /** JVM signature of the referenced member. */
    private static String stubSignature(int kind) {
        switch (kind) {
            case 0:
                return "onReadSettled(Lcom/facebook/messaging/callstab/components/CallDetailsReadOutcome;)V";
            case 1:
                return "onLoadedContentVisible(I)V";
            case 2:
                return "save(Ljava/util/List;)V";
            case 3:
            case 4:
                return "onContactLoadFinished(Lcom/facebook/messaging/callstab/components/ContactPickerLoadOutcome;)V";
            case 5:
                return "onSourceFailure(I)V";
            case 6:
                return "onResultsVisible(Lcom/facebook/messaging/callstab/components/CallsSearchResultSnapshot;)V";
            case 7:
                return "showCallLogBottomSheet(Lcom/facebook/rtc/tab/viewdata/calllogs/api/CallLog;)V";
            case 8:
                return "onQueryCommitted(Lcom/facebook/messaging/callstab/components/CallsSearchQueryCommit;)V";
            case 9:
                return "onLocalFilteringReady(Lcom/facebook/messaging/callstab/components/CallsSearchResultSnapshot;)V";
            case 10:
                return "onCallHistoryRendered(I)V";
            case 11:
                return "addStoredProcedureChangedListener(Lcom/facebook/msys/mca/MailboxProvider;Lcom/facebook/msys/mca/Mailbox$StoredProcedureChangedListener;)V";
            case 12:
                return "removeStoredProcedureChangedListener(Lcom/facebook/msys/mca/MailboxProvider;Lcom/facebook/msys/mca/Mailbox$StoredProcedureChangedListener;)V";
            case 13:
                return "deliverRenderToVm(I)V";
            case 14:
                return "onTabBarInsetsChanged(Lcom/facebook/messaging/navigation/home/tabs/floatingbar/TabBarInsets;)V";
            case 15:
                return "isMuseChatHeadEnabled(Lcom/facebook/auth/usersession/FbUserSession;)Z";
            case 16:
                return "onArtistClicked(Lcom/facebook/litho/ClickEvent;)V";
            case 17:
                return "onMessageTapped(Lcom/facebook/messaging/montage/viewer/activenowmidcard/model/ActiveNowStoryCardCandidate;)V";
            case 18:
                return "setOpenChatCreationHostCovered$fbandroid_java_com_facebook_messaging_omnipicker_omnipicker(Z)V";
            case 19:
                return "openCreatedOpenChat$fbandroid_java_com_facebook_messaging_omnipicker_omnipicker(Lcom/facebook/messaging/model/threadkey/ThreadKey;)V";
            case 20:
                return "show(Landroidx/fragment/app/FragmentManager;)Z";
            case 21:
                return "forwardQuicksnapMedia(Lcom/facebook/messaging/quicksnap/consumption/archive/cardviewer/QuicksnapArchiveForwardRequest;)V";
            case 22:
                return "onTabBarInsetsChanged(Lcom/facebook/messaging/navigation/home/tabs/floatingbar/TabBarInsets;)V";
            case 23:
            case 24:
            case 25:
            case 26:
                return "onIsShownAggregated(Z)V";
            default:
                return "onOpeningLoadResult(Lcom/facebook/xapp/messaging/reactions/customreactions/data/InitialReactionsLoadResult;)V";
        }
    }

    /** Reference flags; the mailbox listener references are top-level functions. */
    private static int stubFlags(int kind) {
        // Every kind other than 11 and 12 reports 0.
        switch (kind) {
            case 11:
            case 12:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Each branch unpacks raw as the parameter type named in that kind's signature.
     * Reference-typed arguments are null-checked before use, so a null argument fails fast instead
     * of deep inside the receiver.
     */
    @Override
    public Object invoke(Object raw) {
        switch (kind) {
            case 0: {
                // Kind 0: ends the call-details trace according to the read outcome's ordinal.
                // Ordinal 0 leaves the trace running, ordinal 1 ends it as "load_failed" with
                // status 3, and ordinal 2 ends it as "view_disappear" with status 4. Any further
                // ordinal is treated as unreachable.
                ReadOutcome outcome = (ReadOutcome) raw;
                Preconditions2.checkNotNullAt(outcome, 0);
                CallDetailsPerfTracker host = (CallDetailsPerfTracker) receiver;
                TraceHandle trace = host.trace;
                // A null trace means no trace is active, so the outcome is ignored. This branch
                // never clears the trace field itself.
                if (trace != null) {
                    int i = outcome.ordinal();
                    if (i != 0) {
                        if (i == 1) {
                            QplTracker.end(trace, host.qpl, "load_failed", (short) 3);
                        } else if (i == 2) {
                            QplTracker.end(trace, host.qpl, "view_disappear", (short) 4);
                        } else {
                            throw CoroutineUtils.unreachableError();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1: unboxes the Integer argument and records it as the active trace's count.
                // Nothing happens when no trace is running.
                int visible = CollectionFactory.unsafeIntValue(raw);
                CallDetailsPerfTracker host2 = (CallDetailsPerfTracker) receiver;
                TraceHandle trace2 = host2.trace;
                if (trace2 != null) {
                    host2.qpl.setCount(trace2, visible);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2: saves the picked favorites. It logs a save event against the fragment's
                // picker state, hands the selections to a coroutine on the background dispatcher,
                // and then finishes the fragment.
                List selections = (List) raw;
                Preconditions2.checkNotNull(selections);
                FavoritesPickerBottomSheetFragment fragment = (FavoritesPickerBottomSheetFragment) receiver;
                MigBottomSheetCompanion c = MigBottomSheetDialogFragment.companion;
                FbUserSession fbUserSession = fragment.fbUserSession;
                // Both services are looked up through the fragment's user session by numeric key.
                // The repository is taken lazily and resolved inside the coroutine.
                SearchSource searchSource = (SearchSource) ServiceLocator4.get(fbUserSession, 148461);
                SearchSource.logEvent(MessageType2.FAVORITES_SAVE, searchSource, fragment.pickerState);
                LazyProvider4 callLogRepository = ServiceLocator4.getLazy(fbUserSession, 197140);
                Context applicationContext = fragment.requireContext().getApplicationContext();
                WorkDispatcher dispatcher = DispatcherProvider.background();
                // The coroutine gets the application context, which stays valid after the fragment
                // is finished. launch returns without waiting, so finishing the fragment next does
                // not wait for the save.
                CoroutineLauncher2.launch(new AiFlowContinuation(applicationContext, callLogRepository, selections, null), dispatcher);
                CallModelFactory.finishSafely(fragment);
                return Unit.INSTANCE;
            }
            case 3: {
                // Kinds 3 and 4: both forward the non-null load outcome to the receiver's load
                // method.
                ContactLoadOutcome load = (ContactLoadOutcome) raw;
                Preconditions2.checkNotNull(load);
                ((ContactLoader) receiver).load(load);
                return Unit.INSTANCE;
            }
            case 4: {
                ContactLoadOutcome load2 = (ContactLoadOutcome) raw;
                Preconditions2.checkNotNull(load2);
                ((ContactLoader) receiver).load(load2);
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5: unboxes the failed source id and passes it to the presenter's
                // onSourceFailure.
                int sourceId = CollectionFactory.unsafeIntValue(raw);
                ((CallsSearchPresenter) receiver).onSourceFailure(sourceId);
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6: reacts to visible results only when the in-flight search holder has the
                // snapshot's position, so results from an older query are ignored. An enabled
                // snapshot counts as a source failure. Otherwise the snapshot's count value
                // selects the rule: 0 does nothing, 1 completes the search when any results exist,
                // and 2 completes it only when none exist.
                SizedOptionHolder snapshot = (SizedOptionHolder) raw;
                Preconditions2.checkNotNullAt(snapshot, 0);
                CallsSearchPresenter presenter = (CallsSearchPresenter) receiver;
                IndexedModelHolder inFlight = presenter.current;
                if (inFlight != null && inFlight.position == snapshot.option.position) {
                    if (snapshot.enabled) {
                        presenter.onSourceFailure(snapshot.option.position);
                    } else {
                        int i2 = snapshot.count.intValue();
                        if (i2 != 0) {
                            if (i2 == 1) {
                                // Example: width 3 and height 2 give a total of 5. With count
                                // value 1 the search completes, storing 3 and 2 as fields and 5 as
                                // the trace count. With count value 2 the same snapshot changes
                                // nothing.
                                if (snapshot.width + snapshot.height > 0) {
                                    // The presenter's current holder is nulled before clearCurrent
                                    // is given the old holder, whose trace handle then receives
                                    // the final fields.
                                    presenter.current = null;
                                    CallsSearchPresenter.clearCurrent(inFlight, presenter);
                                    QplTracker qpl = presenter.qpl;
                                    TraceHandle t = inFlight.model;
                                    qpl.setField(t, LazyMode.COUNT_KEY, snapshot.width);
                                    qpl.setField(t, LazyMode.DURATION_KEY, snapshot.height);
                                    qpl.setCount(t, snapshot.width + snapshot.height);
                                }
                            } else if (i2 == 2) {
                                if (snapshot.width + snapshot.height == 0) {
                                    presenter.current = null;
                                    CallsSearchPresenter.clearCurrent(inFlight, presenter);
                                    QplTracker qpl2 = presenter.qpl;
                                    TraceHandle t2 = inFlight.model;
                                    qpl2.setField(t2, LazyMode.COUNT_KEY, snapshot.width);
                                    qpl2.setField(t2, LazyMode.DURATION_KEY, snapshot.height);
                                    qpl2.setCount(t2, snapshot.width + snapshot.height);
                                }
                            } else {
                                throw CoroutineUtils.unreachableError();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7: opens the call-log bottom sheet on the parent fragment manager. Its
                // arguments mark the trigger as call-tab search, carry the tapped call log and set
                // no entry point.
                CallLog callLog = (CallLog) raw;
                Preconditions2.checkNotNull(callLog);
                FragmentManager host3 = ((Fragment) receiver).getParentFragmentManager();
                MigBottomSheetCompanion c2 = MigBottomSheetDialogFragment.companion;
                CallLogBottomSheetFragment.showWithArgs(
                        BundleFactory.bundleOf(PairArrays.arrayOf("callTrigger", "call_tab_search",
                                Pair2.of("callLog", callLog),
                                Pair2.of("entryPoint", null))),
                        host3);
                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8: handles a committed search query. A commit for the position already in
                // flight is ignored. A commit with a count of zero or less ends any running trace
                // as "query_cleared". A positive count ends any running trace as
                // "query_superseded" and starts a new one.
                QueryCommit commit = (QueryCommit) raw;
                Preconditions2.checkNotNull(commit);
                CallsSearchPresenter presenter2 = (CallsSearchPresenter) receiver;
                IndexedModelHolder current = presenter2.current;
                // Example: with a trace in flight for position 4, a repeated commit for position 4
                // does nothing. A commit for position 5 with count 3 ends the old trace and opens
                // a fresh idle holder for position 5.
                if (current != null && current.position == commit.position) {
                    // no-op
                } else if (commit.count <= 0) {
                    if (current != null) {
                        presenter2.current = null;
                        CallsSearchPresenter.clearCurrent(current, presenter2);
                        QplTracker qpl3 = presenter2.qpl;
                        TraceHandle t3 = current.model;
                        // The superseded holder must carry a trace handle. A null handle fails
                        // this check instead of ending nothing.
                        Preconditions2.checkNotNull(t3);
                        QplTracker.end(t3, qpl3, "query_cleared", (short) 4);
                    }
                } else {
                    if (current != null) {
                        presenter2.current = null;
                        CallsSearchPresenter.clearCurrent(current, presenter2);
                        QplTracker qpl4 = presenter2.qpl;
                        TraceHandle t4 = current.model;
                        Preconditions2.checkNotNull(t4);
                        QplTracker.end(t4, qpl4, "query_superseded", (short) 4);
                    }
                    QplTracker qpl5 = presenter2.qpl;
                    TraceHandle handle = qpl5.newTrace();
                    int i3 = commit.position;
                    Integer num = LazyMode.STATE_IDLE;
                    // A new holder is built instead of mutating the old one, and it starts in the
                    // idle state until local filtering reports readiness through kind 9.
                    IndexedModelHolder indexedModelHolder = new IndexedModelHolder();
                    indexedModelHolder.position = i3;
                    indexedModelHolder.model = handle;
                    indexedModelHolder.count = num;
                    // The volatile write acts as a store barrier, so the holder's fields are
                    // written before the holder is published to presenter.current.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    presenter2.current = indexedModelHolder;
                    Integer num2 = LazyMode.STATE_ACTIVE;
                    // The commit's count is recorded under the active-state key before begin is
                    // called, so it is present from the start of the trace.
                    qpl5.setField(handle, num2, commit.count);
                    qpl5.begin(handle);
                    // The start mark is placed only when begin left the handle in the active
                    // phase.
                    if (handle.phase == num2) {
                        QplTracker.markStart(handle, qpl5, "contact_search_start");
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Kind 9: moves the in-flight holder from idle to active when local filtering is
                // ready for its position. Holders that are missing, belong to another position or
                // are already past idle are left as they are.
                SizedOptionHolder snapshot2 = (SizedOptionHolder) raw;
                Preconditions2.checkNotNull(snapshot2);
                CallsSearchPresenter presenter3 = (CallsSearchPresenter) receiver;
                IndexedModelHolder items = presenter3.current;
                if (items == null || items.position != snapshot2.option.position || items.count != LazyMode.STATE_IDLE) {
                    // no change
                } else {
                    TraceHandle trace3 = items.model;
                    Integer num3 = LazyMode.STATE_ACTIVE;
                    Preconditions2.checkNotNullVar(trace3);
                    // The active holder reuses the same position and trace handle. It is published
                    // through the same barrier as in kind 8, and clearCurrent is then given the
                    // superseded idle holder.
                    IndexedModelHolder indexedModelHolder2 = new IndexedModelHolder();
                    indexedModelHolder2.position = items.position;
                    indexedModelHolder2.model = trace3;
                    indexedModelHolder2.count = num3;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    presenter3.current = indexedModelHolder2;
                    CallsSearchPresenter.clearCurrent(items, presenter3);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Kind 10: posts work to the fragment that carries the rendered call-history
                // count, instead of handling it synchronously inside the callback.
                int visible2 = CollectionFactory.unsafeIntValue(raw);
                Fragment host4 = (Fragment) receiver;
                PostHelper.runOnFragment(host4, new RunnableTask(host4, visible2, 3));
                return Unit.INSTANCE;
            }
            case 11: {
                // Kinds 11 and 12 are the two halves of one subscription. They add or remove the
                // listener on the receiver store, and removal must be given the same listener
                // instance that was added.
                ChangedListener listener = (ChangedListener) raw;
                Preconditions2.checkNotNull(listener);
                SubscriptionHelpersKt.observeOnStart(listener, (CacheStore) receiver);
                return Unit.INSTANCE;
            }
            case 12: {
                ChangedListener listener2 = (ChangedListener) raw;
                Preconditions2.checkNotNull(listener2);
                SubscriptionHelpersKt.observeOnStop(listener2, (CacheStore) receiver);
                return Unit.INSTANCE;
            }
            case 13: {
                // Kind 13: sends the render id to the view-model callback at most once per
                // callback instance, and never while the view state is locked. For example, a
                // first call with callback A sends the event, and a later call with the same A is
                // dropped even if the render id differs.
                int rendId = CollectionFactory.unsafeIntValue(raw);
                FriendsTabFragment host5 = (FriendsTabFragment) receiver;
                FriendsTabViewState vs = (FriendsTabViewState) host5.viewStateLazy.getValue();
                if (!vs.isLocked) {
                    ComposerCallback2 cb = vs.callback;
                    if (cb != null && vs.lastCallback != cb) {
                        vs.lastCallback = cb;
                        cb.onEvent(new RenderToVmEvent(rendId));
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                TabBarInsets insets = (TabBarInsets) raw;
                Preconditions2.checkNotNull(insets);
                // Kind 14: passes the new tab-bar insets to each plugin that implements
                // TabInsetsListener, and skips the other plugins.
                Iterator iterator = CollectionFactory.iteratorOf(((FriendsTabFragment) receiver).plugins);
                while (iterator.hasNext()) {
                    TabListener l = (TabListener) iterator.next();
                    if (l instanceof TabInsetsListener) {
                        TabInsetsListener listener3 = (TabInsetsListener) l;
                        if (listener3 != null) {
                            listener3.onInsetsChanged(insets);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Kind 15: returns the boolean gating flag for the session, looked up by its
                // numeric key. This is the only branch whose result depends on runtime
                // configuration.
                FbUserSession session = CoroutineUtils.castSession(raw);
                return RuntimeHelpers.getBooleanFlag(session, 36322422460466852L);
            }
            case 16: {
                // Kind 16: the click event is only null-checked. A tap is logged against the
                // sticker's artist only when the sticker has an artist id, and nothing else
                // happens.
                Preconditions2.checkNotNull(raw);
                MusicStickerViewerPopupBottomSheetFragment fragment2 = (MusicStickerViewerPopupBottomSheetFragment) receiver;
                BaseBottomSheetConfig c3 = BaseMigBottomSheetDialogFragment.CONFIG;
                MontageMusicSticker musicSticker = (MontageMusicSticker) fragment2.musicStickerLazy.getValue();
                String artistId = musicSticker.artistId;
                if (artistId != null) {
                    MessengerStoryTracker tracker = (MessengerStoryTracker) ServiceLocator5.get(147845);
                    FbUserSession fbUserSession2 = fragment2.fbUserSession;
                    Context requireContext = fragment2.requireContext();
                    MessengerStoryViewerLoggerData loggerData = (MessengerStoryViewerLoggerData) fragment2.loggerDataLazy.getValue();
                    tracker.logTap(requireContext, fbUserSession2, loggerData, artistId);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Kind 17: opens the reply sheet for a tapped active-now card. It requires an
                // initialised store, a card state for the current state, an active presenter, and
                // the candidate present in that state's cards, compared by identity. If any of
                // these fail, the tap is ignored.
                ActiveNowStoryCardCandidate candidate = (ActiveNowStoryCardCandidate) raw;
                Preconditions2.checkNotNullAt(candidate, 0);
                ActiveNowMidCardPresenter presenter4 = (ActiveNowMidCardPresenter) receiver;
                CardStore store = presenter4.store;
                if (store == null) {
                    // A missing store is a setup error and throws. Silently ignoring it would hide
                    // an uninitialised presenter.
                    Preconditions2.throwIfNull("store");
                    throw ExceptionFactory.createAndThrow();
                }
                CardState cardState = store.findState(ActiveNowMidCardPresenter.getCurrentState(presenter4));
                if (cardState == null || !ActiveNowMidCardPresenter.isActive(presenter4)) {
                    // no state
                } else {
                    List cards = cardState.cards;
                    if (cards instanceof Collection && cards.isEmpty()) {
                        // empty
                    } else {
                        Iterator it2 = cards.iterator();
                        boolean isPresent = false;
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            } else if (it2.next() == candidate) {
                                isPresent = true;
                                break;
                            }
                        }
                        if (isPresent) {
                            CardHost host6 = presenter4.viewHost;
                            if (host6 != null) {
                                Number integer = null;
                                // Finds the candidate's position in indexList by identity. For
                                // example, a list of [a, candidate, c] yields 1, while an absent
                                // candidate yields -1, leaves the index null and skips tap logging
                                // without blocking navigation.
                                Iterator it3 = cardState.indexList.iterator();
                                int i4 = 0;
                                while (true) {
                                    if (!it3.hasNext()) {
                                        i4 = -1;
                                        break;
                                    } else if (it3.next() == candidate) {
                                        break;
                                    } else {
                                        i4++;
                                    }
                                }
                                Number num4 = Integer.valueOf(i4);
                                if (num4.intValue() >= 0) {
                                    integer = num4;
                                }
                                Long statsValue = ArgChecker.toLongId(candidate.message.sender);
                                // The tap is logged only when both the card index and a numeric
                                // sender id are known. A missing session at this point throws as
                                // an uninitialised dependency.
                                if (!(integer == null || statsValue == null)) {
                                    LazyProvider4.ensureOpen(presenter4.titleSource);
                                    FbUserSession session2 = presenter4.session;
                                    if (session2 == null) {
                                        CoroutineUtils.reportUninitialized();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    StoryRingSurface ringSurface = ActiveNowMidCardPresenter.getRingSurface(presenter4);
                                    Integer valueOf = ViewHelpers3.toIntegerValue(integer);
                                    ButtonHelper.logButtonTap(ButtonKind.MESSAGE_BUTTON, session2, ringSurface, valueOf, statsValue);
                                }
                                // Pending state from any earlier request is cleared before a new
                                // trigger session is built.
                                ActiveNowMidCardPresenter.clearPending(presenter4);
                                MontageViewerFragment fragment3 = host6.fragment;
                                NavigationTrigger trigger = fragment3.navigationTrigger;
                                ActionProviderRef providerRef = null;
                                if (trigger != null) {
                                    Provider4 helperProvider = fragment3.threadActionHelperProvider;
                                    if (helperProvider != null) {
                                        ThreadActionHelper helper = (ThreadActionHelper) helperProvider.get();
                                        TriggerSession prevSession = fragment3.triggerSession;
                                        // Any previous trigger session is ended before it is
                                        // replaced, so only one session stays attached to the
                                        // fragment.
                                        if (prevSession != null) {
                                            MontageViewerFragment.endTriggerSession(prevSession, fragment3);
                                        }
                                        fragment3.replyPending = false;
                                        helper.attachTrigger(MontageEntryType.ACTIVE_NOW_MID_CARD, trigger);
                                        TriggerSession triggerSession = new TriggerSession();
                                        triggerSession.provider = helper;
                                        triggerSession.trigger = trigger;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        fragment3.triggerSession = triggerSession;
                                        providerRef = new ActionProviderRef(triggerSession, fragment3);
                                    }
                                }
                                // latestRequest stays null when the fragment has no navigation
                                // trigger or no helper provider.
                                presenter4.latestRequest = providerRef;
                                // Each attempt increments the request counter and hands the new
                                // number to PresenterCallback, which ties that callback to this
                                // request.
                                long j = presenter4.requestCounter + 1;
                                presenter4.requestCounter = j;
                                try {
                                    PresenterCallback presenterCallback = new PresenterCallback(presenter4, j, 1);
                                    User user = candidate.message.sender;
                                    TriggerSession triggerSession2 = fragment3.triggerSession;
                                    ActiveNowMidCardPresenter cardPresenter = host6.presenter;
                                    CallbackDispatcher9 callbackDispatcher9 = new CallbackDispatcher9(cardPresenter, 8);
                                    NavigationTrigger trigger2 = fragment3.navigationTrigger;
                                    String string = trigger2 != null ? trigger2.tag : null;
                                    ImmutableMap immutableMap2 = trigger2 != null ? trigger2.params : null;
                                    NavigationTrigger triggerCreate = NavigationTrigger.create(ContactInfo.MESSENGER_MONTAGE_REPLY_AN_MIDCARD_THREAD_SHEET, StringTable12.lookupString(1491), null, string, immutableMap2);
                                    // When the sheet opens, the pending request reference is
                                    // dropped. If opening throws, pending state is cleared and the
                                    // exception is rethrown.
                                    if (MontageViewerFragment.openReplySheet(triggerSession2, fragment3, triggerCreate, user, user.id, presenterCallback, callbackDispatcher9)) {
                                        presenter4.latestRequest = null;
                                    }
                                } catch (Exception e) {
                                    ActiveNowMidCardPresenter.clearPending(presenter4);
                                    throw e;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Kind 18: hides the picker from accessibility while the open-chat creation screen
                // covers it, and first remembers the element to refocus later.
                boolean hidden = CollectionFactory.unsafeBooleanValue(raw);
                PendingOmnipickerFragment fragment4 = (PendingOmnipickerFragment) receiver;
                View pickerView = fragment4.getView();
                if (hidden) {
                    if (pickerView != null) {
                        fragment4.savedViewRef = ViewResetter.findAccessibilityTarget(pickerView);
                        ViewResetter.setImportance(pickerView, 4);
                    }
                } else {
                    AnimationConfig format = PendingOmnipickerFragment.animationConfig;
                    if (pickerView != null) {
                        // On uncovering, accessibility importance is restored and focus returns
                        // after 500 ms, either to the saved element or, if none was saved, through
                        // the fallback focus call.
                        ViewResetter.setImportance(pickerView, 1);
                        View savedView = fragment4.savedViewRef;
                        if (savedView != null) {
                            ViewResetter.focusAfter(savedView, 500L);
                        } else {
                            ViewResetter.focusAfterOther(pickerView, 500L);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Kind 19: logs chat creation only when the creation logger has an active session.
                // The thread's logging id is included only when an open-chat config is set.
                // Navigation to the new thread happens in every case.
                ThreadKey threadKey = (ThreadKey) raw;
                Preconditions2.checkNotNullAt(threadKey, 0);
                PendingOmnipickerFragment fragment6 = (PendingOmnipickerFragment) receiver;
                CreationFlowLogger logger = fragment6.creationLogger;
                if (logger != null) {
                    boolean active = logger.isSessionActive();
                    String loggingId = null;
                    if (active) {
                        logger.setState(LazyMode.STATE_ACTIVE);
                        logger.setEntryPoint(CreationFlowLogger.sessionOf(logger).entryPoint);
                        OmnipickerAction action = OmnipickerAction.CREATE_GROUP;
                        String threadId = fragment6.openChatConfig != null ? ThreadKeyLogging.toLoggingId(threadKey) : loggingId;
                        logger.logAction(FlowEvents.CHAT_CREATED, action, null, null, threadId, true, false);
                    }
                }
                PendingOmnipickerFragment.navigateToThread(threadKey, fragment6, true);
                return Unit.INSTANCE;
            }
            case 20: {
                // Kind 20: shows the first-entry NUX at most once per fragment manager. It returns
                // false without showing anything when state is already saved, when the manager is
                // destroyed, or when a fragment with the NUX tag already exists, because showing a
                // fragment after state is saved throws IllegalStateException.
                FragmentManager fragments = (FragmentManager) raw;
                Preconditions2.checkNotNull(fragments);
                if (fragments.isStateSaved() || fragments.isDestroyed()
                        || fragments.findFragmentByTag("OpenChatCreationFirstEntryNux") != null) {
                    return false;
                }
                try {
                    // The same tag is used for showing and for the duplicate lookup above, so a
                    // second call finds the first sheet. A show that still throws
                    // IllegalStateException is logged and reported as false.
                    new OpenChatCreationFirstEntryNuxBottomSheetFragment(0).A1E(fragments, "OpenChatCreationFirstEntryNux");
                    return true;
                } catch (IllegalStateException e2) {
                    Logger4.error("OpenChatCreationFirstEntryNux", "Failed to show Open Chat first-entry NUX", e2);
                    return false;
                }
            }
            case 21: {
                // Kind 21: saves quicksnap media to the device. It returns early when the fragment
                // has no context, and the caller context's save identifier depends on whether the
                // media is a photo or a video.
                QuicksnapCardRequest request = (QuicksnapCardRequest) raw;
                Preconditions2.checkNotNullAt(request, 0);
                MsgrQuicksnapArchiveCardLazyListFragment fragment5 = (MsgrQuicksnapArchiveCardLazyListFragment) receiver;
                String id = request.label;
                Context lifecycleContext = fragment5.getContext();
                if (lifecycleContext == null) {
                    return Unit.INSTANCE;
                }
                String callerName = CollectionFactory.getCallerName(fragment5);
                MsgrQuicksnapMediaType mediaType = request.mediaType;
                String saveIdentifier = mediaType == MsgrQuicksnapMediaType.VIDEO ? "video_save_video_view" : "photo_save_photo_view";
                CallerContext callerContext = CallerContext.fromName(callerName, saveIdentifier);
                LifecycleCoroutineScope viewLifecycleScope = null;
                switch (mediaType.ordinal()) {
                    // Photo path: the saver returns a future. A coroutine in the view lifecycle
                    // scope waits on it, so the follow-up stops when the view is destroyed.
                    case 0: {
                        PhotoSaver photoSaver = (PhotoSaver) LazyProvider4.get(fragment5.photoSaverLazy);
                        FbUserSession fbUserSession3 = fragment5.session;
                        CameraController cameraController = fragment5.runtimePermissionsManager;
                        // The permissions manager must be set before a save. A null manager throws
                        // in both media branches.
                        if (cameraController == null) {
                            Preconditions2.throwIfNull("runtimePermissionsManager");
                            throw ExceptionFactory.createAndThrow();
                        }
                        SettableFuture vmId = photoSaver.save(lifecycleContext, request.mediaUri, fbUserSession3, callerContext, cameraController);
                        viewLifecycleScope = ViewHelpers.getLifecycleScopeOf(fragment5);
                        CoroutineLauncher2.launch(new SuspendTask4(lifecycleContext, vmId, fragment5, request, id, null, 4), viewLifecycleScope);
                        break;
                    }
                    case 1: {
                        // Video path: wraps the media URI as a single video data source inside a
                        // message-attachment VideoAttachmentData that carries the request's file
                        // name, so the save can proceed through the permission callback.
                        ImmutableList of = ImmutableList.of();
                        SerializableType attachmentType = SerializableType.MESSAGE_ATTACHMENT;
                        String fileName = request.fileName;
                        VideoDataSourceBuilder builder = new VideoDataSourceBuilder();
                        builder.videoUri = request.mediaUri;
                        List singletonList = Collections.singletonList(new VideoDataSource(builder));
                        VideoAttachmentData composer = new VideoAttachmentData(null, null, null, attachmentType, null, null, null, fileName, null, null, null, null, null, singletonList, 0, 0, 0, -1, 0, 0, 0, 0, 0, 0, 0, false, false, false);
                        Object value = LazyProvider4.get(fragment5.photoSaverLazy);
                        FbUserSession fbUserSession4 = fragment5.session;
                        CameraController requestCode = fragment5.runtimePermissionsManager;
                        if (requestCode == null) {
                            Preconditions2.throwIfNull("runtimePermissionsManager");
                            throw ExceptionFactory.createAndThrow();
                        }
                        Preconditions2.checkNotNullAt(fbUserSession4, 0);
                        // The future is shared between the permission callback and the coroutine
                        // launched below. The follow-up runs only after the permission request's
                        // outcome settles it.
                        SettableFuture permissionToken = CoroutineUtils.createFuture();
                        String[] permissions = PermissionConstants.permissions;
                        VideoSaveCallback callback = new VideoSaveCallback(1, lifecycleContext, composer, fbUserSession4, callerContext, value, permissionToken);
                        requestCode.requestPermissions(PhotoSaver.SAVE_PERMISSION_REQUEST, callback, permissions);
                        LifecycleCoroutineScope lifecycleScope = ViewHelpers.getLifecycleScopeOf(fragment5);
                        CoroutineLauncher2.launch(new SuspendTask4(lifecycleContext, permissionToken, fragment5, request, id, null, 4), lifecycleScope);
                        break;
                    }
                    default:
                        throw CoroutineUtils.unreachableError();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Kind 22: passes insets to child fragments that implement TabInsetsListener. It
                // does so only while the host is added, because getChildFragmentManager throws on
                // a fragment that is not attached.
                TabBarInsets insets2 = (TabBarInsets) raw;
                Preconditions2.checkNotNull(insets2);
                Fragment rootHost = (Fragment) receiver;
                if (rootHost.isAdded()) {
                    Iterator iterator4 = RuntimeHelpers.getFragments(rootHost.getChildFragmentManager()).iterator();
                    while (iterator4.hasNext()) {
                        Fragment child = (Fragment) iterator4.next();
                        if (child instanceof TabInsetsListener) {
                            TabInsetsListener listener4 = (TabInsetsListener) child;
                            if (listener4 != null) {
                                listener4.onInsetsChanged(insets2);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Kind 23: when the view becomes hidden, any queued message 1 is cancelled and the
                // holder is marked pending. When it is shown, message 1 is sent at once, the
                // pending runnable is removed and shown is reset.
                boolean gone = CollectionFactory.unsafeBooleanValue(raw);
                DebouncedView debounced = (DebouncedView) receiver;
                HandlerHolder holder = debounced.holder;
                if (gone) {
                    holder.handler.removeMessages(1);
                    if (!holder.pending) {
                        holder.pending = true;
                    }
                } else {
                    holder.handler.sendEmptyMessage(1);
                    debounced.removeCallbacks(debounced.pendingRunnable);
                    debounced.shown = false;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Kind 24: starts or stops the source on every call, with no check of the previous
                // state.
                boolean enabled = CollectionFactory.unsafeBooleanValue(raw);
                ToggleSource source = ((ToggleStarter) receiver).source;
                if (enabled) {
                    source.start();
                } else {
                    source.stop();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Kind 25: acts only when the flag changes. For example, false then true starts
                // the source once, and a second true does nothing.
                boolean cardMode = CollectionFactory.unsafeBooleanValue(raw);
                ViewSourceFlagHolder viewHolder = ((ViewToggle) receiver).holder;
                if (viewHolder.enabled != cardMode) {
                    viewHolder.enabled = cardMode;
                    if (cardMode) {
                        viewHolder.source.start();
                    } else {
                        viewHolder.source.stop();
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Kind 26: retries at once only while the view is attached. A false value posts
                // the retry runnable to the view's queue instead.
                boolean retry = CollectionFactory.unsafeBooleanValue(raw);
                RetryView retryView = (RetryView) receiver;
                if (retry) {
                    if (retryView.attached) {
                        retryView.retry();
                    }
                } else {
                    retryView.post(retryView.retryRunnable);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Default kind: ends the reaction-load perf marker once. A loaded state ends it as
                // "empty_reaction_content" unless the logger's isEmpty check returns true, in
                // which case the marker is left open. A load error ends it as
                // "reaction_content_load_error", and any other state is unreachable.
                PendingState state2 = (PendingState) raw;
                Preconditions2.checkNotNull(state2);
                ScrollPerfLogger perfLogger = (ScrollPerfLogger) receiver;
                if (perfLogger.marker == null) {
                    return Unit.INSTANCE;
                }
                String tracerTag = null;
                if (state2 instanceof ReactionLoaded) {
                    if (ScrollPerfLogger.isEmpty(perfLogger, ((ReactionLoaded) state2).items)) {
                        return Unit.INSTANCE;
                    }
                    tracerTag = "empty_reaction_content";
                } else if (!state2.equals(ReactionLoadError.INSTANCE)) {
                    throw CoroutineUtils.unreachableError();
                } else {
                    tracerTag = "reaction_content_load_error";
                }
                ReactionMarker marker = perfLogger.marker;
                if (marker != null) {
                    // The marker is nulled before it is ended, and the content-ready tracker is
                    // reset and dropped, so later states find no marker and return early instead
                    // of ending it twice.
                    perfLogger.marker = null;
                    ContentReadyTracker2 tracker2 = perfLogger.contentReady;
                    if (tracker2 != null) {
                        tracker2.reset();
                    }
                    perfLogger.contentReady = null;
                    EmojiPickerPerfLogger.end(marker.markerId, tracerTag, (short) 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
