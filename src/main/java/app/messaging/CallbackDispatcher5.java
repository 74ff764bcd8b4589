/*
 * Routes a two-argument call to one of 23 callbacks, chosen by the integer kind fixed at
 * construction. The constructor passes the kind's owner class, method name and JVM signature to
 * Kotlin's FunctionReferenceImpl with arity 2, and any kind outside 0 to 21 uses the last table
 * entry. invoke casts and unboxes its two Object arguments for the kind, then acts on
 * this.receiver, the bound object given to the constructor. Depending on the kind it updates a
 * selection flow, logs visibility, starts coroutines or mailbox queries, shows date and time
 * pickers, opens profiles or widgets, or records a timed-out load. Kinds 0, 4, 8 and 19 return a
 * computed value and every other kind returns Unit.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESearchRunner$MsysBackend;
import com.facebook.messaging.aibot.threading.chats.MetaAiThreadingChatsViewModel;
import com.facebook.messaging.aibot.threading.model.MetaAiThreadingChat$MetaAiThreadingChatItem;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.memberpreviewhscroll.ThreadSettingsMemberPreviewHScrollRow;
import com.facebook.messaging.homebase.HomebaseEditItemDialogFragment;
import com.facebook.messaging.homebase.HomebaseEventEditorDialogFragment;
import com.facebook.messaging.homebase.HomebaseListViewModel;
import com.facebook.messaging.homebase.onboarding.HomebaseOneToOneThreadCreator;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.profile.logging.ContextualProfileLoggingData;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.SettableFuture;
import com.meta.foa.screens.EmptyArgs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CallbackDispatcher5 extends FunctionReferenceImpl implements SuspendFunction2 {
    /**
     * Selects the branch of invoke. It is stored as given, not passed through slot, so an
     * out-of-range kind such as 40 runs the default branch, which matches the table entry slot
     * picks for it.
     */
    public final int kind;

    // Owner, name and signature of the referenced callable per kind; the last entry serves every other kind.
    private static final Class[] OWNER_CLASSES = {MobiClawE2EESearchRunner$MsysBackend.class, ViewModelHolder3.class, MetaAiHistoryController.class, MetaAiHistoryController.class, MetaAiHistorySearchFragment.class, CallHistoryQueryIssuer.class, ThreadSettingsMemberPreviewHScrollRow.class, ThreadSettingsMemberPreviewHScrollRow.class, InboxRowNamer.class, HomebaseEditItemDialogFragment.class, HomebaseEditItemDialogFragment.class, HomebaseEventEditorDialogFragment.class, HomebaseEventEditorDialogFragment.class, DatePickerHost.class, EventDatePicker.class, ShoppingWidgetHandler.class, HomebaseDatePicker.class, HomebaseDatePicker.class, ScrollStateHandler.class, HomebaseOneToOneThreadCreator.class, EmojiPickerOpener.class, ReadOpenItemsLoader.class, ScrollStateListener.class};

    /**
     * Parallel to OWNER_CLASSES and METHOD_SIGNATURES: index k of all three describes the same
     * callable. slot only checks the length of OWNER_CLASSES, so all three arrays must keep the
     * same length and order.
     */
    private static final String[] METHOD_NAMES = {"filterLimitSharing", "onSelectionChange", "onChatDroppedInFolder", "onChatItemVisible", "onSearchResultVisible", "resolveThreadMetadata", "onMemberClick", "onNoteClick", "name", "pickDate", "pickTime", "pickDate", "pickTime", "openRepeatPicker", "pickDate", "onCheckboxVisible", "pickDate", "pickTime", "onScrollStateChanged", "create", "openEmojiPicker", "finishTimedOutSharedContentLoad", "onScrollStateChanged"};

    /**
     * JVM descriptors for the callables. Kind 0's descriptor takes a Continuation and returns
     * Object, the shape of a Kotlin suspend function, and invoke passes p1 on as that
     * continuation.
     */
    private static final String[] METHOD_SIGNATURES = {"filterLimitSharing(Lcom/facebook/messaging/aiagent/messagingconsent/MobiClawE2EESearchOutcome;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "onSelectionChange(Lcom/facebook/messaging/aibot/digest/settings/audience/model/FriendsListItemUserUiModel;Z)V", "onChatDroppedInFolder(Ljava/lang/String;Ljava/lang/String;)V", "onChatItemVisible(Lcom/facebook/messaging/aibot/threading/model/MetaAiThreadingChat$MetaAiThreadingChatItem;I)V", "onSearchResultVisible(Lcom/facebook/messaging/aibot/threading/search/data/SearchResultItem;I)Lkotlin/jvm/functions/Function0;", "resolveThreadMetadata(Ljava/util/List;Lkotlin/jvm/functions/Function1;)V", "onMemberClick(Lcom/facebook/user/model/UserKey;Landroid/view/View;)V", "onNoteClick(Lcom/facebook/messaging/groups/plugins/core/threadsettingsrow/memberpreview/ThreadSettingsMemberPreviewItem;Landroid/view/View;)V", "name(Lcom/facebook/messaging/hatchkit/inboxrow/data/HatchInboxRowSnapshot;Lcom/facebook/auth/usersession/FbUserSession;)Ljava/lang/String;", "pickDate(JLkotlin/jvm/functions/Function1;)V", "pickTime(JLkotlin/jvm/functions/Function1;)V", "pickDate(JLkotlin/jvm/functions/Function1;)V", "pickTime(JLkotlin/jvm/functions/Function1;)V", "openRepeatPicker(Ljava/lang/String;J)V", "pickDate(JLkotlin/jvm/functions/Function1;)V", "onCheckboxVisible(Ljava/lang/String;Ljava/lang/String;)V", "pickDate(JLkotlin/jvm/functions/Function1;)V", "pickTime(JLkotlin/jvm/functions/Function1;)V", "onScrollStateChanged(Landroidx/recyclerview/widget/RecyclerView;I)V", "create(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;", "openEmojiPicker(Ljava/lang/String;Ljava/lang/String;)V", "finishTimedOutSharedContentLoad(ILjava/util/List;)V", "onScrollStateChanged(Landroid/view/View;I)V"};

    /**
     * obj becomes the bound receiver that every branch of invoke reads through this.receiver. slot
     * is applied to each of the three tables, so the reference metadata always comes from a single
     * table row.
     */
    public CallbackDispatcher5(Object obj, int i) {
        super(2, obj, OWNER_CLASSES[slot(i)], METHOD_NAMES[slot(i)], METHOD_SIGNATURES[slot(i)], 0);
        this.kind = i;
    }

    /**
     * Maps kinds 0 to 21 to themselves and every other value, including negative ones and 22, to
     * the last index. With 23 entries the fallback is 22: slot(5) returns 5
     * ("resolveThreadMetadata"), while slot(-1) and slot(40) both return 22.
     */
    private static int slot(int i) {
        int fallback = OWNER_CLASSES.length - 1;
        return i >= 0 && i < fallback ? i : fallback;
    }

    /**
     * Each case first converts p0 and p1 to the types named in its METHOD_SIGNATURES entry. A
     * wrong argument type fails at the cast or unboxing step, before any receiver state is
     * touched.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Shared return value for every branch that has no result of its own.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ContinuationRef continuation = (ContinuationRef) p1;
                // Wraps the receiver and p0 in a coroutine body and runs it against the caller's
                // continuation p1. The launcher's result is returned as-is, not replaced with
                // Unit.
                return CoroutineLauncher2.run(continuation, new ReceiverCoroutine(this.receiver, null, p0, 0));
            case 1:
                ContactRow contactRow = (ContactRow) p0;
                // p1 is the new checked state for the row: true adds the row's id to the selection
                // and false removes it.
                boolean booleanValue = CollectionFactory.unboxBoolean(p1);
                FriendsSelectionState viewModel = ViewModelHolder3.getViewModel((ViewModelHolder3) MessagingUtils.getReceiver(contactRow, this));
                MutableValueFlow selectedFlow = viewModel.selectedFlow;
                // Works on a copy of the current selection, so the published value is a new set
                // and the old value is not mutated.
                java.util.Set newHashSet = ListUtils.newHashSet((Iterable) selectedFlow.getValue());
                String id = contactRow.id;
                if (booleanValue) {
                    newHashSet.add(id);
                } else {
                    newHashSet.remove(id);
                }
                ValueFlowBase.updateValue(null, newHashSet, (ValueFlowBase) selectedFlow);
                // The edit state follows the new set's size. For example, if the selection is {a}
                // and a is unchecked, the set becomes empty and the mode returns to INITIAL. Any
                // non-empty result gives EDITING.
                LayoutHelpers.emitValue(viewModel.editState, null, newHashSet.isEmpty() ? EditMode.INITIAL : EditMode.EDITING);
                return unit;
            case 2:
                String str = (String) p0;
                String str2 = (String) p1;
                // Both ids must be non-null before any repository work starts.
                Preconditions2.requireNonNull(str);
                Preconditions2.requireNonNullValue(str2);
                MetaAiThreadingChatsViewModel threadingChatsViewModel = MessagingHelpers.getThreadingChatsViewModel(this.receiver);
                SearchRepository searchRepository = threadingChatsViewModel.folderRepository;
                // When there is no folder repository, the drop is only logged and nothing is
                // launched, so the caller gets Unit either way.
                if (searchRepository != null) {
                    ScopeHandle viewModelScope = ViewModelKt.getViewModelScope(threadingChatsViewModel);
                    // Launched in the view model's scope, so the folder command is cancelled along
                    // with that scope when the view model is cleared.
                    CoroutineLauncher2.launch(new ThreadingCommand$FolderConversationCommand(searchRepository, str, str2, null, 3, false), viewModelScope);
                } else {
                    Logger4.logMessage("MetaAiThreadingChatsViewModel", "toggleConversationInFolder called but folderRepository is null");
                }
                return unit;
            case 3:
                MetaAiThreadingChat$MetaAiThreadingChatItem metaAiThreadingChat$MetaAiThreadingChatItem = (MetaAiThreadingChat$MetaAiThreadingChatItem) p0;
                // p1 is the item's position. It is unboxed with the chat item passed along for the
                // argument check.
                int intValue = ArgHelpers.checkAndUnboxInt(p1, metaAiThreadingChat$MetaAiThreadingChatItem);
                MetaAiHistoryController metaAiHistoryController = (MetaAiHistoryController) this.receiver;
                EventLogger3 eventLogger3 = (EventLogger3) LazyProvider4.get(metaAiHistoryController.loggerProvider);
                FbUserSession fbUserSession = DrawableFactory.getSession(metaAiHistoryController.sessionSource);
                String str3 = metaAiThreadingChat$MetaAiThreadingChatItem.chatId;
                Provider4 provider4 = metaAiHistoryController.holder.value;
                // Both token strings come from the same provider value read on the line above, so
                // one logged event uses a consistent pair.
                String secondToken = MessagingHelpers.getSecondTokenString(provider4);
                String firstToken = MessagingHelpers.getFirstTokenString(provider4);
                // The position is boxed again because the logger takes it as an object. The last
                // argument is always null here.
                eventLogger3.logChatVisible(fbUserSession, DrawableFactory.toUserKey(metaAiThreadingChat$MetaAiThreadingChatItem.userId), metaAiThreadingChat$MetaAiThreadingChatItem.lastActive, CoroutineUtils.boxInt(intValue), str3, secondToken, firstToken, null);
                return unit;
            case 4:
                int resultIndex = ArgHelpers.checkAndUnboxInt(p1, p0);
                // Runs nothing now. It returns a new object built from the position, the result
                // item and the receiver, which the caller gets as the Function0 named in the
                // signature.
                return new ReceiverCoroutineFactory(resultIndex, 2, p0, this.receiver);
            case 5:
                List list = (List) p0;
                Function1 function1 = (Function1) p1;
                // Kept as an int flag, 1 or 0, and reused below as a boolean argument and in
                // non-null checks.
                int isValidPair = RuntimeHelpers.isValidPair(list, function1) ? 1 : 0;
                CallHistoryQueryIssuer queryIssuer = (CallHistoryQueryIssuer) this.receiver;
                ArrayList newArrayList = CollectionFactory.newArrayList();
                // Keeps only threads whose id parses as a base-10 long greater than zero, paired
                // with the thread. For example, ids "12", null, "abc" and "0" leave just the pair
                // (12, thread).
                for (ThreadRef threadRef : (List<ThreadRef>) list) {
                    String id2 = threadRef.getId();
                    if (id2 != null) {
                        Number parseRadix = LongParser.parseRadix(id2, 10);
                        if (parseRadix != null && parseRadix.longValue() > 0L) {
                            ProviderFactory.addPair(parseRadix, threadRef, newArrayList);
                        }
                    }
                }
                Object result;
                // With no usable ids, no query is made. The callback gets a holder with the full
                // input size as its count and an empty list.
                if (newArrayList.isEmpty()) {
                    int size = list.size();
                    EmptyList emptyList = EmptyList.INSTANCE;
                    IntListHolderB listHolder = new IntListHolderB();
                    result = listHolder;
                    listHolder.count = size;
                    listHolder.list = emptyList;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    ModelWrapper modelWrapper = null;
                    try {
                        SessionHandle sessionHandle = queryIssuer.session;
                        Preconditions2.requireNonNullIndexed(sessionHandle, isValidPair);
                        FbUserSession lookupSession = (FbUserSession) sessionHandle;
                        // Only a current mailbox value of type CacheStore is usable. Any other
                        // value leaves modelWrapper null, the same as a lookup that throws.
                        Object current = MailboxLookup.forSession(AppContextProvider.get(), lookupSession).current();
                        if (current instanceof CacheStore) {
                            modelWrapper = new ModelWrapper((CacheStore) current);
                        }
                    } catch (Exception e) {
                        // A failed lookup is logged and not rethrown. Control falls through to the
                        // unavailable-mailbox result below.
                        ErrorLogger6.logException("CallsTabHistoryQueryIssuer", e, "Call History thread metadata mailbox lookup failed", new Object[isValidPair]);
                    }
                    if (modelWrapper != null) {
                        // The router wraps the caller's callback. Every path from here reports
                        // through it: the success callback, the failure callback, or the catch
                        // below.
                        ActionRouter create = ActionRouter.create(CoroutineUtils.boxBoolean(isValidPair != 0), function1, 10);
                        try {
                            // Builds the frozen list of parsed ids from the kept pairs. The query
                            // then runs on that list, not on the thread objects.
                            ArrayList copyList = ListCopier2.copyList(newArrayList);
                            Iterator it = newArrayList.iterator();
                            while (it.hasNext()) {
                                ProviderFactory.addItem(copyList, CollectionFactory.unboxLong(((Pair2) CoroutineUtils.nextPair(it)).first));
                            }
                            List freezeList = ListUtils.freezeList(copyList);
                            MailboxApiHandle createHandle = CoroutineUtils.createHandle(modelWrapper, isValidPair);
                            MailboxFutureImpl create2 = CancellableTask.create(createHandle);
                            // Links the new future to the query task built from the mailbox
                            // wrapper and the id list, which lets the future be cancelled together
                            // with the task.
                            RuntimeHelpers.cancelIfNotDoneWith(create2, createHandle, MailboxCallbackTask2.create(modelWrapper, freezeList, create2, 7), isValidPair != 0);
                            ExecutorService executorService = AppointmentEventHelper.getExecutorService(queryIssuer.executorSource);
                            // Success is handled with the kept pairs and the original list, so
                            // results can be matched back to the input threads. Both callbacks run
                            // on the issuer's executor.
                            create2.addSuccessCallback(MailboxCallbackTask2.create(create, newArrayList, list, 27), executorService);
                            ExecutorService executorService2 = AppointmentEventHelper.getExecutorService(queryIssuer.executorSource);
                            create2.addFailureCallback(new CtwaRedirectRunnable(create, 20), executorService2);
                        } catch (Exception e) {
                            ErrorLogger6.logException("CallsTabHistoryQueryIssuer", e, "Call History thread metadata query failed to start", new Object[isValidPair]);
                            // If starting the query throws, the error is logged and also passed to
                            // the callback as a wrapped failure, so the caller still gets a
                            // result.
                            create.invoke(ResultBox.box(IteratorUtil.wrapError(e)));
                        }
                        // Returns early because the result arrives through the future's callbacks.
                        // Falling through would call the callback a second time.
                        return unit;
                    }
                    // Reached when the mailbox is missing or its lookup threw.
                    result = MessagingHelpers.createIllegalStateWrapper("Call History mailbox unavailable");
                }
                // Reached only by the no-usable-ids path and the unavailable-mailbox path. Each of
                // them calls the callback synchronously, exactly once.
                ThreadSettingsHelpers.invokeWithWrapper(function1, result);
                return unit;
            case 6:
                int equalFlag = RuntimeHelpers.areEqual(p0, p1) ? 1 : 0;
                ThreadSettingsMemberPreviewHScrollRow threadSettingsMemberPreviewHScrollRow = (ThreadSettingsMemberPreviewHScrollRow) this.receiver;
                Iterator it2 = threadSettingsMemberPreviewHScrollRow.members.iterator();
                Object candidate;
                // A linear search through the rendered members for the first user whose key equals
                // p0. It ends with candidate null when none matches.
                do {
                    if (!it2.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it2.next();
                } while (!((User) candidate).userKey.equals(p0));
                User user = (User) candidate;
                // A tap on a user who is not in the rendered list is logged and ignored.
                if (user == null) {
                    Logger4.logMessage("ThreadSettingsMemberPreviewHScrollRow", "Member tap resolved no user in the rendered list");
                    return unit;
                }
                FbUserSession fbUserSession2 = threadSettingsMemberPreviewHScrollRow.session;
                // The tap is reported to the session listener before the thread summary is
                // checked, so it is recorded even if the summary is still missing.
                threadSettingsMemberPreviewHScrollRow.sessionListener.onSessionUpdated(fbUserSession2, EntryPoint4.MEMBER_TAP);
                ThreadSummary threadSummary = threadSettingsMemberPreviewHScrollRow.threadSummary;
                if (threadSummary == null) {
                    Logger4.logMessage("ThreadSettingsMemberPreviewHScrollRow", "Member tap arrived before the thread summary");
                    return unit;
                }
                // The async resolve path is taken only when matchUserSession is false for this
                // user's id and the user is NOT_BLOCKED. It is also skipped for group threads
                // while the config flag is on. Every other case falls through and opens the
                // profile directly below.
                if (!UiFactory.matchUserSession(fbUserSession2, user.id) && user.getBlockState() == BlockState.NOT_BLOCKED) {
                    ThreadSettingsConfig threadSettingsConfig = (ThreadSettingsConfig) LazyProvider4.get(threadSettingsMemberPreviewHScrollRow.configProvider);
                    ThreadKey threadKey = threadSettingsMemberPreviewHScrollRow.threadKey;
                    Preconditions2.requireNonNullIndexed(threadKey, 0);
                    if (!threadKey.isGroup() || !CoroutineUtils.isFlagOn(threadSettingsConfig.flagSource, 72344545098022906L)) {
                        MemberTapCallback memberTapCallback = new MemberTapCallback(equalFlag, p1, threadSettingsMemberPreviewHScrollRow, user);
                        ComponentRegistry2 componentRegistry2 = threadSettingsMemberPreviewHScrollRow.componentScope;
                        Preconditions2.requireNonNullIndexed(componentRegistry2, equalFlag);
                        // The holder keeps at most one live tap callback. Disposing the previous
                        // subscription before storing the new one means only the latest tap's
                        // result is handled.
                        ActiveCallbackHolder activeCallbackHolder = (ActiveCallbackHolder) componentRegistry2.getItem(115395);
                        DisposableSubscription disposableSubscription = activeCallbackHolder.subscription;
                        if (disposableSubscription != null) {
                            disposableSubscription.dispose();
                        }
                        activeCallbackHolder.subscription = memberTapCallback;
                        SettableFuture memberFuture = ((MemberUserResolver) LazyProvider4.get(threadSettingsMemberPreviewHScrollRow.memberResolverProvider)).resolve(threadSettingsMemberPreviewHScrollRow.context, fbUserSession2, threadSummary, user);
                        // The resolved member is delivered to the stored callback on the row's
                        // executor.
                        FutureCallbackHelper.addCallback(threadSettingsMemberPreviewHScrollRow.executor, memberTapCallback, memberFuture);
                        return unit;
                    }
                }
                // Direct profile open with no extra logging fields, tagged with this row's surface
                // and item names.
                ImmutableMap immutableMap = ImmutableMap.of();
                ThreadKey profileThreadKey = threadSettingsMemberPreviewHScrollRow.threadKey;
                ContextualProfileLoggingData contextualProfileLoggingData = new ContextualProfileLoggingData(profileThreadKey, immutableMap, "thread_setting_member_list", "user_list_item", false);
                ContextualProfileOpener profileOpener = (ContextualProfileOpener) LazyProvider4.get(threadSettingsMemberPreviewHScrollRow.profileOpenerProvider);
                Context profileContext = threadSettingsMemberPreviewHScrollRow.context;
                FragmentManagerHolder fragmentManagerHolder = threadSettingsMemberPreviewHScrollRow.fragmentManager;
                ThreadFolder threadFolder = threadSummary.folder;
                Preconditions2.requireNonNullIndexed(fbUserSession2, 0);
                ContextualProfileOpener.open(profileContext, fragmentManagerHolder, fbUserSession2, null, profileThreadKey, profileOpener, user, threadFolder, null, contextualProfileLoggingData, equalFlag != 0);
                return unit;
            case 7:
                NoteTapEvent noteTapEvent = (NoteTapEvent) p0;
                // Both arguments must be non-null. p1 is passed on uncast to the callback built
                // below.
                Preconditions2.requireNonNull(noteTapEvent);
                Preconditions2.requireNonNullValue(p1);
                ThreadSettingsMemberPreviewHScrollRow threadSettingsMemberPreviewHScrollRow2 = (ThreadSettingsMemberPreviewHScrollRow) this.receiver;
                Note note = noteTapEvent.note;
                // A tap with no note or no source does nothing and still returns Unit.
                if (note != null) {
                    UriSource uriSource = noteTapEvent.source;
                    if (uriSource != null) {
                        Iterator it3 = threadSettingsMemberPreviewHScrollRow2.members.iterator();
                        Object noteCandidate;
                        // Same first-match search as the member tap, this time on the event's own
                        // user key instead of an argument.
                        do {
                            if (!it3.hasNext()) {
                                noteCandidate = null;
                                break;
                            }
                            noteCandidate = it3.next();
                        } while (!((User) noteCandidate).userKey.equals(noteTapEvent.userKey));
                        User user2 = (User) noteCandidate;
                        if (user2 == null) {
                            Logger4.logMessage("ThreadSettingsMemberPreviewHScrollRow", "Note tap resolved no user in the rendered list");
                            return unit;
                        }
                        FbUserSession fbUserSession3 = threadSettingsMemberPreviewHScrollRow2.session;
                        threadSettingsMemberPreviewHScrollRow2.sessionListener.onSessionUpdated(fbUserSession3, EntryPoint4.NOTE_TAP);
                        NoteWithUserInfo noteWithUserInfo = new NoteWithUserInfo(note, user2);
                        TaggedFutureCallback taggedFutureCallback = new TaggedFutureCallback(0, p1, threadSettingsMemberPreviewHScrollRow2, noteWithUserInfo, uriSource);
                        // Same single-live-callback swap as the member tap, with the holder
                        // obtained from the service locator under the same key.
                        ActiveCallbackHolder noteCallbackHolder = (ActiveCallbackHolder) ServiceLocator5.getService(threadSettingsMemberPreviewHScrollRow2.componentScope, 115395);
                        DisposableSubscription disposableSubscription2 = noteCallbackHolder.subscription;
                        if (disposableSubscription2 != null) {
                            disposableSubscription2.dispose();
                        }
                        noteCallbackHolder.subscription = taggedFutureCallback;
                        // The guarded provider is loaded before the fetch starts.
                        LazyProvider4.ensureLoaded(threadSettingsMemberPreviewHScrollRow2.guardedProvider);
                        Context context = threadSettingsMemberPreviewHScrollRow2.context;
                        SettableFuture noteFuture = new ApplicationHelper(context).fetchAsync(fbUserSession3, user2, false);
                        FutureCallbackHelper.addCallback(threadSettingsMemberPreviewHScrollRow2.executor, taggedFutureCallback, noteFuture);
                    }
                }
                return unit;
            case 8:
                HatchInboxRowSnapshot hatchInboxRowSnapshot = (HatchInboxRowSnapshot) p0;
                FbUserSession fbUserSession4 = (FbUserSession) p1;
                Preconditions2.requireNonNull(hatchInboxRowSnapshot);
                Preconditions2.requireNonNullValue(fbUserSession4);
                Preconditions2.requireNonNull(hatchInboxRowSnapshot);
                Preconditions2.requireNonNullValue(fbUserSession4);
                String str4 = hatchInboxRowSnapshot.name;
                // An empty snapshot name falls back to the session's product name. For example, ""
                // returns the product name and "Alex" returns "Alex".
                return str4.length() == 0 ? SessionConfigs.getProductName(fbUserSession4) : str4;
            case 9:
                long longValue = CollectionFactory.unboxLong(p0);
                Function1 function12 = (Function1) p1;
                Preconditions2.requireNonNullIndexed(function12, 1);
                Fragment fragment = (Fragment) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // The picker opens on the date of the current value. Calendar fields 1, 2 and 5
                // are YEAR, MONTH (zero-based, as DatePickerDialog expects) and DAY_OF_MONTH.
                Calendar createCalendarFromMillis = ThreadSettingsHelpers.createCalendarFromMillis(longValue);
                Context requireContext = fragment.requireContext();
                // The listener keeps the original millis, so a picked date can be combined with
                // the time of day that is already set.
                DateSetListener dateSetListener = new DateSetListener(function12, 0, longValue);
                int i2 = createCalendarFromMillis.get(1);
                int i3 = createCalendarFromMillis.get(2);
                int i4 = createCalendarFromMillis.get(5);
                new DatePickerDialog(requireContext, dateSetListener, i2, i3, i4).show();
                return unit;
            case 10:
                long longValue2 = CollectionFactory.unboxLong(p0);
                Function1 function13 = (Function1) p1;
                Preconditions2.requireNonNullValue(function13);
                Fragment fragment2 = (Fragment) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig2 = MigBottomSheetDialogFragment.companion;
                Calendar createCalendarFromMillis2 = ThreadSettingsHelpers.createCalendarFromMillis(longValue2);
                Context requireContext2 = fragment2.requireContext();
                TimeSetListener timeSetListener = new TimeSetListener(function13, longValue2);
                // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE. The dialog follows the
                // device's 12 or 24 hour setting.
                int i5 = createCalendarFromMillis2.get(11);
                int i6 = createCalendarFromMillis2.get(12);
                boolean is24HourFormat = DateFormat.is24HourFormat(fragment2.requireContext());
                new TimePickerDialog(requireContext2, timeSetListener, i5, i6, is24HourFormat).show();
                return unit;
            case 11:
                long longValue3 = CollectionFactory.unboxLong(p0);
                Function1 function14 = (Function1) p1;
                Preconditions2.requireNonNullIndexed(function14, 1);
                HomebaseEventEditorDialogFragment homebaseEventEditorDialogFragment = (HomebaseEventEditorDialogFragment) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig3 = MigBottomSheetDialogFragment.companion;
                Calendar createCalendarFromMillis3 = ThreadSettingsHelpers.createCalendarFromMillis(longValue3);
                Context requireContext3 = homebaseEventEditorDialogFragment.requireContext();
                // Unlike kind 9, this listener gets the fragment and the callback but not the
                // original millis.
                EventDateSetListener eventDateSetListener = new EventDateSetListener(homebaseEventEditorDialogFragment, function14);
                int i7 = createCalendarFromMillis3.get(1);
                int i8 = createCalendarFromMillis3.get(2);
                int i9 = createCalendarFromMillis3.get(5);
                new DatePickerDialog(requireContext3, eventDateSetListener, i7, i8, i9).show();
                return unit;
            case 12:
                long longValue4 = CollectionFactory.unboxLong(p0);
                Preconditions2.requireNonNullValue(p1);
                Fragment fragment3 = (Fragment) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig4 = MigBottomSheetDialogFragment.companion;
                Calendar createCalendarFromMillis4 = ThreadSettingsHelpers.createCalendarFromMillis(longValue4);
                Context requireContext4 = fragment3.requireContext();
                // p1 is passed to the listener uncast, after only a non-null check.
                EventTimeSetListener eventTimeSetListener = new EventTimeSetListener(fragment3, p1, 0);
                int i10 = createCalendarFromMillis4.get(11);
                int i11 = createCalendarFromMillis4.get(12);
                boolean is24HourFormat2 = DateFormat.is24HourFormat(fragment3.requireContext());
                new TimePickerDialog(requireContext4, eventTimeSetListener, i10, i11, is24HourFormat2).show();
                return unit;
            case 13:
                String str5 = (String) p0;
                long longValue5 = CollectionFactory.unboxLong(p1);
                BaseMetaFragment baseMetaFragment = (BaseMetaFragment) MessagingUtils.getReceiver(str5, this);
                IMetaFragmentEnvironment metaFragmentEnvironment = baseMetaFragment.getMetaFragmentEnvironment();
                // The repeat picker opens only when the fragment's environment can host widgets.
                // Otherwise the call does nothing.
                if (metaFragmentEnvironment instanceof WidgetHostAware) {
                    ((WidgetHostAware) metaFragmentEnvironment).open(EmptyArgs.INSTANCE, new TaskRunner2(baseMetaFragment, str5, 5, longValue5));
                }
                return unit;
            case 14:
                long longValue6 = CollectionFactory.unboxLong(p0);
                Function1 function15 = (Function1) p1;
                Preconditions2.requireNonNullIndexed(function15, 1);
                Fragment fragment4 = (Fragment) this.receiver;
                Calendar createCalendarFromMillis5 = ThreadSettingsHelpers.createCalendarFromMillis(longValue6);
                Context requireContext5 = fragment4.requireContext();
                // Same date picker as kind 9, but the listener is built with tag 2 instead of 0.
                DateSetListener dateSetListener2 = new DateSetListener(function15, 2, longValue6);
                int i12 = createCalendarFromMillis5.get(1);
                int i13 = createCalendarFromMillis5.get(2);
                int i14 = createCalendarFromMillis5.get(5);
                new DatePickerDialog(requireContext5, dateSetListener2, i12, i13, i14).show();
                return unit;
            case 15:
                String str6 = (String) p0;
                String str7 = (String) p1;
                // The root view's isShown must equal whether the two ids match before an
                // impression is logged.
                boolean expectShown = RuntimeHelpers.areEqual(str6, str7);
                ShoppingWidgetHandler shoppingWidgetHandler = (ShoppingWidgetHandler) this.receiver;
                ListState13 listState = (ListState13) ThreadSettingsHelpers.getListViewModel(shoppingWidgetHandler).dispatcher.getValue();
                if (shoppingWidgetHandler.isResumed() && !shoppingWidgetHandler.isHidden()) {
                    View view = shoppingWidgetHandler.rootView;
                    // Logs only while the fragment is resumed and visible, the root view exists,
                    // and the list is neither loading nor refreshing.
                    if (view != null && view.isShown() == expectShown && !listState.isLoading && !listState.isRefreshing) {
                        LazyValue4 lazyValue4 = shoppingWidgetHandler.viewModelLazy;
                        HomebaseWidgetItems homebaseWidgetItems = ((HomebaseListViewModel) lazyValue4.getValue()).filterState;
                        String concatFourStrings = Strings2.concatFourStrings("checkbox:", str6, ":", str7);
                        // Deduplicates per view session. For example, ids "5" and "9" give the key
                        // "checkbox:5:9", and only the first add of that key logs.
                        if (homebaseWidgetItems.seenKeys.add(concatFourStrings)) {
                            String str8 = ShoppingWidgetHandler.isTasksTab(shoppingWidgetHandler) ? "tasks_tab" : "shopping_list_tab";
                            WidgetEventLogger widgetEventLogger = WidgetEventLogger.INSTANCE;
                            FbUserSession fbUserSession5 = shoppingWidgetHandler.session;
                            // A missing session reports the failure and then throws, so a visible
                            // checkbox with no session ends in an exception instead of a silently
                            // skipped impression.
                            if (fbUserSession5 == null) {
                                CoroutineUtils.failMissingSession();
                                throw ExceptionFactory.createAndThrow();
                            }
                            Long parseLongBoxed = LongParser.parseLongBoxed(str7);
                            // The second id is logged as a one-element list when it parses as a
                            // long, and as null otherwise.
                            List singletonList = parseLongBoxed != null ? Collections.singletonList(parseLongBoxed) : null;
                            String listId = ShoppingWidgetHandler.getListId(shoppingWidgetHandler);
                            String rowId = ShoppingWidgetHandler.getRowId(shoppingWidgetHandler);
                            String contextId = ShoppingWidgetHandler.getContextId(shoppingWidgetHandler);
                            EntryPair sessionEntry = EntryPair.of("view_session_id", ((HomebaseListViewModel) lazyValue4.getValue()).filterState.sessionId);
                            EntryPair dataEntry = EntryPair.of("widget_data_id", BundleReader.getString(shoppingWidgetHandler.requireArguments(), "data_id"));
                            EntryPair variantEntry = EntryPair.of("variant", "checkbox");
                            Map m = MapFactory.mapOf("widget_type", ShoppingWidgetHandler.isTasksTab(shoppingWidgetHandler) ? "tasks" : "shopping", sessionEntry, dataEntry, variantEntry);
                            widgetEventLogger.logImpression(fbUserSession5, new WidgetImpressionEvent(null, "impression", "checkbox", "cta", str8, str8, rowId, listId, contextId, "HOMEBASE_LIST_WIDGET_ITEM", null, "user", singletonList, m));
                        }
                    }
                }
                return unit;
            case 16:
                long longValue7 = CollectionFactory.unboxLong(p0);
                Function1 function16 = (Function1) p1;
                Preconditions2.requireNonNullIndexed(function16, 1);
                HomebaseDatePicker homebaseDatePicker = (HomebaseDatePicker) this.receiver;
                // Does nothing when the fragment is not added, because requireContext would throw
                // in that state.
                if (homebaseDatePicker.isAdded()) {
                    Calendar createCalendarFromMillis6 = ThreadSettingsHelpers.createCalendarFromMillis(longValue7);
                    Context requireContext6 = homebaseDatePicker.requireContext();
                    FragmentDatePickerListener fragmentDatePickerListener = new FragmentDatePickerListener(homebaseDatePicker, function16, longValue7);
                    int i15 = createCalendarFromMillis6.get(1);
                    int i16 = createCalendarFromMillis6.get(2);
                    int i17 = createCalendarFromMillis6.get(5);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext6, fragmentDatePickerListener, i15, i16, i17);
                    // At most one picker is tracked. Any earlier dialog is dismissed before the
                    // new one is stored in currentDialog.
                    Dialog previousDialog = homebaseDatePicker.currentDialog;
                    if (previousDialog != null) {
                        previousDialog.dismiss();
                    }
                    homebaseDatePicker.currentDialog = datePickerDialog;
                    // The dismiss listener is given both the dialog and the fragment, so it can
                    // tell whether the dismissed dialog is still the current one.
                    datePickerDialog.setOnDismissListener(new DialogDismissListener(datePickerDialog, homebaseDatePicker, 1));
                    datePickerDialog.show();
                }
                return unit;
            case 17:
                long longValue8 = CollectionFactory.unboxLong(p0);
                Function1 function17 = (Function1) p1;
                Preconditions2.requireNonNullValue(function17);
                HomebaseDatePicker homebaseDatePicker2 = (HomebaseDatePicker) this.receiver;
                // Same guard and single-dialog handling as kind 16, for the time picker.
                if (homebaseDatePicker2.isAdded()) {
                    Calendar createCalendarFromMillis7 = ThreadSettingsHelpers.createCalendarFromMillis(longValue8);
                    Context requireContext7 = homebaseDatePicker2.requireContext();
                    FragmentTimePickerListener fragmentTimePickerListener = new FragmentTimePickerListener(homebaseDatePicker2, function17, longValue8);
                    int i18 = createCalendarFromMillis7.get(11);
                    int i19 = createCalendarFromMillis7.get(12);
                    boolean is24HourFormat3 = DateFormat.is24HourFormat(homebaseDatePicker2.requireContext());
                    TimePickerDialog timePickerDialog = new TimePickerDialog(requireContext7, fragmentTimePickerListener, i18, i19, is24HourFormat3);
                    Dialog dialog = homebaseDatePicker2.currentDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    homebaseDatePicker2.currentDialog = timePickerDialog;
                    timePickerDialog.setOnDismissListener(new DialogDismissListener(timePickerDialog, homebaseDatePicker2, 1));
                    timePickerDialog.show();
                }
                return unit;
            case 18:
                RecyclerView recyclerView = (RecyclerView) p0;
                // The scroll state is unboxed with the RecyclerView passed along for the argument
                // check, then forwarded unchanged.
                int intValue2 = ArgHelpers.checkAndUnboxInt(p1, recyclerView);
                ((RecyclerScrollObserver) this.receiver).onScrollStateChanged(recyclerView, intValue2);
                return unit;
            case 19:
                long longValue9 = CollectionFactory.unboxLong(p0);
                ContinuationRef continuation2 = (ContinuationRef) p1;
                // The arguments are passed in the reverse order of the call: the continuation
                // comes first, then the unboxed id.
                return ((HomebaseOneToOneThreadCreator) this.receiver).create(continuation2, longValue9);
            case 20:
                String str9 = (String) p0;
                String str10 = (String) p1;
                Preconditions2.requireNonNull(str9);
                Preconditions2.requireNonNullValue(str10);
                BaseMetaFragment baseMetaFragment2 = (BaseMetaFragment) this.receiver;
                IMetaFragmentEnvironment metaFragmentEnvironment2 = baseMetaFragment2.getMetaFragmentEnvironment();
                // The emoji picker opens only in a widget-capable environment. Note that the two
                // strings are passed to the callback in swapped order.
                if (metaFragmentEnvironment2 instanceof WidgetHostAware) {
                    ((WidgetHostAware) metaFragmentEnvironment2).open(EmptyArgs.INSTANCE, new ThreadCallback(str10, str9, 1, baseMetaFragment2));
                }
                return unit;
            case 21:
                int intValue3 = CollectionFactory.unboxInt(p0);
                List list2 = (List) p1;
                // The items list must be non-null. The int argument is the id of the load that
                // timed out.
                Preconditions2.requireNonNullIndexed(list2, 1);
                ReadOpenItemsLoader readOpenItemsLoader = (ReadOpenItemsLoader) this.receiver;
                SharedContentState sharedContentState = readOpenItemsLoader.state;
                Integer valueOf;
                // Under the state's lock, the timed-out id becomes pendingId only when the pending
                // callback matches that id.
                synchronized (sharedContentState) {
                    Function1 function18 = sharedContentState.pendingCallback;
                    valueOf = intValue3;
                    if (AppointmentEventHelper.matches(valueOf, function18)) {
                        sharedContentState.pendingId = valueOf;
                    }
                }
                // The id is dispatched and written to both trackers before the loader's own lock
                // is taken.
                SharedContentState.dispatch(sharedContentState, new SharedContentCallback(intValue3, 0));
                readOpenItemsLoader.loadTracker.setLoadId(intValue3);
                readOpenItemsLoader.fetchTracker.setLoadId(intValue3);
                SharedContentObserver sharedContentObserver = readOpenItemsLoader.observer;
                synchronized (sharedContentObserver) {
                    // Clears the pending and complete flags only if this id is still the
                    // observer's active load. Results from older loads leave them unchanged.
                    if (intValue3 == sharedContentObserver.activeId) {
                        sharedContentObserver.pending = false;
                        sharedContentObserver.complete = false;
                    }
                }
                synchronized (readOpenItemsLoader) {
                    // Items are kept only while someone observes the loader and this id is still
                    // active. Otherwise the call returns without posting an update.
                    if (!readOpenItemsLoader.hasActiveObservers() || !sharedContentObserver.isActive(intValue3)) {
                        return unit;
                    }
                    readOpenItemsLoader.hasItems = true;
                    readOpenItemsLoader.items = list2;
                    // Storing the items clears the placeholder list, so observers see either the
                    // real items or the placeholder, never both.
                    readOpenItemsLoader.placeholder = EmptyList.INSTANCE;
                }
                // The TIMED_OUT update is posted after the lock is released, using the boxed id.
                ReadOpenItemsLoader.postUpdate(readOpenItemsLoader.loaderHandler, readOpenItemsLoader, LoadPhase.TIMED_OUT, valueOf);
                return unit;
            default:
                // Handles kind 22 and every kind outside 0 to 21, forwarding the view and its
                // unboxed scroll state to the receiver.
                View view3 = (View) p0;
                int intValue4 = ArgHelpers.checkAndUnboxInt(p1, view3);
                ((ScrollStateListener) this.receiver).onScrollStateChanged(view3, intValue4);
                return unit;
        }
    }
}
