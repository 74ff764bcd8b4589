/*
 * Drives the chat screen. It derives the list and composer state flows from the chat client's
 * conversation and agent state. It owns the composer text, reply target and attachments and starts
 * their uploads. It also runs dictation and sends messages with analytics and performance markers.
 * The constructor builds every derived StateFlow in viewModelScope with an eager start, creates
 * the helper controllers, registers them with the client and launches the background blocks;
 * onCleared unregisters and closes them. Composer edits use compare-and-set loops on
 * composerState, so a concurrent change causes a retry instead of a lost update. sendMessage,
 * startDictation, setReplyTarget, setComposerText, uploadAttachment and requestScrollToBottom do
 * nothing while readOnlyState is true.
 */
package com.meta.hatch.ui.chat.view;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.Channel;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AnalyticsEvent;
import X.AnalyticsParam;
import X.AnalyticsSection;
import app.messaging.AnalyticsSink;
import app.messaging.AnalyticsSurface;
import X.AnalyticsTarget;
import X.AttachmentBlock;
import X.AttachmentContinuation;
import X.AttachmentTooLargeError;
import X.BaseHelpers;
import X.BoundLambda;
import X.ChannelFlows;
import X.ChatAnalytics;
import X.ChatEnvironment;
import app.messaging.ChatListState;
import X.ClientHelpers;
import app.messaging.CloseAction;
import X.CollectionOps;
import app.messaging.CombinedFlow;
import X.ComposerSaver;
import X.ComposerState;
import X.ComposerStateProvider;
import X.ComposerTextState;
import X.ComposerTexts;
import X.ControllerBlock;
import X.ConversationState;
import X.Conversations;
import X.CoreHelpers;
import app.messaging.Counters;
import X.DefaultObserver;
import X.DeleteFileTask;
import X.DictationBuffer;
import X.DictationController;
import X.DictationSession;
import X.DictationState;
import app.messaging.Dispatcher;
import X.Environment;
import X.EventChannels;
import X.EventFlows;
import app.messaging.EventSink;
import app.messaging.EventSource;
import X.EventStream;
import X.Filters;
import X.FlowCombiners;
import X.FlowContexts;
import X.FlowMapper;
import app.messaging.FlowSource;
import X.FlowTransforms;
import X.Helpers;
import X.Launchers;
import app.messaging.LazyFactory;
import X.LazyValues;
import X.ListOps;
import app.messaging.ListState;
import app.messaging.LoadStatus;
import X.LookupBlock;
import X.LookupContinuation;
import app.messaging.MapFactory;
import X.MapOps;
import X.MarkerIds;
import app.messaging.MediaSelection;
import X.Message;
import X.MessageReply;
import X.ModeController;
import X.ModeState;
import X.MoreHelpers;
import X.MutableEvents;
import X.MutableValue;
import X.NoElementsSet;
import X.NoEntriesMap;
import X.OutgoingMessage;
import X.OwnedScope;
import X.ParamsBuilder;
import X.PendingAttachment;
import app.messaging.PerformanceLogger;
import X.ReadOnlyEvents;
import X.ReplyIds;
import X.RequestFlowState;
import X.RequestMarker;
import X.RequestTracker;
import app.messaging.ResultUnwrapper2;
import X.Resumable;
import X.RootJob;
import X.Scope;
import X.ScopeContexts;
import X.ScopedBlock;
import X.Scopes;
import X.SelectionController;
import app.messaging.SessionConfig;
import X.SessionLogger;
import X.SetOps;
import X.SharedInts;
import X.SpeechEngine;
import X.StartPolicies;
import X.StartPolicy;
import X.StateCell;
import X.StateFactory;
import X.StateFlags;
import app.messaging.StateFlows;
import X.StateUpdates;
import kotlinx.coroutines.flow.StateFlow;
import app.messaging.StringTable;
import X.SuspendBlock;
import X.TextPreview;
import X.TextSaver;
import X.Texts;
import app.messaging.ThemeMode;
import X.Timeouts;
import X.TransformLambda;
import X.UnreadableAttachmentError;
import X.UploadBlock;
import X.UploadFailedError;
import X.ValueFlow;
import X.ViewModelBlock;
import X.ViewModelContinuation;
import X.ViewModelLambda;
import X.WidgetController;
import X.WidgetPanelState;
import X.WidgetReply;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentResolver;
import android.os.BaseBundle;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.media.HatchMediaStore;

import java.io.Closeable;
import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class HatchChatViewModel extends ViewModel {
    /**
     * Request id of the last sent message; cleared by clearPendingRequest.
     */
    public String pendingRequestId;
    public boolean isDictating;
    public boolean dictationInterrupted;
    public boolean dictationCompleted;
    /**
     * Job launched after each send. It is cancelled before the next send replaces it, and by
     * clearPendingRequest.
     */
    public Job pendingRequestJob;
    public final HatchChatClient client;
    public final SavedStateHandle savedStateHandle;
    public final ChatAnalytics chatAnalytics;
    public final RequestTracker requestTracker;
    /**
     * Seeded with whether the store's conversation collection is currently empty, then kept up to
     * date by the mapped flow.
     */
    public final StateFlow noConversations;
    /**
     * Bookkeeping carried between list emissions, read and rewritten by
     * HatchChatViewModel$listItems$2 each time.
     */
    public final ListState listState;
    public final StateFlow listItems;
    public final StateFlow itemsByKey;
    public final Channel messageSentEvents;
    public final ValueFlow messageSentFlow;
    public final ContentResolver contentResolver;
    public final MutableValue readOnlyState;
    public final MutableValue composerState;
    public final StateFlow composerStateFlow;
    public final ComposerTextState composerText;
    public final StateFlow hasPendingUploads;
    public final StateFlow conversationActive;
    /**
     * Upload jobs keyed by attachment id. An existing entry makes uploadAttachment ignore that id.
     */
    public final Map uploadJobs;
    /**
     * Files keyed by attachment id. removeAttachment deletes one; sendMessage passes every entry
     * to releaseNext and then clears the map.
     */
    public final Map pendingFiles;
    public final DictationController dictationController;
    public final Closeable dictationCloser;
    public final HatchMediaStore mediaStore;
    public final MediaSelection mediaSelection;
    public final WidgetController widgetController;
    public final HatchChatIdeaIcons ideaIcons;
    public final ModeController modeController;
    public final SelectionController selectionController;
    public final StateFlow selectionState;
    public final HatchMessageActionsRepository messageActionsRepository;
    public final MutableValue themeMode;
    public final StateFlow themeModeFlow;
    public final MutableValue scrollRequests;
    public final StateFlow scrollRequestsFlow;
    public final StateFlow readOnlyFlow;
    public final Channel errorEvents;
    public final ValueFlow errorEventFlow;
    public final EventSource oneShotEvents;
    public final EventStream oneShotEventFlow;
    /**
     * Composer text saved when dictation starts; cancelDictation writes it back.
     */
    public String textBeforeDictation;
    public String dictatedText;
    public final MutableValue awaitingResponse;
    public final StateFlow awaitingResponseFlow;
    /**
     * Snapshot of conversation message ids taken by sendMessage just before the client sends.
     */
    public Set messageIdsBeforeSend;
    public final Closeable lifecycleCloser;

    /**
     * listState is created before listItems starts eagerly, because the list lambda reads
     * this$0.listState on its first emission. Likewise composerState must exist before the upload
     * restart loop at the end.
     */
    public HatchChatViewModel(Application application, SavedStateHandle handle, HatchChatClient client) {
        this.client = client;
        savedStateHandle = handle;
        Environment environment = client.environment;
        AnalyticsSink analyticsSink = ((ChatEnvironment) environment).analyticsSink;
        chatAnalytics = new ChatAnalytics(analyticsSink);
        PerformanceLogger perfLogger = client.perfLogger;
        requestTracker = new RequestTracker(perfLogger);
        ValueFlow conversationsFlow = FlowMapper.map(MoreHelpers.storeOf(client).conversations, 20);
        FlowSource emptinessFlow = FlowTransforms.apply(TransformLambda.create(18), conversationsFlow);
        Scope viewModelScope = ViewModelKt.getViewModelScope(this);
        StartPolicy eager = StartPolicies.EAGER;
        noConversations = StateFlows.stateIn(StateFactory.box(((Collection) MoreHelpers.storeOf(client).conversations.getValue()).isEmpty()), viewModelScope, emptinessFlow, eager);
        listState = new ListState();
        StateFlow conversationState = client.conversationState;
        ValueFlow agentFlow = FlowMapper.map(client.agentState, 21);
        // The lambda instance passed here with a null continuation only acts as a factory: its
        // invoke builds a fresh instance for each combined emission.
        CombinedFlow combined = FlowCombiners.combine(new HatchChatViewModel$listItems$2(this, null), conversationState, agentFlow, noConversations);
        ChatEnvironment chatEnvironment = (ChatEnvironment) environment;
        ValueFlow listFlow = FlowContexts.runOn(chatEnvironment.workContext, combined);
        Scope listScope = ViewModelKt.getViewModelScope(this);
        EmptyList emptyItems = EmptyList.INSTANCE;
        // Placeholder until the first combined emission: no keys, no rows, zero counts and every
        // flag false.
        listItems = StateFlows.stateIn(new ChatListState(null, null, null, emptyItems, 0, 0, 0, 0L, false, false, false, false, false, false, false),
                listScope, listFlow, eager);
        FlowMapper itemsMapper = new FlowMapper(listItems, 22);
        Scope itemsScope = ViewModelKt.getViewModelScope(this);
        NoEntriesMap emptyMap = MapOps.empty();
        itemsByKey = StateFlows.stateIn(emptyMap, itemsScope, itemsMapper, eager);
        Integer startMode = SharedInts.DEFAULT;
        messageSentEvents = EventChannels.create(startMode, null, -1);
        messageSentFlow = ChannelFlows.asFlow(messageSentEvents);
        contentResolver = application.getContentResolver();
        Boolean initialFalse = false;
        StateCell readOnly = StateFactory.mutable(initialFalse);
        readOnlyState = readOnly;
        EmptyList emptyList = EmptyList.INSTANCE;
        NoElementsSet emptySet = NoElementsSet.INSTANCE;
        // The composer starts with no reply target, no attachments, empty progress and result maps
        // and empty uploading and failed sets.
        StateCell composer = StateFactory.mutable(new ComposerState(null, null, emptyList, emptyMap, emptyMap, emptySet, emptySet));
        composerState = composer;
        composerStateFlow = Helpers.readOnly(composer);
        ViewModelLambda textFactory = ViewModelLambda.create(this, 27);
        TextSaver textSaver = TextSaver.INSTANCE;
        BoundLambda saveLambda = new BoundLambda(textSaver, 36);
        ComposerSaver saver = new ComposerSaver(saveLambda, textFactory);
        // The text is restored from the "composer_text" bundle's "value" entry. If the bundle, the
        // value or the restored state is missing, a new empty ComposerTextState is used. The
        // provider registered next saves it back under the same key.
        BaseBundle bundle = (BaseBundle) handle.get("composer_text");
        Object savedValue;
        Object textState;
        if (bundle == null || (savedValue = bundle.get("value")) == null || (textState = saver.restore.invoke(savedValue)) == null) {
            textState = new ComposerTextState();
        }
        ComposerStateProvider provider = new ComposerStateProvider(saver, textState);
        handle.setSavedStateProvider("composer_text", provider);
        composerText = (ComposerTextState) textState;
        ValueFlow uploadsFlow = FlowMapper.map(composerStateFlow, 23);
        hasPendingUploads = StateFlows.stateIn(initialFalse, ViewModelKt.getViewModelScope(this), uploadsFlow, eager);
        ValueFlow activeFlow = FlowMapper.map(conversationState, 24);
        Scope activeScope = ViewModelKt.getViewModelScope(this);
        // Seeded from the current conversation state's active flag rather than waiting for the
        // first mapped emission.
        conversationActive = StateFlows.stateIn(((ConversationState) conversationState.getValue()).active, activeScope, activeFlow, eager);
        uploadJobs = CoreHelpers.newMap();
        pendingFiles = CoreHelpers.newMap();
        DictationController dictation = new DictationController();
        dictation.environment = environment;
        dictation.context = application.getApplicationContext();
        // Dictation gets its own scope from a new RootJob and the voice context instead of
        // viewModelScope, and is closed explicitly in onCleared.
        dictation.scope = ClientHelpers.newScope(new RootJob(null, 0), chatEnvironment.voiceContext);
        // State starts with no code, empty text and both flags false; the read-only stateFlow and
        // events view wrap the mutable ones.
        StateCell dictationState = (StateCell) (dictation.state = StateFactory.mutable(new DictationState(null, "", false, false)));
        MutableEvents dictationEvents = (MutableEvents) (dictation.eventSource = EventFlows.create(startMode, 0, 1));
        dictation.available = LazyFactory.lazy(dictation, 8);
        dictation.stateFlow = Helpers.readOnly(dictationState);
        dictation.events = new ReadOnlyEvents(null, dictationEvents);
        dictation.buffer = new DictationBuffer();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dictationController = dictation;
        dictationCloser = new CloseAction(dictationController, 0);
        mediaStore = client.chatMediaStore;
        mediaSelection = new MediaSelection();
        WidgetController widgets = new WidgetController();
        widgets.client = client;
        // The widget controller runs on its own RootJob scope on the work context; its
        // ControllerBlock is launched right after setup.
        OwnedScope widgetScope = (OwnedScope) (widgets.scope = ClientHelpers.newScope(new RootJob(null, 0), ((ChatEnvironment) client.environment).workContext));
        widgets.lock = BaseHelpers.newLock();
        LoadStatus idle = LoadStatus.IDLE;
        widgets.stateFlow = Helpers.readOnly(widgets.state = StateFactory.mutable(new WidgetPanelState(null, null, null, null, emptyItems, idle)));
        widgets.seenIds = CoreHelpers.newSet();
        widgets.cache = CoreHelpers.newMap();
        widgets.items = emptyMap;
        widgets.hiddenIds = emptySet;
        ControllerBlock widgetBlock = ControllerBlock.create(widgets, null, 43);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        Launchers.launch(startMode, emptyContext, widgetBlock, widgetScope);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        widgetController = widgets;
        // If the activity service is missing or not an ActivityManager, the device is treated as
        // not low-RAM.
        Object systemService = application.getSystemService("activity");
        int lowRam;
        if (systemService instanceof ActivityManager) {
            ActivityManager manager = (ActivityManager) systemService;
            if (manager != null) {
                boolean lowRamDevice = manager.isLowRamDevice();
                lowRam = 1;
                if (!lowRamDevice) {
                    lowRam = 0;
                }
            } else {
                lowRam = 0;
            }
        } else {
            lowRam = 0;
        }
        HatchChatIdeaIcons icons = new HatchChatIdeaIcons();
        icons.client = client;
        icons.lock = BaseHelpers.newLock();
        icons.scope = ClientHelpers.newScope(new RootJob(null, 0), ((ChatEnvironment) client.environment).workContext);
        // Access-ordered LinkedHashMap, so iteration runs from least to most recently used entry.
        icons.cache = new LinkedHashMap<>(16, 0.75F, true);
        icons.pending = CoreHelpers.newMap();
        // Smaller icon cache on low-RAM devices.
        icons.maxCacheBytes = lowRam != 0 ? 262144L : 524288L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ideaIcons = icons;
        HatchNetworkClient networkClient = client.networkClient;
        Scope modeParentScope = ViewModelKt.getViewModelScope(this);
        SessionConfig sessionConfig = client.sessionConfig;
        ModeController modes = new ModeController();
        modes.environment = environment;
        modes.networkClient = networkClient;
        modes.sessionConfig = sessionConfig;
        // The mode scope combines viewModelScope's context with the work context, unlike the
        // dictation, widget and icon scopes, which use fresh root jobs.
        OwnedScope modeScope = (OwnedScope) (modes.scope = Scopes.of(ScopeContexts.contextOf(modeParentScope).plus(chatEnvironment.workContext)));
        boolean hasSession = BaseHelpers.isPresent(sessionConfig);
        // Mode state starts at "default", and its last flag records whether a session config is
        // present.
        modes.stateFlow = Helpers.readOnly(modes.state = StateFactory.mutable(new ModeState(null, "default", null, emptyItems, false, false, hasSession)));
        modes.selections = Helpers.newEventFlow();
        modes.requests = Helpers.newEventFlow();
        modes.lock = BaseHelpers.newLock();
        modes.mode = "default";
        Launchers.launch(startMode, emptyContext, new SuspendBlock(modes, null, 24), modeScope);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        modeController = modes;
        selectionController = new SelectionController();
        selectionState = selectionController.state;
        HatchMessageActionsRepository repository = new HatchMessageActionsRepository();
        repository.client = client;
        repository.selection = selectionController;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        messageActionsRepository = repository;
        themeMode = StateFactory.mutable(ThemeMode.SYSTEM);
        themeModeFlow = Helpers.readOnly(themeMode);
        scrollRequests = StateFactory.mutable(0L);
        scrollRequestsFlow = Helpers.readOnly(scrollRequests);
        readOnlyFlow = Helpers.readOnly(readOnly);
        errorEvents = EventChannels.create(startMode, null, -2);
        errorEventFlow = ChannelFlows.asFlow(errorEvents);
        oneShotEvents = EventFlows.create(startMode, 0, 1);
        oneShotEventFlow = new ReadOnlyEvents(null, oneShotEvents);
        textBeforeDictation = "";
        dictatedText = "";
        awaitingResponse = StateFactory.mutable(initialFalse);
        awaitingResponseFlow = Helpers.readOnly(awaitingResponse);
        messageIdsBeforeSend = emptySet;
        lifecycleCloser = new CloseAction(this, 1);
        // The same objects, except DefaultObserver, are unregistered in onCleared.
        client.registerListener(lifecycleCloser);
        client.registerListener(modeController);
        client.registerListener(ideaIcons);
        client.registerListener(widgetController);
        client.registerListener(dictationCloser);
        client.registerListener(selectionController);
        client.registerListener(DefaultObserver.INSTANCE);
        // Starts one block through runInScope and then launches ViewModelBlock coroutines 2
        // through 8 in viewModelScope with the default start mode.
        runInScope(ScopedBlock.create(this, null, 32), ViewModelKt.getViewModelScope(this));
        Scope launchScope = ViewModelKt.getViewModelScope(this);
        Launchers.launch(startMode, emptyContext, ViewModelBlock.create(this, null, 2), launchScope);
        launchScope = ViewModelKt.getViewModelScope(this);
        Launchers.launch(startMode, emptyContext, ViewModelBlock.create(this, null, 3), launchScope);
        launchScope = ViewModelKt.getViewModelScope(this);
        Launchers.launch(startMode, emptyContext, ViewModelBlock.create(this, null, 4), launchScope);
        launchScope = ViewModelKt.getViewModelScope(this);
        Launchers.launch(startMode, emptyContext, ViewModelBlock.create(this, null, 5), launchScope);
        launchScope = ViewModelKt.getViewModelScope(this);
        Launchers.launch(startMode, emptyContext, ViewModelBlock.create(this, null, 6), launchScope);
        launchScope = ViewModelKt.getViewModelScope(this);
        Launchers.launch(startMode, emptyContext, ViewModelBlock.create(this, null, 7), launchScope);
        launchScope = ViewModelKt.getViewModelScope(this);
        Launchers.launch(startMode, emptyContext, ViewModelBlock.create(this, null, 8), launchScope);
        // Restart uploads for restored attachments that have no result yet.
        for (PendingAttachment attachment : (List<PendingAttachment>) ((ComposerState) composer.getValue()).attachments) {
            Map results = ((ComposerState) composerState.getValue()).uploadResults;
            String id = attachment.id;
            if (!results.containsKey(id)) {
                uploadAttachment(id);
            }
        }
    }

    /**
     * Suspending search for a message by local id (matchesId), remote id or the id of one of its
     * attachments; it always returns the message's local id. If nothing matches and more history
     * exists with none loading, older history is loaded on the repository's io context and the
     * search repeats. It returns null when a load ends in an error or leaves the message list
     * unchanged.
     */
    public static final Object resolveMessageId(HatchChatViewModel model, String messageId, Resumable continuation) {
        Object id = messageId;
        LookupContinuation frame;
        int label;
        // The caller's frame is reused only when it is this method's LookupContinuation (typeId 3)
        // with the sign bit set in label, which marks a resume. The bit is cleared before the
        // state switch.
        if (continuation instanceof LookupContinuation && (frame = (LookupContinuation) continuation).typeId == 3 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new LookupContinuation(model, continuation, 3);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoreHelpers.resumeError();
            }
            // Resumed after a history load: the saved pre-load state is compared with the current
            // one, and the search stops with null on an error or no change.
            ConversationState before = (ConversationState) frame.savedState;
            id = frame.savedId;
            ResultUnwrapper2.throwIfFailure(result);
            ConversationState after = ClientHelpers.conversationOf(model.client);
            if (after.error != null || Objects.equals(after.messages, before.messages)) {
                return null;
            }
        } else {
            ResultUnwrapper2.throwIfFailure(result);
        }
        ConversationState reloaded;
        ConversationState current;
        // Keep loading older history until the message shows up or nothing new arrives.
        do {
            HatchChatClient client = model.client;
            current = ClientHelpers.conversationOf(client);
            List messages = Conversations.messagesOf(current);
            Iterator iterator = messages.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                Message message = Helpers.nextMessage(iterator);
                found: {
                    // Matches on local id, remote id, or any attachment media id equal to the
                    // requested id.
                    if (!Message.matchesId(message, id) && !Objects.equals(message.remoteId, id)) {
                        List media = Message.attachmentsOf(message);
                        notFound: {
                            if (!(media instanceof Collection) || !media.isEmpty()) {
                                Iterator mediaIterator = media.iterator();
                                do {
                                    if (!mediaIterator.hasNext()) {
                                        break notFound;
                                    }
                                } while (!Objects.equals(Helpers.nextMedia(mediaIterator).id, id));
                                break found;
                            }
                        }
                        index++;
                        continue;
                    }
                }
                if (index >= 0) {
                    // Example: a request by remote id r9 that matches message m4 returns m4's
                    // local id, not r9.
                    return ((Message) messages.get(index)).id;
                }
                break;
            }
            // Nothing more to fetch, or a load already in progress, ends the search with null.
            if (!current.hasMoreHistory || current.loadingHistory) {
                break;
            }
            frame.savedId = id;
            frame.savedState = current;
            frame.savedExtra = null;
            frame.savedIndex = index;
            frame.label = 1;
            HatchConversationRepository repository = client.conversationRepository;
            // Frame fields are saved first so a suspended call can resume at label 1 with the same
            // id and the pre-load state.
            if (ClientHelpers.runOn(suspended, frame, repository.ioContext, new SuspendBlock(repository, null, 26)) == suspended) {
                return suspended;
            }
            reloaded = ClientHelpers.conversationOf(model.client);
        } while (reloaded.error == null && !Objects.equals(reloaded.messages, current.messages));
        return null;
    }

    /**
     * Checks uris in order, one at a time, on the io dispatcher. Block 39 yields a mime type.
     * Images are then measured with block 41; a null size marks the set unreadable and a size over
     * 104857600 bytes marks it too large. Non-image or null types are accepted unchecked. The
     * accepted list keeps input order.
     */
    public static final Object filterAttachments(HatchChatViewModel model, List uris, Resumable continuation) {
        AttachmentContinuation frame;
        int label;
        if (continuation instanceof AttachmentContinuation && (frame = (AttachmentContinuation) continuation).typeId == 2 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new AttachmentContinuation(model, continuation, 2);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        int tooLarge;
        int unreadable;
        List accepted;
        done: {
            Iterator iterator;
            Object current;
            resumed: {
                if (state != 0) {
                    // Label 1 resumes after a type lookup and label 2 after a size lookup. Both
                    // restore the counters, iterator and accepted list from the frame before
                    // continuing.
                    if (state == 1) {
                        tooLarge = frame.tooLarge;
                        unreadable = frame.unreadable;
                        current = frame.current;
                        iterator = (Iterator) frame.iterator;
                        accepted = (List) frame.accepted;
                        ResultUnwrapper2.throwIfFailure(result);
                        break resumed;
                    }
                    if (state != 2) {
                        throw CoreHelpers.resumeError();
                    }
                    tooLarge = frame.tooLarge;
                    unreadable = frame.unreadable;
                    Object measured = frame.current;
                    iterator = (Iterator) frame.iterator;
                    accepted = (List) frame.accepted;
                    ResultUnwrapper2.throwIfFailure(result);
                    Number size = (Number) result;
                    // Example: a null size sets unreadable, a 150 MB image sets tooLarge and is
                    // dropped, and a 2 MB image is accepted.
                    if (size == null) {
                        unreadable = 1;
                    } else if (size.longValue() > 104857600L) {
                        tooLarge = 1;
                    } else {
                        accepted.add(measured);
                    }
                } else {
                    ResultUnwrapper2.throwIfFailure(result);
                    accepted = BaseHelpers.newList();
                    iterator = uris.iterator();
                    unreadable = 0;
                    tooLarge = 0;
                }
                // Empty input goes straight to the result with both counters zero.
                if (!iterator.hasNext()) {
                    break done;
                }
                current = iterator.next();
                Dispatcher dispatcher = ChatEnvironment.ioDispatcher(model.client);
                SuspendBlock typeLookup = SuspendBlock.create(current, model, null, 39);
                frame.pendingResult = null;
                frame.accepted = accepted;
                frame.iterator = iterator;
                frame.current = current;
                frame.pendingValue = null;
                frame.unreadable = unreadable;
                frame.tooLarge = tooLarge;
                frame.label = 1;
                result = Launchers.withDispatcher(frame, dispatcher, typeLookup);
                if (result == suspended) {
                    return suspended;
                }
            }
            do {
                String mimeType = (String) result;
                // Only images are size-checked; anything over 100 MB is rejected.
                if (mimeType != null && mimeType.startsWith("image/")) {
                    frame.pendingResult = null;
                    frame.accepted = accepted;
                    frame.iterator = iterator;
                    frame.current = current;
                    frame.pendingValue = null;
                    frame.unreadable = unreadable;
                    frame.tooLarge = tooLarge;
                    frame.label = 2;
                    Object sizeResult = Launchers.withDispatcher(frame, ChatEnvironment.ioDispatcher(model.client), SuspendBlock.create(current, model, null, 41));
                    if (sizeResult == suspended) {
                        return suspended;
                    }
                    Number size = (Number) sizeResult;
                    if (size == null) {
                        unreadable = 1;
                    } else if (size.longValue() > 104857600L) {
                        tooLarge = 1;
                    } else {
                        accepted.add(current);
                    }
                } else {
                    accepted.add(current);
                }
                if (!iterator.hasNext()) {
                    break done;
                }
                current = iterator.next();
                Dispatcher dispatcher = ChatEnvironment.ioDispatcher(model.client);
                SuspendBlock typeLookup = SuspendBlock.create(current, model, null, 39);
                frame.pendingResult = null;
                frame.accepted = accepted;
                frame.iterator = iterator;
                frame.current = current;
                frame.pendingValue = null;
                frame.unreadable = unreadable;
                frame.tooLarge = tooLarge;
                frame.label = 1;
                result = Launchers.withDispatcher(frame, dispatcher, typeLookup);
            } while (result != suspended);
            return suspended;
        }
        // At most one error is sent, and too large wins over unreadable. Example: one oversized
        // and one unreadable image send only AttachmentTooLargeError. The accepted list is
        // returned either way, and read-only mode suppresses the error.
        if (!isReadOnly(model)) {
            EventSink sink;
            Object event;
            if (tooLarge != 0) {
                sink = model.errorEvents;
                event = AttachmentTooLargeError.INSTANCE;
            } else {
                if (unreadable == 0) {
                    return accepted;
                }
                sink = model.errorEvents;
                event = UnreadableAttachmentError.INSTANCE;
            }
            sink.trySend(event);
        }
        return accepted;
    }

    /**
     * Ends waiting for a reply: awaitingResponse goes false, the request id is forgotten and the
     * pending job is cancelled.
     */
    public static final void clearPendingRequest(HatchChatViewModel model) {
        MutableValue awaiting = model.awaitingResponse;
        StateCell.update(null, BaseHelpers.falseValue(), (StateCell) awaiting);
        model.pendingRequestId = null;
        Job job = model.pendingRequestJob;
        if (job != null) {
            job.cancel(null);
        }
        model.pendingRequestJob = null;
    }

    /**
     * The attachment's file is deleted asynchronously first. The retry loop then rebuilds the
     * composer without the id in the attachment list, progress, uploading, failed and result
     * entries. The reply fields carry over unchanged.
     */
    public static final void removeAttachment(HatchChatViewModel model, String id) {
        File file = (File) model.pendingFiles.remove(id);
        if (file != null) {
            model.deleteFileAsync(file);
        }
        MutableValue state = model.composerState;
        Object expected;
        ArrayList remaining;
        Map progress;
        Set uploading;
        Set failed;
        Map results;
        ReplyAttribution attribution;
        String replyId;
        do {
            Object value;
            expected = value = state.getValue();
            ComposerState composer = (ComposerState) value;
            List attachments = composer.attachments;
            remaining = BaseHelpers.newList();
            for (Object attachment : attachments) {
                Filters.addIfDifferent(((PendingAttachment) attachment).id, id, attachment, remaining);
            }
            progress = MapOps.minus(id, composer.uploadProgress);
            uploading = SetOps.minus(id, composer.uploadingIds);
            failed = SetOps.minus(id, composer.failedIds);
            results = MapOps.minus(id, composer.uploadResults);
            attribution = composer.replyAttribution;
            replyId = composer.replyMessageId;
        } while (!state.compareAndSet(expected, new ComposerState(attribution, replyId, remaining, progress, results, uploading, failed)));
    }

    public static final void sendMessage(HatchChatViewModel model, boolean logAnalytics) {
        // Nothing is sent in read-only mode or when there are no conversations.
        if (!isReadOnly(model) && !StateFlags.isSet(model.noConversations)) {
            MutableValue state = model.composerState;
            ComposerState composer = (ComposerState) state.getValue();
            ComposerTextState textState = model.composerText;
            String text = MutableState.A0C(textState).A02.toString();
            // Sending waits until every upload has finished.
            if (composer.uploadingIds.isEmpty()) {
                List attachments = composer.attachments;
                ArrayList attachmentIds = BaseHelpers.newList();
                for (Object attachment : attachments) {
                    PendingAttachment pending = (PendingAttachment) attachment;
                    Set failed = composer.failedIds;
                    ClientHelpers.addIfNotIn(pending.id, attachment, attachmentIds, failed);
                }
                // A blank text with no attachments left after the failed-id filter sends nothing
                // and leaves the composer as it is.
                if (Texts.isBlank(text) && attachmentIds.isEmpty()) {
                    return;
                }
                Map results = composer.uploadResults;
                ReplyAttribution attribution = composer.replyAttribution;
                OutgoingMessage message = new OutgoingMessage(null, attribution, text, null, attachmentIds, null, results, 14218);
                // The analytics attachment count uses the full attachment list, failed ones
                // included. The dictated flag comes from saved state.
                if (logAnalytics) {
                    ChatAnalytics analytics = model.chatAnalytics;
                    int count = attachments.size();
                    Boolean dictated = (Boolean) model.savedStateHandle.get("composer_dictated");
                    boolean wasDictated = dictated != null ? dictated.booleanValue() : false;
                    boolean hasReply = BaseHelpers.notNull(attribution);
                    String requestId = message.requestId;
                    AnalyticsSurface surface = AnalyticsSurface.CHAT;
                    AnalyticsSection section = AnalyticsSection.COMPOSER;
                    AnalyticsTarget target = AnalyticsTarget.SEND;
                    AnalyticsEvent event = AnalyticsEvent.COMPOSER_SUBMIT;
                    ParamsBuilder params = Helpers.newParams();
                    MoreHelpers.putCount(AnalyticsParam.ATTACHMENT_COUNT.value, params, count);
                    params.put(AnalyticsParam.DICTATED.value, String.valueOf(wasDictated));
                    params.put(AnalyticsParam.HAS_REPLY.value, String.valueOf(hasReply));
                    params.put(AnalyticsParam.FROM_COMPOSER.value, String.valueOf(true));
                    ChatAnalytics.logWithContext(event, analytics, target, section, surface, null, requestId, params.build());
                }
                // The dictated flag is reset before sending, so the next message starts
                // undictated.
                setComposerDictated(model, false);
                HatchChatClient client = model.client;
                List messages = ClientHelpers.conversationOf(client).messages;
                AbstractCollection ids = ListOps.newListFor(messages);
                Iterator iterator = messages.iterator();
                while (iterator.hasNext()) {
                    ids.add(Helpers.nextMessage(iterator).id);
                }
                // Ids present before this send, kept as messageIdsBeforeSend.
                model.messageIdsBeforeSend = CollectionOps.toSet(ids);
                String requestId = message.requestId;
                model.pendingRequestId = requestId;
                PerformanceLogger perfLogger = client.perfLogger;
                SessionLogger sessionLogger = perfLogger.sessionLogger;
                ConcurrentHashMap markers = perfLogger.markerRegistry.markers;
                int length = message.text.length();
                int attachmentCount = message.attachmentIds.size() + message.extraAttachments.size();
                int markerId = MarkerIds.COUNTER.incrementAndGet();
                RequestMarker marker = new RequestMarker();
                marker.logger = sessionLogger;
                marker.markerId = markerId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // putIfAbsent means the marker start, its annotations and the "send_pressed" point
                // are recorded only once per request id.
                if (markers.putIfAbsent(requestId, marker) == null) {
                    int id = marker.markerId;
                    SessionLogger shared = SessionLogger.SHARED;
                    sessionLogger.startMarker(734870941, id, true);
                    marker.annotate("request_id", requestId);
                    marker.annotate("session_key", sessionLogger.sessionKey());
                    marker.logger.annotateInt(734870941, length, "message_length", marker.markerId);
                    // Attachment count is annotated only when positive; it counts attachment ids
                    // plus the message's extra attachments.
                    if (attachmentCount > 0) {
                        String key = StringTable.get(97);
                        marker.logger.annotateInt(734870941, attachmentCount, key, marker.markerId);
                    }
                    marker.point("send_pressed");
                }
                RequestTracker tracker = new RequestTracker(perfLogger);
                RequestFlowState flows = tracker.flowState;
                String currentFlow = flows.currentFlowId;
                // If a flow is open and not finished, this request joins it and gets the next
                // value of that flow's counter as its index. Otherwise the request starts a new
                // flow whose id is its own request id.
                if (currentFlow != null && !flows.finishedFlows.contains(currentFlow)) {
                    flows.flowByRequest.put(requestId, currentFlow);
                    BaseHelpers.putInt(requestId, flows.requestIndex, ((AtomicInteger) Counters.counterFor(currentFlow, flows.flowCounters)).incrementAndGet());
                } else {
                    flows.currentFlowId = requestId;
                    flows.activeFlows.add(requestId);
                    flows.flowByRequest.put(requestId, requestId);
                    RequestTracker.startFlow(tracker, requestId, 734857336);
                    RequestTracker.annotateFlow(tracker, "request_id", requestId, requestId, 734857336);
                    RequestTracker.annotateFlow(tracker, "session_key", tracker.session.sessionKey(), requestId, 734857336);
                    RequestTracker.markFlowPoint(tracker, "send_pressed", requestId, 734857336);
                }
                // The message was built from the composer values read earlier, so clearing the
                // composer afterwards does not change what was sent.
                client.send(message);
                model.messageSentEvents.trySend(Unit.INSTANCE);
                Map files = model.pendingFiles;
                Iterator fileIterator = BaseHelpers.valueIterator(files);
                // Each pending file entry is passed to releaseNext and the map is emptied; the
                // files are not deleted here the way removeAttachment deletes them.
                while (fileIterator.hasNext()) {
                    MoreHelpers.releaseNext(fileIterator);
                }
                files.clear();
                EmptyList emptyList = EmptyList.INSTANCE;
                NoEntriesMap emptyMap = MapOps.empty();
                NoElementsSet emptySet = NoElementsSet.INSTANCE;
                Helpers.setState(state, null, new ComposerState(null, null, emptyList, emptyMap, emptyMap, emptySet, emptySet));
                ComposerTexts.set(textState, "");
                // Marks the reply as pending, cancels any earlier pending job and launches block 9
                // as the new pendingRequestJob.
                StateFlags.set(model.awaitingResponse, null, true);
                Job job = model.pendingRequestJob;
                if (job != null) {
                    job.cancel(null);
                }
                model.pendingRequestJob = ViewModelBlock.launch(model, null, ViewModelKt.getViewModelScope(model), 9);
            }
        }
    }

    /**
     * Stored in saved state under "composer_dictated"; sendMessage reads it for analytics.
     */
    public static final void setComposerDictated(HatchChatViewModel model, boolean dictated) {
        model.savedStateHandle.set("composer_dictated", dictated);
    }

    /**
     * trySend does not suspend, so it can be called from non-suspending code.
     */
    public static void emitUploadFailed(Object viewModel) {
        ((HatchChatViewModel) viewModel).errorEvents.trySend(UploadFailedError.INSTANCE);
    }

    public static boolean isReadOnly(HatchChatViewModel model) {
        return (Boolean) model.readOnlyState.getValue();
    }

    /**
     * Two steps. First the id is resolved through resolveMessageId, which may page in history.
     * Then a LookupBlock for the resolved id runs under a 5000 ms limit, and its outcome is
     * returned. Null comes back when the id cannot be resolved.
     */
    public final Object resolveMessage(String messageId, Resumable continuation) {
        ViewModelContinuation frame;
        int label;
        if (continuation instanceof ViewModelContinuation && (frame = (ViewModelContinuation) continuation).typeId == 35 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ViewModelContinuation.create(this, continuation, 35);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                // Label 2 means the timed lookup finished, and its result is returned as is.
                if (state != 2) {
                    throw CoreHelpers.resumeError();
                }
                ResultUnwrapper2.throwIfFailure(result);
                return result;
            }
            ResultUnwrapper2.throwIfFailure(result);
        } else {
            ResultUnwrapper2.throwIfFailure(result);
            frame.savedRef = null;
            frame.label = 1;
            result = resolveMessageId(this, messageId, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        String resolvedId = (String) result;
        if (resolvedId == null) {
            return null;
        }
        LookupBlock lookup = new LookupBlock(this, resolvedId, null, 25);
        ViewModelContinuation.setLabel(frame, 2);
        Object message = Timeouts.withLimit(frame, lookup, 5000L);
        if (message != suspended) {
            return message;
        }
        return suspended;
    }

    /**
     * Records the current composer text and resets dictation flags. Then, under the controller's
     * lock, a session starts only if the controller is open and has no session. Without a speech
     * engine, or when the lazy availability check is false, the state becomes a failure state with
     * code SharedInts.DEFAULT.
     */
    public final void startDictation() {
        if (!isReadOnly(this)) {
            textBeforeDictation = MutableState.A0C(composerText).A02.toString();
            dictatedText = "";
            dictationCompleted = false;
            isDictating = true;
            DictationController dictation = dictationController;
            synchronized (dictation) {
                if (!dictation.closed && dictation.session == null) {
                    MutableValue state;
                    DictationState failedState;
                    if (((ChatEnvironment) dictation.environment).speechEngine != null && LazyValues.isTrue(dictation.available)) {
                        SpeechEngine engine = ((ChatEnvironment) dictation.environment).speechEngine;
                        if (engine != null) {
                            DictationSession session = new DictationSession();
                            session.engine = engine;
                            dictation.session = session;
                            // The state is updated before the session job launches, so observers
                            // see it before the job's first step.
                            Helpers.setState(dictation.state, null, new DictationState(null, "", true, false));
                            Scope scope = dictation.scope;
                            session.job = Launchers.launchJob(SuspendBlock.create(session, dictation, null, 30), scope);
                        } else {
                            state = dictation.state;
                            Integer code = SharedInts.DEFAULT;
                            failedState = new DictationState(code, "", false, false);
                            StateUpdates.set(state, failedState);
                        }
                    } else {
                        state = dictation.state;
                        Integer code = SharedInts.DEFAULT;
                        failedState = new DictationState(code, "", false, false);
                        StateUpdates.set(state, failedState);
                    }
                }
            }
        }
    }

    /**
     * Logs the cancel, clears the dictation flags, cancels the controller and restores the
     * pre-dictation text. setComposerText also resets the dictated flag and does nothing in
     * read-only mode.
     */
    public final void cancelDictation() {
        ChatAnalytics analytics = chatAnalytics;
        ChatAnalytics.logWithParams(AnalyticsEvent.DICTATION_CANCELLED, analytics, MapFactory.singleEntry(AnalyticsParam.FROM_COMPOSER.value, "true"));
        isDictating = false;
        dictationCompleted = false;
        dictationController.cancel();
        setComposerText(textBeforeDictation);
    }

    public final void requestScrollToBottom() {
        if (!isReadOnly(this)) {
            MutableValue requests = scrollRequests;
            // Each request stores a new number, so repeated requests are distinct values. Example:
            // 0 becomes 1, then 2.
            StateUpdates.set(requests, ClientHelpers.longOf(requests) + 1L);
        }
    }

    /**
     * Only acts while dictating. It logs a composer submit marked as dictated, sets
     * dictationCompleted and asks the controller to finish; isDictating is left as is.
     */
    public final void finishDictation() {
        if (isDictating) {
            ComposerState composer = (ComposerState) composerState.getValue();
            ChatAnalytics analytics = chatAnalytics;
            int count = composer.attachments.size();
            boolean hasReply = composer.replyAttribution != null;
            AnalyticsEvent event = AnalyticsEvent.COMPOSER_SUBMIT;
            ParamsBuilder params = Helpers.newParams();
            MoreHelpers.putCount(AnalyticsParam.ATTACHMENT_COUNT.value, params, count);
            String dictatedKey = AnalyticsParam.DICTATED.value;
            String trueText = String.valueOf(true);
            params.put(dictatedKey, trueText);
            params.put(AnalyticsParam.HAS_REPLY.value, String.valueOf(hasReply));
            Helpers.putParam(AnalyticsParam.FROM_COMPOSER, trueText, params);
            ChatAnalytics.logWithParams(event, analytics, params.build());
            dictationCompleted = true;
            dictationController.finish();
        }
    }

    /**
     * A null message clears the reply target. For a message from a widget, the attribution uses
     * the first widget's title; without widgets or a title the attribution is null, but replyId is
     * still stored. Other messages target their remote id, falling back to the local id. A scroll
     * to the bottom follows any non-null target.
     */
    public final void setReplyTarget(Message message) {
        if (!isReadOnly(this)) {
            if (message != null) {
                ChatAnalytics analytics = chatAnalytics;
                ChatAnalytics.log(AnalyticsEvent.REPLY_SELECTED, analytics);
            }
            String replyId;
            if (message != null) {
                replyId = ReplyIds.of(message);
            } else {
                replyId = null;
            }
            MutableValue state = composerState;
            Object expected;
            ReplyAttribution attribution;
            List attachments;
            Map progress;
            Set uploading;
            Set failed;
            Map results;
            do {
                Object value;
                expected = value = state.getValue();
                ComposerState composer = (ComposerState) value;
                if (message != null) {
                    if (message.fromWidget) {
                        List widgets = message.widgets;
                        if (widgets != null) {
                            HatchWidgetPresentation presentation = (HatchWidgetPresentation) CollectionOps.firstOrNull(widgets);
                            if (presentation != null) {
                                String title = presentation.title;
                                if (title != null) {
                                    String preview = TextPreview.of(message.text);
                                    attribution = new WidgetReply(title, preview, replyId, null);
                                } else {
                                    attribution = null;
                                }
                            } else {
                                attribution = null;
                            }
                        } else {
                            attribution = null;
                        }
                    } else {
                        String targetId = message.remoteId;
                        if (targetId == null) {
                            targetId = message.id;
                        }
                        String preview = TextPreview.of(message.text);
                        attribution = new MessageReply(targetId, preview, replyId);
                    }
                } else {
                    attribution = null;
                }
                attachments = composer.attachments;
                progress = composer.uploadProgress;
                uploading = composer.uploadingIds;
                failed = composer.failedIds;
                results = composer.uploadResults;
            } while (!state.compareAndSet(expected, new ComposerState(attribution, replyId, attachments, progress, results, uploading, failed)));
            if (message != null) {
                requestScrollToBottom();
            }
        }
    }

    public final void deleteFileAsync(File file) {
        // Dispatched on the io dispatcher, so the caller does not wait for the delete.
        ChatEnvironment.ioDispatcher(client).dispatch(EmptyCoroutineContext.INSTANCE, new DeleteFileTask(this, file));
    }

    /**
     * Does nothing in read-only mode, when a job for the id exists, or when no attachment has that
     * id. Otherwise it marks the id uploading, removes it from failed, launches an UploadBlock and
     * stores the job under the id.
     */
    public final void uploadAttachment(String id) {
        if (!isReadOnly(this)) {
            Map jobs = uploadJobs;
            if (!jobs.containsKey(id)) {
                MutableValue state = composerState;
                ComposerState composer = (ComposerState) state.getValue();
                Iterator iterator = composer.attachments.iterator();
                Object attachment;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    attachment = iterator.next();
                } while (!id.equals(((PendingAttachment) attachment).id));
                if (attachment == null) {
                    return;
                }
                Object expected;
                LinkedHashSet uploading;
                Set failed;
                List attachments;
                ReplyAttribution attribution;
                Map progress;
                Map results;
                String replyId;
                do {
                    Object value;
                    expected = value = state.getValue();
                    ComposerState current = (ComposerState) value;
                    uploading = SetOps.plus(id, current.uploadingIds);
                    failed = SetOps.minus(id, current.failedIds);
                    attachments = current.attachments;
                    attribution = current.replyAttribution;
                    progress = current.uploadProgress;
                    results = current.uploadResults;
                    replyId = current.replyMessageId;
                } while (!state.compareAndSet(expected, new ComposerState(attribution, replyId, attachments, progress, results, uploading, failed)));
                Scope scope = ViewModelKt.getViewModelScope(this);
                // The UploadBlock receives the composer snapshot read before the uploading mark
                // was applied.
                jobs.put(id, Launchers.launchJob(new UploadBlock(attachment, composer, this, id, null, 16), scope));
                return;
            }
        }
    }

    /**
     * Clears the dictated flag on every call, but writes the text only when it differs from the
     * current value.
     */
    public final void setComposerText(String text) {
        if (!isReadOnly(this)) {
            setComposerDictated(this, false);
            ComposerTextState textState = composerText;
            if (!text.equals(MutableState.A0C(textState).A02.toString())) {
                ComposerTexts.set(textState, text);
            }
        }
    }

    /**
     * Returns at once; the uris are handled by an AttachmentBlock launched in viewModelScope.
     */
    public final void addAttachments(List uris) {
        Scope scope = ViewModelKt.getViewModelScope(this);
        Launchers.launchTask(new AttachmentBlock(uris, this, null, 17), scope);
    }

    public final void runInScope(Function1 function, Scope scope) {
        SuspendBlock.launch(function, this, scope, 42);
    }

    /**
     * Unregisters the lifecycle closer and the controllers from the client, then closes each
     * controller. Finally it ends all request-tracker flows and cancels every open request, both
     * with reason "left_surface".
     */
    @Override
    public void onCleared() {
        HatchChatClient client = this.client;
        client.unregister(lifecycleCloser);
        client.unregister(dictationCloser);
        ModeController modes = modeController;
        client.unregister(modes);
        HatchChatIdeaIcons icons = ideaIcons;
        client.unregister(icons);
        WidgetController widgets = widgetController;
        client.unregister(widgets);
        SelectionController selection = selectionController;
        client.unregister(selection);
        dictationController.close();
        modes.close();
        icons.close();
        widgets.close();
        selection.close();
        RequestTracker tracker = requestTracker;
        RequestTracker.endAll(tracker, "left_surface");
        Iterator iterator = CollectionOps.iteratorOf(tracker.flowState.openRequests);
        while (iterator.hasNext()) {
            tracker.cancelFlow(BaseHelpers.nextString(iterator), "left_surface");
        }
    }
}
