/*
 * Hosts a full-screen sliding sheet where the user creates a new audience list, edits an existing
 * one or sets up close friends, and reports the outcome to the parent fragment manager when it is
 * destroyed. showAudiencePicker builds the fragment and its arguments. onCreate reads the request
 * and calls initializeState, which gets or builds a ListEditorController keyed by that request and
 * wires its parts in dependency order. onCreateView renders a Litho tree from
 * createListEditorRenderInfo, which reads the controller's flows and callbacks. Back presses go
 * through handleBackPress, which either closes the sheet, keeps it open or asks before discarding
 * changes; onDestroy sends the result bundle once.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.Dispatchers;
import X._1Vl;
import kotlinx.coroutines.Job;

import app.messaging.AddFriendsSource;
import app.messaging.Annotator;
import app.messaging.AppointmentEventHelper;
import app.messaging.ArgChecker;
import app.messaging.AudienceKind;
import app.messaging.AudienceSectionType;
import app.messaging.BooleanUtils2;
import app.messaging.BrowserHelpers;
import app.messaging.BundleExtras;
import app.messaging.BundleFactory;
import app.messaging.CandidateHolder2;
import app.messaging.CollectionFactory;
import app.messaging.ComponentHandle;
import app.messaging.ComponentHandler;
import app.messaging.ComposeHelpers;
import app.messaging.ComposerLambda;
import app.messaging.ContinuationHolder;
import app.messaging.CoroutineContexts;
import app.messaging.CoroutineLauncher2;
import app.messaging.DialogActions;
import app.messaging.DialogBuilder;
import app.messaging.DialogHelper;
import app.messaging.DismissListener;
import app.messaging.DispatchFunction32;
import app.messaging.DispatchingThunk2;
import app.messaging.EmojiOptions;
import app.messaging.EventChannels;
import app.messaging.ExceptionFactory;
import app.messaging.FlowCollector3;
import app.messaging.FlowFactory;
import app.messaging.FlowHelpers;
import app.messaging.Functions;
import app.messaging.ImageSizeProvider;
import app.messaging.InjectorScope;
import app.messaging.InsetsCompat;
import app.messaging.InsetsListeners;
import app.messaging.InternalHelpers;
import app.messaging.KeyListener;
import app.messaging.LambdaDispatcher5;
import app.messaging.LambdaFactory3;
import app.messaging.LazyMode;
import app.messaging.ListEditorController;
import app.messaging.ListEditorHelpers;
import app.messaging.ListEditorResult;
import app.messaging.ListEditorUiModel;
import app.messaging.ListLoadState;
import app.messaging.ListRequestChecks;
import app.messaging.ListUtils;
import app.messaging.MemberChecks;
import app.messaging.MemberRowFactory;
import app.messaging.MemberStatus;
import app.messaging.MembersState;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUiHelpers;
import app.messaging.MessagingUtils;
import app.messaging.MethodRefAdapter2;
import app.messaging.MethodRefAdapter3;
import app.messaging.MutableFlow;
import app.messaging.Pair2;
import app.messaging.ParticipantRowBuilder;
import app.messaging.PendingPage;
import app.messaging.PickerEntryPoint;
import app.messaging.PopupSheet;
import app.messaging.Preconditions2;
import app.messaging.QuicksnapDispatchLambda;
import app.messaging.QuicksnapLambdas;
import app.messaging.RandomSource;
import app.messaging.ReadOnlyEvents;
import app.messaging.ReadyRecordingState;
import app.messaging.RectFactory;
import app.messaging.RenderInfo;
import app.messaging.Row;
import app.messaging.RowLoadAction;
import app.messaging.RowMappers;
import app.messaging.RowSettler;
import app.messaging.SaveMode;
import app.messaging.SavedStateStore;
import app.messaging.SelectionDraft;
import app.messaging.SelectionTracker;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SessionFactory;
import app.messaging.SessionHelpers;
import app.messaging.SetMapFactory;
import app.messaging.ShareStatusComponent;
import app.messaging.SharedState;
import app.messaging.SizeHelpers;
import app.messaging.SizeUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StateFlows;
import app.messaging.StringChecks;
import app.messaging.SuggestionLoader;
import app.messaging.SuggestionsPayload;
import app.messaging.SuggestionsResult;
import app.messaging.ThemedDialog;
import app.messaging.TraceLogger2;
import app.messaging.UiState;
import app.messaging.UserBuilder;
import app.messaging.UserRowModel;
import app.messaging.ViewCallbacks;
import app.messaging.ViewHelpers;
import app.messaging.ViewObserver;
import app.messaging.ViewUtils2;
import app.messaging.WindowStyler;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorRequest;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorRequest$CreateList;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorRequest$EditList;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorRequest$SetUpCloseFriends;
import com.facebook.messaging.widget.dialog.SlidingSheetFullScreenDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * A dialog fragment whose state lives in a request-keyed ListEditorController. The fragment keeps
 * only view references, the confirm dialog helper, a one-shot result flag and the job that
 * collects controller output while the view exists.
 */
public final class MsgrQuicksnapListEditorFragment extends SlidingSheetFullScreenDialogFragment {
    /**
     * Assigned by initializeState during onCreate. Every later reader treats null as a broken
     * precondition and throws, so no method that reads it may run before onCreate has completed.
     */
    public ListEditorController viewModel;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * hierarchy exists.
     */
    public LithoView lithoView;
    /**
     * Resolved once, at construction, from this fragment. The same session is handed to the dialog
     * helper, the analytics lookup and the controller factory, so all of them work under one user.
     */
    public final FbUserSession userSession = SessionHelpers.userSession(this);
    /**
     * A session-scoped lazy lookup. It is used for destroy logging and passed into the rendered
     * component as its annotator, so the lookup happens only when one of those paths first needs
     * it.
     */
    public final ServiceLocator7 analyticsLogger = ServiceLocator4.lazy(userSession, 164232);
    public final ServiceLocator7 injectedDependency = ServiceLocator8.lazy(163991);
    /**
     * The activity- or parent-level SharedState view model, built lazily in the constructor. It is
     * read only in onDestroyView, and only when this fragment sits inside a parent fragment.
     */
    public final Lazy sharedViewModel;
    public final ServiceLocator7 colorSchemeProvider = ViewHelpers.getServiceHolderB();
    /**
     * A component handle created in the constructor and passed to the rendered content, so the UI
     * tree and this fragment share one handle for the fragment's whole life.
     */
    public final ComponentHandle eventChannel;
    public final ServiceLocator7 windowStyler = ServiceLocator8.lazy(131770);
    /**
     * Owns the confirm dialog shown by handleBackPress, plus a second dialog, pending work and a
     * popup sheet that onDestroyView tears down.
     */
    public final DialogHelper dialogHelper;
    /**
     * Guards sendAudienceChangedResult so the result bundle is posted at most once per fragment
     * instance, even if that method is reached more than once.
     */
    public boolean resultSent;
    /**
     * Passed as the positive action of the discard-changes dialog built in handleBackPress.
     */
    public final Function0 dismissCallback;
    public final Function0 backPressCallback;
    /**
     * The flow collector started in onViewCreated. It is replaced on each view creation, and the
     * previous job is handed to the new collector.
     */
    public Job collectJob;
    /**
     * Saved in onSaveInstanceState and restored in onCreate, so the flag keeps its value across
     * process death and configuration changes.
     */
    public boolean loggedAudiencePickerImpression;

    /**
     * Field initializers run before this body, so userSession is already set when the dialog
     * helper receives it.
     */
    public MsgrQuicksnapListEditorFragment() {
        ComposerLambda ownerProducer = ComposerLambda.of(this, 34);
        Lazy lazyOwner = ComposerLambda.lazyOf(LazyMode.OTHER, ownerProducer, 33);
        KClass viewModelClass = MessagingHelpers2.kotlinClass(SharedState.class);
        DispatchingThunk2 storeProducer = new DispatchingThunk2(lazyOwner, 83);
        LambdaDispatcher5 extrasProducer = new LambdaDispatcher5(lazyOwner, 86);
        LambdaDispatcher5 factoryProducer = new LambdaDispatcher5(lazyOwner, this, 87);
        // ViewModelLazy defers store, factory and extras lookup until the first getValue, so the
        // owner chosen by the lazy producer is resolved only in onDestroyView, when the fragment
        // is attached.
        sharedViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        eventChannel = RectFactory.createHandle();
        DialogHelper helper = new DialogHelper();
        helper.userSession = userSession;
        helper.service = ServiceLocator8.lazy(133109);
        // The volatile write follows the helper's field stores, so those stores happen-before any
        // thread that later reads the volatile and then the helper.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dialogHelper = helper;
        // Both callbacks are created once per instance and reused, so each dialog the fragment
        // builds later shares the same dismiss action.
        dismissCallback = ViewUtils2.adapter(this, 110);
        backPressCallback = ComposerLambda.of(this, 31);
    }

    /**
     * Gathers everything the Litho tree needs from the controller: flows for rows, title,
     * selection, list state and members, and callbacks bound either to the controller or to this
     * fragment. Its precondition is that initializeState has set viewModel, addFriendsRows and
     * memberStatus. A missing piece reports its name and throws instead of rendering a partial
     * screen. The controller field is re-read before each group of uses, and each read repeats the
     * null check.
     */
    public static final RenderInfo createListEditorRenderInfo(MsgrQuicksnapListEditorFragment this$0) {
        FbUserSession fbUserSession = this$0.userSession;
        InjectorScope injectorScope = this$0.colorSchemeProvider.provider;
        MigColorScheme migColorScheme = ViewHelpers.colorScheme(injectorScope);
        ListEditorController listEditorController = this$0.viewModel;
        if (listEditorController == null) {
            Preconditions2.reportMissing("viewModel");
            throw ExceptionFactory.createAndThrow();
        }
        CandidateHolder2 candidateHolder2 = listEditorController.addFriendsRows;
        if (candidateHolder2 == null) {
            Preconditions2.reportMissing("addFriendsRows");
            throw ExceptionFactory.createAndThrow();
        }
        // The add-friends rows and title flows come from the same CandidateHolder2 that
        // initializeState filled, so the screen shows whatever its section loaders later emit.
        MutableStateFlow actionFlow = candidateHolder2.rowsFlow;
        MutableStateFlow actionFlow2 = candidateHolder2.titleFlow;
        MutableStateFlow selectionFlow = listEditorController.selectionFlow();
        // getService resolves the lazy analytics lookup here, so the annotator is created, at the
        // latest, by the first render.
        Annotator annotator = (Annotator) ServiceLocator7.getService(this$0.analyticsLogger);
        ComponentHandle handle = this$0.eventChannel;
        ListEditorController listEditorController2 = this$0.viewModel;
        if (listEditorController2 == null) {
            Preconditions2.reportMissing("viewModel");
            throw ExceptionFactory.createAndThrow();
        }
        MethodRefAdapter2 controllerCallback107 = ViewUtils2.adapter(listEditorController2, 107);
        ComposerLambda fragmentCallback28 = ComposerLambda.of(this$0, 28);
        DispatchFunction32 fragmentDispatch19 = new DispatchFunction32(this$0, 19);
        QuicksnapDispatchLambda fragmentDispatch108 = QuicksnapDispatchLambda.of(this$0, 108);
        MethodRefAdapter3 controllerArgCallback96 = ViewUtils2.adapterWithArg(listEditorController2, 96);
        MethodRefAdapter3 controllerArgCallback97 = ViewUtils2.adapterWithArg(listEditorController2, 97);
        QuicksnapDispatchLambda fragmentDispatch109 = QuicksnapDispatchLambda.of(this$0, 109);
        MethodRefAdapter2 controllerCallback108 = ViewUtils2.adapter(listEditorController2, 108);
        ComposerLambda fragmentCallback29 = ComposerLambda.of(this$0, 29);
        Functions function85 = Functions.of(85);
        Functions function86 = Functions.of(86);
        Functions function87 = Functions.of(87);
        MethodRefAdapter2 controllerCallback105 = ViewUtils2.adapter(listEditorController2, 105);
        MutableStateFlow listStateFlow = listEditorController2.listStateFlow;
        MethodRefAdapter2 fragmentCallback106 = ViewUtils2.adapter(this$0, 106);
        // The component is always built in SAVE mode here. Nothing in this method selects another
        // mode.
        SaveMode saveMode = SaveMode.SAVE;
        // The constructor's argument order is positional. Reordering any callback or flow would
        // bind the wrong action to a UI event, because several arguments share the same adapter
        // types.
        ShareStatusComponent content = new ShareStatusComponent(fbUserSession, handle, saveMode, annotator, migColorScheme, controllerCallback107, fragmentCallback28, controllerCallback108, fragmentCallback29, function85, function86, function87, controllerCallback105, fragmentCallback106, fragmentDispatch108, controllerArgCallback96, controllerArgCallback97, fragmentDispatch109, fragmentDispatch19, actionFlow, actionFlow2, selectionFlow, listStateFlow);
        ListEditorController listEditorController3 = this$0.viewModel;
        if (listEditorController3 == null) {
            Preconditions2.reportMissing("viewModel");
            throw ExceptionFactory.createAndThrow();
        }
        // The members state flow drives the status part of the render info; onRetry, bound to the
        // controller, lets that status view ask the controller to retry.
        MemberStatus memberStatus = listEditorController3.memberStatus;
        if (memberStatus == null) {
            Preconditions2.reportMissing("memberStatus");
            throw ExceptionFactory.createAndThrow();
        }
        MutableStateFlow membersFlow = memberStatus.membersFlow;
        // The color scheme is read again from the same injector scope, so content and status use
        // the scheme current when the screen renders.
        MigColorScheme migColorScheme2 = ViewHelpers.colorScheme(injectorScope);
        ListEditorController listEditorController4 = this$0.viewModel;
        if (listEditorController4 == null) {
            Preconditions2.reportMissing("viewModel");
            throw ExceptionFactory.createAndThrow();
        }
        MethodRefAdapter2 onRetry = ViewUtils2.adapter(listEditorController4, 109);
        Preconditions2.checkValue(membersFlow);
        Preconditions2.checkResult(migColorScheme2);
        // RenderInfo is filled field by field and then published by the volatile write before it
        // is returned to onCreateView.
        RenderInfo renderInfo = new RenderInfo();
        renderInfo.content = content;
        renderInfo.status = membersFlow;
        renderInfo.colorScheme = migColorScheme2;
        renderInfo.onRetry = onRetry;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return renderInfo;
    }

    /**
     * Opens the list editor unless one is already showing. The fragment tag doubles as the
     * duplicate guard, so calling this twice in a row shows only one sheet. fbUserSession must be
     * non-null. The three argument keys set here are the ones onCreate and initializeState read
     * back.
     */
    public static final void showAudiencePicker(FragmentManager fragmentManager, FbUserSession fbUserSession, MsgrQuicksnapListEditorRequest msgrQuicksnapListEditorRequest, String viewerSessionId) {
        Preconditions2.checkNotNullIndexed(fbUserSession, 0);
        // A destroyed FragmentManager cannot commit a transaction, so the call does nothing then,
        // and no impression is logged either.
        if (fragmentManager.findFragmentByTag("MsgrQuicksnapListEditorFragment") == null && !fragmentManager.isDestroyed()) {
            ((Annotator) ServiceLocator4.getService(fbUserSession, 164232)).logImpression("quicksnap_creation_audience_picker");
            MsgrQuicksnapListEditorFragment fragment = new MsgrQuicksnapListEditorFragment();
            // The entry point is always stored as the string "QUICKSNAP". initializeState converts
            // it back with PickerEntryPoint.valueOf, so this string and that enum constant must
            // stay identical.
            ViewHelpers.setArguments(fragment, AppointmentEventHelper.bundleOf("viewer_session_id_key", viewerSessionId, Pair2.of("request_key", msgrQuicksnapListEditorRequest), Pair2.of("entrypoint_key", "QUICKSNAP")));
            ListEditorHelpers.showFragment(fragment, fragmentManager, "MsgrQuicksnapListEditorFragment");
        }
    }

    /**
     * Gets the ListEditorController for this request and, on first use, builds its parts in strict
     * order. Each constructor takes the parts made before it: candidate pages, member status,
     * member rows, UI state, add-friends rows, row settler, and, for edits only, a member loader.
     * It then seeds the rows from the option and saved picks, publishes the first list model,
     * picks a suggestion section and starts the loaders. A controller that already has a request
     * is left as it is, so recreation does not rebuild state or restart loads. Every missing-part
     * path ends in the throw at the bottom.
     */
    public static final void initializeState(MsgrQuicksnapListEditorRequest msgrQuicksnapListEditorRequest, MsgrQuicksnapListEditorFragment msgrQuicksnapListEditorFragment) {
        BaseBundle requireArguments = msgrQuicksnapListEditorFragment.requireArguments();
        FbUserSession fbUserSession = msgrQuicksnapListEditorFragment.userSession;
        Preconditions2.checkNotNull(fbUserSession);
        SessionFactory factory = new SessionFactory();
        factory.session = fbUserSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The factory carries the session so the controller can be created with it. Because the
        // provider uses this fragment as owner, the controller survives configuration changes for
        // as long as the fragment's view model store does.
        ViewModelProvider provider = new ViewModelProvider(msgrQuicksnapListEditorFragment, factory);
        String key = CollectionFactory.keyOf(msgrQuicksnapListEditorRequest);
        // The key comes from the request, so requests with different keys get separate controllers
        // in the same store. A request that maps to an existing key returns the existing
        // controller, which then takes the early return below.
        ListEditorController controller = (ListEditorController) provider.impl.A00(key, MessagingHelpers2.kotlinClass(ListEditorController.class));
        msgrQuicksnapListEditorFragment.viewModel = controller;
        initialization: {
            if (controller != null) {
                // The entry point argument is required. showAudiencePicker always sets it, and a
                // fragment built any other way without it fails here with an
                // IllegalStateException.
                String entryPointName = requireArguments.getString("entrypoint_key");
                if (entryPointName == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                PickerEntryPoint entryPoint = PickerEntryPoint.valueOf(entryPointName);
                String viewerSessionId = requireArguments.getString("viewer_session_id_key");
                Preconditions2.checkNotNullIndexed(entryPoint, 1);
                // Already initialized for this request.
                if (controller.request != null) {
                    return;
                }
                // Request and viewer session id are stored first, because currentOption and every
                // part constructed below read controller state instead of the method's parameters.
                controller.request = msgrQuicksnapListEditorRequest;
                controller.viewerSessionId = viewerSessionId;
                MsgrQuicksnapAudienceOption option = ListEditorController.currentOption(controller);
                String emoji;
                // Editing an existing option keeps the emoji empty at this stage. The real emoji
                // reaches the UI later, either from the EditList option's subtitle or from the
                // draft's edited or default emoji.
                if (option != null) {
                    emoji = "";
                } else {
                    // A new list keeps a random emoji that survives process death.
                    SavedStateHandle handle = controller.savedState.handle;
                    emoji = (String) handle.get("new_list_emoji");
                    if (emoji == null) {
                        emoji = (String) ListUtils.random(EmojiOptions.DEFAULTS, RandomSource.DEFAULT);
                        handle.set("new_list_emoji", emoji);
                    }
                }
                Preconditions2.checkResult(emoji);
                ListLoadState initialLoadState;
                ListEditorUiModel listUiModel;
                // Picks the initial list model by request subtype. CreateList uses the chosen
                // emoji with an empty name. SetUpCloseFriends passes its enabled flag and also
                // sets one flag that CreateList leaves false. EditList takes emoji and name from
                // the option's subtitle and label and sets flags from the audience kind. Every
                // branch starts in ListLoadState.INITIAL, which handleBackPress later checks.
                if (msgrQuicksnapListEditorRequest instanceof MsgrQuicksnapListEditorRequest$CreateList) {
                    initialLoadState = ListLoadState.INITIAL;
                    listUiModel = new ListEditorUiModel(entryPoint, initialLoadState, emoji, "", "", 0, true, false, false, false, false, false, false);
                } else if (msgrQuicksnapListEditorRequest instanceof MsgrQuicksnapListEditorRequest$SetUpCloseFriends) {
                    boolean showSuggestions = ((MsgrQuicksnapListEditorRequest$SetUpCloseFriends) msgrQuicksnapListEditorRequest).enabled;
                    initialLoadState = ListLoadState.INITIAL;
                    listUiModel = new ListEditorUiModel(entryPoint, initialLoadState, emoji, "", "", 0, true, false, showSuggestions, true, false, false, false);
                } else {
                    // Any request type outside the three known subtypes fails here, before the
                    // controller gets any further state.
                    if (!(msgrQuicksnapListEditorRequest instanceof MsgrQuicksnapListEditorRequest$EditList)) {
                        throw SetMapFactory.unexpectedCase();
                    }
                    MsgrQuicksnapAudienceOption editedOption = ((MsgrQuicksnapListEditorRequest$EditList) msgrQuicksnapListEditorRequest).audienceOption;
                    AudienceKind kind = editedOption.type;
                    boolean isCloseFriends = CollectionFactory.isSame(kind, AudienceKind.CLOSE_FRIENDS);
                    String optionEmoji = editedOption.subtitle;
                    String optionName = editedOption.label;
                    // freshList comes from the request, not from the option, so an edit of a list
                    // that is still fresh can be shown like a new one.
                    boolean freshList = ListRequestChecks.isFreshList(msgrQuicksnapListEditorRequest);
                    boolean isFamily = CollectionFactory.isSame(kind, AudienceKind.FAMILY);
                    boolean isFriends = CollectionFactory.isSame(kind, AudienceKind.FRIENDS);
                    initialLoadState = ListLoadState.INITIAL;
                    listUiModel = new ListEditorUiModel(entryPoint, initialLoadState, optionEmoji, optionName, "", 0, freshList, false, false, isCloseFriends, isFamily, isFriends, false);
                }
                // Read after the branch so the draft below uses the same emoji the list model
                // shows: the saved random one for a new list, or the option's subtitle for an
                // edit.
                String listEmoji = listUiModel.emoji;
                SelectionDraft selectionDraft;
                // Without an option the draft starts blank: count 0, empty name, the model's emoji
                // and no members. With an option it copies the option's status, label, subtitle
                // and members, so later edits can be compared against that starting point.
                if (option == null) {
                    Preconditions2.checkNotNullIndexed(listEmoji, 0);
                    EmptySet emptySet = EmptySet.INSTANCE;
                    Integer initialCount = 0;
                    LambdaFactory3 onChange = LambdaFactory3.create(147);
                    selectionDraft = new SelectionDraft(initialCount, "", listEmoji, emptySet, onChange);
                } else {
                    QuicksnapDispatchLambda onChange = QuicksnapDispatchLambda.of(controller, 111);
                    List members = option.audiences;
                    // A LinkedHashSet keeps the option's member order and drops duplicates. For
                    // example, members [7, 3, 7] give the set {7, 3}.
                    LinkedHashSet memberSet = SetMapFactory.newLinkedHashSet();
                    Iterator iterator = members.iterator();
                    while (iterator.hasNext()) {
                        ListEditorHelpers.addNext(memberSet, iterator);
                    }
                    Integer colorIndex = option.status;
                    String optionName = option.label;
                    String optionEmoji = option.subtitle;
                    selectionDraft = new SelectionDraft(colorIndex, optionName, optionEmoji, memberSet, onChange);
                }
                // The draft must be set before the saved choices are restored onto it and before
                // member status and UI state capture it below.
                controller.draft = selectionDraft;
                SavedStateStore savedState;
                // Choices saved in the SavedStateHandle override the freshly built draft, so after
                // process death the user's edits to name, emoji and members reappear instead of
                // the option's original values.
                MsgrQuicksnapListEditorChoices choices = (MsgrQuicksnapListEditorChoices) (savedState = controller.savedState).handle
                        .get("choices");
                if (choices != null) {
                    SelectionDraft restoredDraft = controller.draft;
                    if (restoredDraft == null) {
                        Preconditions2.reportMissing("draft");
                        break initialization;
                    }
                    restoredDraft.membersEdited = choices.membersEdited;
                    // putAll merges the saved member changes into whatever the new draft holds.
                    // Entries with the same key take the saved value.
                    restoredDraft.memberChanges.putAll(choices.memberChanges);
                    restoredDraft.name = choices.name;
                    restoredDraft.emoji = choices.emoji;
                    restoredDraft.initialMembers = choices.initialMembers;
                    restoredDraft.count = choices.count;
                }
                // The generation is one past the saved counter's value, so work started by this
                // instance carries a higher number than anything saved before. For example, a
                // counter of 4 gives generation 5.
                controller.generation = savedState.counter().value + 1;
                FbUserSession session = controller.session;
                MsgrQuicksnapListEditorRequest currentRequest = controller.request;
                if (currentRequest == null) {
                    Preconditions2.reportMissing("request");
                } else {
                    Preconditions2.checkNotNullIndexed(session, 0);
                    // Candidate pages are built first because member rows, add-friends rows, the
                    // settler and the loader all take them. Both sinks start empty (null), and
                    // only their read-only views are exposed to consumers.
                    MsgrQuicksnapListEditorCandidatePages pages = new MsgrQuicksnapListEditorCandidatePages();
                    pages.filterCandidates = currentRequest;
                    pages.candidateRepository = ServiceLocator4.lazy(session, 164069);
                    MutableFlow pagesSink = (MutableFlow) (pages.pagesSink = FlowFactory.create(null));
                    MutableFlow errorSink = (MutableFlow) (pages.errorSink = FlowFactory.create(null));
                    pages.pendingPage = new PendingPage(null);
                    EmptySet emptySet = EmptySet.INSTANCE;
                    pages.loadedIds = emptySet;
                    pages.pagesFlow = FlowHelpers.asReadOnly(pagesSink);
                    pages.errorFlow = FlowHelpers.asReadOnly(errorSink);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    controller.candidatePages = pages;
                    SelectionDraft currentDraft = controller.draft;
                    if (currentDraft == null) {
                        Preconditions2.reportMissing("draft");
                    } else {
                        MsgrQuicksnapAudienceOption currentOption = ListEditorController.currentOption(controller);
                        // Member status starts in MembersState.KNOWN with no pending members and
                        // empty added and removed sets. The added ids use a linked set, so they
                        // keep insertion order; the removed ids use a plain hash set.
                        MemberStatus memberStatus = new MemberStatus();
                        memberStatus.draft = currentDraft;
                        memberStatus.option = currentOption;
                        memberStatus.membersFlow = StateFlows.mutableOf(MembersState.KNOWN);
                        MutableFlow pendingSink = (MutableFlow) (memberStatus.pendingMembers = FlowFactory.create(null));
                        memberStatus.addedIds = SetMapFactory.newLinkedHashSet();
                        memberStatus.removedIds = CollectionFactory.newHashSet();
                        memberStatus.pendingMembersFlow = FlowHelpers.asReadOnly(pendingSink);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        controller.memberStatus = memberStatus;
                        MsgrQuicksnapListEditorCandidatePages candidatePages = controller.candidatePages;
                        if (candidatePages == null) {
                            Preconditions2.reportMissing("candidatePages");
                        } else {
                            // The one selection tracker is shared by member rows, add-friends rows
                            // and the row settler, so a selection made in any section appears in
                            // all of them.
                            SelectionTracker tracker = controller.selectionTracker;
                            ComposerLambda onSelectionChanged = ComposerLambda.of(controller, 37);
                            ComposerLambda onRowsChanged = ComposerLambda.of(controller, 38);
                            Preconditions2.checkField(tracker);
                            // Member rows start with empty rows, no loading and empty id sets.
                            // Seeding from the option and the saved picks happens further down,
                            // after every part exists.
                            MsgrQuicksnapListEditorMemberRows rows = new MsgrQuicksnapListEditorMemberRows();
                            rows.pages = candidatePages;
                            rows.memberStatus = memberStatus;
                            rows.selectionTracker = tracker;
                            rows.onSelectionChanged = onSelectionChanged;
                            rows.onRowsChanged = onRowsChanged;
                            rows.repository = ServiceLocator4.lazy(session, 164046);
                            List emptyList = EmptyList.INSTANCE;
                            MutableFlow rowsSink = (MutableFlow) (rows.rowsSink = FlowFactory.create(emptyList));
                            Boolean falseFlag = false;
                            MutableFlow loadingSink = (MutableFlow) (rows.loadingSink = StateFlows.mutableOf(falseFlag));
                            rows.selectedIds = CollectionFactory.newHashSet();
                            rows.rowsById = CollectionFactory.newHashMap();
                            rows.rows = emptyList;
                            rows.rowsFlow = FlowHelpers.asReadOnly(rowsSink);
                            rows.loadingFlow = FlowHelpers.asReadOnly(loadingSink);
                            rows.memberIds = emptySet;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            controller.memberRows = rows;
                            // The UI state and every coroutine launched below use the controller's
                            // view model scope, so they are cancelled when the controller is
                            // cleared, not when the view goes away.
                            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(controller);
                            MsgrQuicksnapListEditorRequest uiRequest = controller.request;
                            if (uiRequest == null) {
                                Preconditions2.reportMissing("request");
                            } else {
                                SelectionDraft uiDraft = controller.draft;
                                if (uiDraft == null) {
                                    Preconditions2.reportMissing("draft");
                                } else {
                                    MemberStatus uiMemberStatus = controller.memberStatus;
                                    if (uiMemberStatus == null) {
                                        Preconditions2.reportMissing("memberStatus");
                                    } else {
                                        MsgrQuicksnapListEditorMemberRows uiMemberRows = controller.memberRows;
                                        if (uiMemberRows == null) {
                                            Preconditions2.reportMissing("memberRows");
                                        } else {
                                            SavedStateStore store = controller.savedState;
                                            MutableStateFlow resultFlow = controller.resultFlow;
                                            Preconditions2.checkSavedState(store);
                                            Preconditions2.checkResultFlow(resultFlow);
                                            // The UI state ties together request, draft, member
                                            // status, rows, saved state and the result flow. The
                                            // draft it holds is the one read later to build the
                                            // display name and emoji.
                                            UiState uiState = new UiState();
                                            uiState.scope = viewModelScope;
                                            uiState.request = uiRequest;
                                            uiState.draft = uiDraft;
                                            uiState.memberStatus = uiMemberStatus;
                                            uiState.memberRows = uiMemberRows;
                                            uiState.savedState = store;
                                            uiState.resultFlow = resultFlow;
                                            PickerEntryPoint quicksnapEntry = PickerEntryPoint.QUICKSNAP;
                                            // The list model here is only a placeholder with the
                                            // QUICKSNAP entry point and empty fields. It is
                                            // replaced further down by the real model copied from
                                            // listUiModel.
                                            MutableFlow listUiState = (MutableFlow) (uiState.listUiState = StateFlows.mutableOf(new ListEditorUiModel(quicksnapEntry, initialLoadState, "", "", "", 0, false,
                                                    false, false, false, false, false, false)));
                                            MutableFlow membersState = (MutableFlow) (uiState.membersState = FlowFactory.create(emptySet));
                                            Integer zero = LazyMode.ZERO;
                                            Channel events = (Channel) (uiState.eventsChannel = EventChannels.create(zero, 0, 1));
                                            MutableFlow errorState = (MutableFlow) (uiState.errorState = FlowFactory.create(null));
                                            MutableFlow loadingState = (MutableFlow) (uiState.loadingState = StateFlows.mutableOf(falseFlag));
                                            uiState.listUiSink = FlowHelpers.asReadOnly(listUiState);
                                            uiState.membersFlow = FlowHelpers.asReadOnly(membersState);
                                            uiState.eventsFlow = new ReadOnlyEvents(null, events);
                                            uiState.errorFlow = FlowHelpers.asReadOnly(errorState);
                                            uiState.loadingSink = FlowHelpers.asReadOnly(loadingState);
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            controller.uiState = uiState;
                                            // The add-friends holder needs pages, rows, status and
                                            // UI state, so it can be built only after all four
                                            // exist. Its rows and title sinks both start as empty
                                            // lists.
                                            CoroutineScope addFriendsScope = ViewModelKt.getViewModelScope(controller);
                                            AddFriendsSource addFriendsSource = controller.addFriendsSource;
                                            MsgrQuicksnapListEditorCandidatePages addPages = controller.candidatePages;
                                            if (addPages == null) {
                                                Preconditions2.reportMissing("candidatePages");
                                            } else {
                                                MsgrQuicksnapListEditorMemberRows addRows = controller.memberRows;
                                                if (addRows == null) {
                                                    Preconditions2.reportMissing("memberRows");
                                                } else {
                                                    MemberStatus addStatus = controller.memberStatus;
                                                    if (addStatus == null) {
                                                        Preconditions2.reportMissing("memberStatus");
                                                    } else {
                                                        UiState addUiState = controller.uiState;
                                                        if (addUiState == null) {
                                                            Preconditions2.reportMissing("uiState");
                                                        } else {
                                                            ComposerLambda onAddFriendsChanged = ComposerLambda.of(controller, 39);
                                                            Preconditions2.checkNotNullIndexed(addFriendsSource, 1);
                                                            CandidateHolder2 addFriends = new CandidateHolder2();
                                                            addFriends.scope = addFriendsScope;
                                                            addFriends.source = addFriendsSource;
                                                            addFriends.pages = addPages;
                                                            addFriends.memberRows = addRows;
                                                            addFriends.memberStatus = addStatus;
                                                            addFriends.uiState = addUiState;
                                                            addFriends.selectionTracker = tracker;
                                                            addFriends.onChanged = onAddFriendsChanged;
                                                            MutableFlow suggestionRowsSink = (MutableFlow) (addFriends.rowsSink = FlowFactory.create(emptyList));
                                                            MutableFlow suggestionTitleSink = (MutableFlow) (addFriends.titleSink = FlowFactory.create(emptyList));
                                                            addFriends.rowsFlow = FlowHelpers.asReadOnly(suggestionRowsSink);
                                                            addFriends.titleFlow = FlowHelpers.asReadOnly(suggestionTitleSink);
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            controller.addFriendsRows = addFriends;
                                                            // The settler is built last among the shared parts
                                                            // because it also needs the add-friends title flow
                                                            // created just above.
                                                            CoroutineScope settlerScope = ViewModelKt.getViewModelScope(controller);
                                                            MemberStatus settlerStatus = controller.memberStatus;
                                                            if (settlerStatus == null) {
                                                                Preconditions2.reportMissing("memberStatus");
                                                            } else {
                                                                MsgrQuicksnapListEditorMemberRows settlerRows = controller.memberRows;
                                                                if (settlerRows == null) {
                                                                    Preconditions2.reportMissing("memberRows");
                                                                } else {
                                                                    MsgrQuicksnapListEditorCandidatePages settlerPages = controller.candidatePages;
                                                                    if (settlerPages == null) {
                                                                        Preconditions2.reportMissing("candidatePages");
                                                                    } else {
                                                                        UiState settlerUiState = controller.uiState;
                                                                        if (settlerUiState == null) {
                                                                            Preconditions2.reportMissing("uiState");
                                                                        } else {
                                                                            CandidateHolder2 settlerHolder = controller.addFriendsRows;
                                                                            if (settlerHolder == null) {
                                                                                Preconditions2.reportMissing("addFriendsRows");
                                                                            } else {
                                                                                MutableStateFlow titleFlow = settlerHolder.titleFlow;
                                                                                Preconditions2.checkRowsFlow(titleFlow);
                                                                                RowSettler settler = new RowSettler();
                                                                                settler.scope = settlerScope;
                                                                                settler.memberStatus = settlerStatus;
                                                                                settler.memberRows = settlerRows;
                                                                                settler.pages = settlerPages;
                                                                                settler.uiState = settlerUiState;
                                                                                settler.selectionTracker = tracker;
                                                                                settler.titleFlow = titleFlow;
                                                                                settler.repository = ServiceLocator4.lazy(session, 164046);
                                                                                settler.pagesAdapter = ViewUtils2.pagesAdapter(settlerPages, 37);
                                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                controller.rowSettler = settler;
                                                                                MsgrQuicksnapListEditorRequest loadedRequest = controller.request;
                                                                                if (loadedRequest == null) {
                                                                                    Preconditions2.reportMissing("request");
                                                                                } else {
                                                                                    // A member loader exists only for EditList requests.
                                                                                    // For other requests memberLoader stays null, and
                                                                                    // the code below calls it only for an editable
                                                                                    // option or when both member ids and suggestions are
                                                                                    // cached.
                                                                                    if (loadedRequest instanceof MsgrQuicksnapListEditorRequest$EditList) {
                                                                                        MsgrQuicksnapListEditorRequest$EditList editList = (MsgrQuicksnapListEditorRequest$EditList) loadedRequest;
                                                                                        CoroutineScope loaderScope = ViewModelKt.getViewModelScope(controller);
                                                                                        SelectionDraft loaderDraft = controller.draft;
                                                                                        if (loaderDraft == null) {
                                                                                            Preconditions2.reportMissing("draft");
                                                                                            break initialization;
                                                                                        }
                                                                                        MemberStatus loaderStatus = controller.memberStatus;
                                                                                        if (loaderStatus == null) {
                                                                                            Preconditions2.reportMissing("memberStatus");
                                                                                            break initialization;
                                                                                        }
                                                                                        MsgrQuicksnapListEditorMemberRows loaderRows = controller.memberRows;
                                                                                        if (loaderRows == null) {
                                                                                            Preconditions2.reportMissing("memberRows");
                                                                                            break initialization;
                                                                                        }
                                                                                        MsgrQuicksnapListEditorCandidatePages loaderPages = controller.candidatePages;
                                                                                        if (loaderPages == null) {
                                                                                            Preconditions2.reportMissing("candidatePages");
                                                                                            break initialization;
                                                                                        }
                                                                                        RowSettler loaderSettler = controller.rowSettler;
                                                                                        if (loaderSettler == null) {
                                                                                            Preconditions2.reportMissing("rowSettler");
                                                                                            break initialization;
                                                                                        }
                                                                                        UiState loaderUiState = controller.uiState;
                                                                                        if (loaderUiState == null) {
                                                                                            Preconditions2.reportMissing("uiState");
                                                                                            break initialization;
                                                                                        }
                                                                                        MsgrQuicksnapListEditorMemberLoader loader = new MsgrQuicksnapListEditorMemberLoader();
                                                                                        loader.scope = loaderScope;
                                                                                        loader.request = editList;
                                                                                        loader.draft = loaderDraft;
                                                                                        loader.memberStatus = loaderStatus;
                                                                                        loader.memberRows = loaderRows;
                                                                                        loader.pages = loaderPages;
                                                                                        loader.rowSettler = loaderSettler;
                                                                                        loader.uiState = loaderUiState;
                                                                                        loader.repository = ServiceLocator4.lazy(session, 164069);
                                                                                        loader.audienceRepository = ServiceLocator4.lazy(session, 164068);
                                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                        controller.memberLoader = loader;
                                                                                    }
                                                                                    // A null option, or one with a null audience list,
                                                                                    // yields no member rows, so create and close-friends
                                                                                    // setup start with an empty list.
                                                                                    List optionMembers;
                                                                                    if (option == null
                                                                                            || (optionMembers = option.audiences) == null) {
                                                                                        optionMembers = emptyList;
                                                                                    }
                                                                                    // Each option member becomes an unselected row built
                                                                                    // with the same zero mode that the launches below
                                                                                    // use.
                                                                                    ArrayList memberRowsList = SizeHelpers.newListFor(optionMembers);
                                                                                    Iterator memberIterator = optionMembers.iterator();
                                                                                    while (memberIterator.hasNext()) {
                                                                                        memberRowsList.add(MemberRowFactory.create(CollectionFactory.nextOf(memberIterator), zero,
                                                                                                false));
                                                                                    }
                                                                                    MsgrQuicksnapListEditorMemberRows targetRows = controller.memberRows;
                                                                                    if (targetRows == null) {
                                                                                        Preconditions2.reportMissing("memberRows");
                                                                                    } else {
                                                                                        // "picks" holds the extra people saved by a previous
                                                                                        // instance. Missing saved picks mean an empty list,
                                                                                        // not an error.
                                                                                        List picks = (List) savedState.handle.get("picks");
                                                                                        if (picks == null) {
                                                                                            picks = emptyList;
                                                                                        }
                                                                                        // Only the option's own members go into memberIds;
                                                                                        // saved picks are left out, so memberIds keeps
                                                                                        // describing the list as it was stored.
                                                                                        HashSet memberIds = CollectionFactory.newHashSet();
                                                                                        Iterator rowIterator = memberRowsList.iterator();
                                                                                        while (rowIterator.hasNext()) {
                                                                                            UserRowModel.addIdFrom(memberIds, rowIterator);
                                                                                        }
                                                                                        targetRows.memberIds = memberIds;
                                                                                        MutableStateFlow rowsState = targetRows.rowsSink;
                                                                                        AbstractCollection pickedRows = SizeHelpers.newListFor(picks);
                                                                                        Iterator pickIterator = picks.iterator();
                                                                                        while (pickIterator.hasNext()) {
                                                                                            pickedRows.add(MemberRowFactory.create(CollectionFactory.nextOf(pickIterator),
                                                                                                    zero, false));
                                                                                        }
                                                                                        // The rows flow shows the option's members first and
                                                                                        // then the saved picks. For example, members [A, B]
                                                                                        // and picks [C] emit [A, B, C].
                                                                                        rowsState.setValue(ListUtils.plus(memberRowsList, pickedRows));
                                                                                        MsgrQuicksnapAudienceOption editableOption;
                                                                                        // FRIENDS options are never treated as editable
                                                                                        // here, so they skip the cache check, and the member
                                                                                        // load at the end is not started for them.
                                                                                        if (option != null && option.type != AudienceKind.FRIENDS) {
                                                                                            editableOption = option;
                                                                                            // When the ids cached for this audience do not match
                                                                                            // the option's members, the option's data is treated
                                                                                            // as stale. Pending members are then set to the
                                                                                            // current ids, and the rows are flagged as loading
                                                                                            // until fresher data arrives.
                                                                                            if (!MemberChecks.matchesMembers(option,
                                                                                                    ((MsgrQuicksnapListEditorCandidateRepository) ServiceLocator7.getService(controller.repository))
                                                                                                    .getCachedIds(ViewUtils2.newServerAudienceKey(option)))) {
                                                                                                MemberStatus statusToReset = controller.memberStatus;
                                                                                                if (statusToReset == null) {
                                                                                                    Preconditions2.reportMissing("memberStatus");
                                                                                                    break initialization;
                                                                                                }
                                                                                                MsgrQuicksnapListEditorMemberRows rowsToUpdate = controller.memberRows;
                                                                                                if (rowsToUpdate == null) {
                                                                                                    Preconditions2.reportMissing("memberRows");
                                                                                                    break initialization;
                                                                                                }
                                                                                                Set currentMemberIds = rowsToUpdate.memberIds;
                                                                                                Preconditions2.checkNotNullIndexed(currentMemberIds, 0);
                                                                                                // Pending members are set only while the user has
                                                                                                // not edited membership, so restored edits are not
                                                                                                // overwritten by the stored list.
                                                                                                if (!statusToReset.draft.membersEdited) {
                                                                                                    FlowHelpers.update(statusToReset.pendingMembers, null, currentMemberIds);
                                                                                                }
                                                                                                // With no member rows there is nothing to refresh
                                                                                                // visibly, so the loading flag stays false and no
                                                                                                // spinner is shown.
                                                                                                if (!memberRowsList.isEmpty()) {
                                                                                                    MsgrQuicksnapListEditorMemberRows rowsToFlag = controller.memberRows;
                                                                                                    if (rowsToFlag == null) {
                                                                                                        Preconditions2.reportMissing("memberRows");
                                                                                                        break initialization;
                                                                                                    }
                                                                                                    BrowserHelpers.updateBoolean(rowsToFlag.loadingSink, null, true);
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            editableOption = null;
                                                                                        }
                                                                                        UiState finalUiState = controller.uiState;
                                                                                        if (finalUiState == null) {
                                                                                            Preconditions2.reportMissing("uiState");
                                                                                        } else {
                                                                                            // The real list model replaces the placeholder. Name
                                                                                            // and emoji prefer the draft's edited values and
                                                                                            // fall back to its defaults. The final flag is true
                                                                                            // only when the draft has a non-empty default name.
                                                                                            MutableStateFlow listUiSink = finalUiState.listUiState;
                                                                                            SelectionDraft uiDraftState = finalUiState.draft;
                                                                                            String editedName = uiDraftState.name;
                                                                                            String displayName = editedName == null ? uiDraftState.defaultName : editedName;
                                                                                            String editedEmoji = uiDraftState.emoji;
                                                                                            listUiSink.setStateValue(ListEditorUiModel.copy(listUiModel, null,
                                                                                                    editedEmoji == null ? uiDraftState.defaultEmoji : editedEmoji, displayName, null, 0,
                                                                                                    4092, false, !StringChecks.isNullOrEmpty(uiDraftState.defaultName)));
                                                                                            UiState refreshedUiState = controller.uiState;
                                                                                            if (refreshedUiState == null) {
                                                                                                Preconditions2.reportMissing("uiState");
                                                                                            } else {
                                                                                                // refresh runs after the list model is published so
                                                                                                // anything it derives from UI state sees the real
                                                                                                // name and emoji, not the placeholder.
                                                                                                refreshedUiState.refresh();
                                                                                                // The section is chosen from the initial list model.
                                                                                                // closeFriendsSuggested wins; otherwise SUGGESTED
                                                                                                // needs both showSuggestions and
                                                                                                // suggestionsAvailable; otherwise PEOPLE. For
                                                                                                // example, showSuggestions true with
                                                                                                // suggestionsAvailable false gives PEOPLE.
                                                                                                AudienceSectionType sectionType;
                                                                                                if (listUiModel.closeFriendsSuggested) {
                                                                                                    sectionType = AudienceSectionType.SUGGESTED_CLOSE_FRIENDS;
                                                                                                } else if (listUiModel.showSuggestions && listUiModel.suggestionsAvailable) {
                                                                                                    sectionType = AudienceSectionType.SUGGESTED;
                                                                                                } else {
                                                                                                    sectionType = AudienceSectionType.PEOPLE;
                                                                                                }
                                                                                                // Only a plain CreateList request takes this path.
                                                                                                // With suggestions already cached, they are applied
                                                                                                // and the section is shown at once; without them, a
                                                                                                // loader is launched on the default context to fetch
                                                                                                // them.
                                                                                                if (msgrQuicksnapListEditorRequest.equals(MsgrQuicksnapListEditorRequest$CreateList.INSTANCE)) {
                                                                                                    SuggestionsResult suggestions = ((MsgrQuicksnapListEditorCandidateRepository) ServiceLocator7.getService(controller.repository)).suggestions;
                                                                                                    if (suggestions != null) {
                                                                                                        CandidateHolder2 sectionHolder = controller.addFriendsRows;
                                                                                                        if (sectionHolder == null) {
                                                                                                            Preconditions2.reportMissing("addFriendsRows");
                                                                                                            break initialization;
                                                                                                        }
                                                                                                        Preconditions2.checkValue(sectionType);
                                                                                                        CandidateHolder2.applySuggestions(new SuggestionsPayload(suggestions), sectionHolder);
                                                                                                        CandidateHolder2.showSection(sectionType, sectionHolder);
                                                                                                    } else {
                                                                                                        CoroutineScope createScope = ViewModelKt.getViewModelScope(controller);
                                                                                                        FlowCollector3 loadAction = new FlowCollector3(sectionType, controller, null, 6);
                                                                                                        CoroutineLauncher2.launch(zero, CoroutineContexts.DEFAULT, loadAction, createScope);
                                                                                                    }
                                                                                                } else if (option != null && !ListRequestChecks.isFreshList(msgrQuicksnapListEditorRequest)) {
                                                                                                    long[] memberIdArray = ((MsgrQuicksnapListEditorCandidateRepository) ServiceLocator7.getService(controller.repository))
                                                                                                            .getCachedIds(ViewUtils2.newServerAudienceKey(option));
                                                                                                    if (memberIdArray != null) {
                                                                                                        SuggestionsResult suggestions = ((MsgrQuicksnapListEditorCandidateRepository) ServiceLocator7.getService(controller.repository)).suggestions;
                                                                                                        if (suggestions != null) {
                                                                                                            MsgrQuicksnapListEditorMemberLoader existingLoader = controller.memberLoader;
                                                                                                            if (existingLoader == null) {
                                                                                                                Preconditions2.reportMissing("memberLoader");
                                                                                                                break initialization;
                                                                                                            }
                                                                                                            // The ids are copied in array order, so the draft's
                                                                                                            // member set and the mapped rows keep the cached
                                                                                                            // order.
                                                                                                            int length = memberIdArray.length;
                                                                                                            ArrayList ids = CollectionFactory.newArrayListWithCapacity(length);
                                                                                                            for (int i = 0; i < length; i = ListEditorHelpers.addIdAt(ids,
                                                                                                                    memberIdArray, i)) {}
                                                                                                            List suggestedUsers = suggestions.users;
                                                                                                            // Indexing the suggested users by id lets each
                                                                                                            // cached member id be mapped to a user row in a
                                                                                                            // single pass.
                                                                                                            LinkedHashMap usersById = SetMapFactory.newLinkedHashMap(SizeHelpers.mapCapacity(suggestedUsers));
                                                                                                            Iterator userIterator = suggestedUsers.iterator();
                                                                                                            while (userIterator.hasNext()) {
                                                                                                                ListEditorHelpers.putNext(usersById, userIterator);
                                                                                                            }
                                                                                                            // Pending members are cleared because the cached ids
                                                                                                            // now become the draft's members directly. A new
                                                                                                            // LinkedHashSet replaces the old set instead of
                                                                                                            // merging into it.
                                                                                                            existingLoader.memberStatus.pendingMembers.setStateValue(null);
                                                                                                            existingLoader.draft.members = new LinkedHashSet<>(ids);
                                                                                                            existingLoader.uiState.refresh();
                                                                                                            MsgrQuicksnapListEditorMemberRows rowsForMembers = existingLoader.memberRows;
                                                                                                            ArrayList mappedRows = CollectionFactory.newArrayList();
                                                                                                            Iterator idIterator = ids.iterator();
                                                                                                            while (idIterator.hasNext()) {
                                                                                                                RowMappers.addMapped(mappedRows, usersById, idIterator);
                                                                                                            }
                                                                                                            // Rows and ids are set together, and the loading
                                                                                                            // flag is then cleared, undoing any loading flag set
                                                                                                            // by the stale-cache check above.
                                                                                                            rowsForMembers.setMembers(ids, mappedRows);
                                                                                                            FlowHelpers.update(rowsForMembers.loadingSink, null, falseFlag);
                                                                                                            CandidateHolder2 sectionHolder = controller.addFriendsRows;
                                                                                                            if (sectionHolder == null) {
                                                                                                                Preconditions2.reportMissing("addFriendsRows");
                                                                                                                break initialization;
                                                                                                            }
                                                                                                            Preconditions2.checkValue(sectionType);
                                                                                                            CandidateHolder2.applySuggestions(new SuggestionsPayload(suggestions), sectionHolder);
                                                                                                            CandidateHolder2.showSection(sectionType, sectionHolder);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Runs for every request type once addFriendsRows
                                                                                                // exists, even when a branch above already showed
                                                                                                // the section, so the section load, title job and
                                                                                                // suggestion loader always start.
                                                                                                CandidateHolder2 sectionRows = controller.addFriendsRows;
                                                                                                if (sectionRows == null) {
                                                                                                    Preconditions2.reportMissing("addFriendsRows");
                                                                                                } else {
                                                                                                    CandidateHolder2.showSection(sectionType, sectionRows);
                                                                                                    CoroutineScope rowsScope = sectionRows.scope;
                                                                                                    // The section load and title job run in the holder's
                                                                                                    // own scope, which is the controller's view model
                                                                                                    // scope assigned when the holder was built.
                                                                                                    FlowCollector3 sectionLoad = new FlowCollector3(sectionType, sectionRows, null, 3);
                                                                                                    CoroutineContexts defaultContext = CoroutineContexts.DEFAULT;
                                                                                                    CoroutineLauncher2.launch(zero, defaultContext, sectionLoad, rowsScope);
                                                                                                    CandidateHolder2 titleHolder = controller.addFriendsRows;
                                                                                                    if (titleHolder == null) {
                                                                                                        Preconditions2.reportMissing("addFriendsRows");
                                                                                                    } else {
                                                                                                        CoroutineScope titleScope = titleHolder.scope;
                                                                                                        CoroutineLauncher2.launch(zero, defaultContext, QuicksnapLambdas.create(titleHolder, null, 17),
                                                                                                                titleScope);
                                                                                                        CandidateHolder2 suggestionHolder = controller.addFriendsRows;
                                                                                                        if (suggestionHolder == null) {
                                                                                                            Preconditions2.reportMissing("addFriendsRows");
                                                                                                        } else {
                                                                                                            List suggestionSource;
                                                                                                            // The option's members are passed to the suggestion
                                                                                                            // loader; with no option the loader gets an empty
                                                                                                            // list.
                                                                                                            if (option == null
                                                                                                                    || (suggestionSource = option.audiences) == null) {
                                                                                                                suggestionSource = emptyList;
                                                                                                            }
                                                                                                            ArrayList suggestionIds = SizeHelpers.newListFor(suggestionSource);
                                                                                                            Iterator suggestionIterator = suggestionSource.iterator();
                                                                                                            while (suggestionIterator.hasNext()) {
                                                                                                                ListEditorHelpers.addNext(suggestionIds, suggestionIterator);
                                                                                                            }
                                                                                                            CoroutineScope suggestionScope = suggestionHolder.scope;
                                                                                                            CoroutineLauncher2.launch(zero, defaultContext,
                                                                                                                    new SuggestionLoader(suggestionHolder, null, suggestionIds, 33), suggestionScope);
                                                                                                            // Create requests, close-friends setup and FRIENDS
                                                                                                            // options finish here without a member load.
                                                                                                            if (editableOption == null) {
                                                                                                                return;
                                                                                                            }
                                                                                                            // An editable option expects the member loader from
                                                                                                            // the EditList branch. load runs last, after rows,
                                                                                                            // UI state and the section loaders are in place.
                                                                                                            MsgrQuicksnapListEditorMemberLoader memberLoader = controller.memberLoader;
                                                                                                            if (memberLoader != null) {
                                                                                                                memberLoader.load();
                                                                                                                return;
                                                                                                            }
                                                                                                            Preconditions2.reportMissing("memberLoader");
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                MessagingUtils.throwMissingViewModel();
            }
        }
        // The only normal exits are the returns above. A null controller and every path that
        // reported a missing part end here with a thrown exception.
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Posts the result bundle to the parent fragment manager. It reads the controller's result
     * flow at the moment of the call, so whatever the flow holds when onDestroy runs is what the
     * parent receives.
     */
    public static final void sendAudienceChangedResult(MsgrQuicksnapListEditorFragment this$0) {
        // The flag is set before the viewModel check, so even a call that throws for a missing
        // controller blocks any later call from posting.
        if (!this$0.resultSent) {
            this$0.resultSent = true;
            ListEditorController listEditorController = this$0.viewModel;
            if (listEditorController == null) {
                MessagingUtils.throwMissingViewModel();
                throw ExceptionFactory.createAndThrow();
            }
            Pair2[] pairs = new Pair2[5];
            // All five values come from one read of the result flow, so the bundle describes a
            // single consistent state.
            ListEditorResult result = (ListEditorResult) listEditorController.resultFlow.getValue();
            pairs[0] = Pair2.of("audience_changed_result_data", result.audienceChanged);
            pairs[1] = Pair2.of("is_audience_creation_result_data", result.audienceCreation);
            pairs[2] = Pair2.of("duplicate_user_id_result_data", result.duplicateUserId);
            pairs[3] = Pair2.of("audience_saved_result", result.audienceSaved);
            pairs[4] = Pair2.of("audience_deleted_result", result.audienceDeleted);
            Bundle bundle = BundleFactory.createBundle(pairs);
            // The parent must listen under "audience_changed_request_key" to receive the five
            // entries.
            this$0.getParentFragmentManager().setFragmentResult("audience_changed_request_key", bundle);
        }
    }

    /**
     * Decides how the sheet reacts to back. A finished UI state gets LazyMode.OTHER, which the
     * switch handles in its default branch. A UI state still loading closes the sheet. A list that
     * has left ListLoadState.INITIAL asks first. In INITIAL, known members close the sheet.
     * Otherwise it closes only when the name equals the default, the draft is not the default
     * draft, and buildNames equals the current members (or, if those are empty, the initial ones).
     * For example, name null with default "Gym", members {1,2} and buildNames {1,2} close without
     * asking.
     */
    public static final boolean handleBackPress(MsgrQuicksnapListEditorFragment msgrQuicksnapListEditorFragment) {
        ListEditorController listEditorController = msgrQuicksnapListEditorFragment.viewModel;
        if (listEditorController != null) {
            UiState uiState = listEditorController.uiState;
            if (uiState != null) {
                // 0: ask before discarding changes, 1: close, otherwise: keep open.
                Number number;
                // A finished UI state is checked before everything else, so the remaining checks
                // run only while the UI state is not done.
                if (uiState.isDone()) {
                    number = LazyMode.OTHER;
                } else {
                    UiState uiState2 = listEditorController.uiState;
                    if (uiState2 == null) {
                        Preconditions2.reportMissing("uiState");
                        throw ExceptionFactory.createAndThrow();
                    } else if (!BrowserHelpers.readBooleanStateValue(uiState2.loadingSink)) {
                        UiState uiState3 = listEditorController.uiState;
                        if (uiState3 == null) {
                            Preconditions2.reportMissing("uiState");
                            throw ExceptionFactory.createAndThrow();
                        } else if (ViewUtils2.listState(uiState3.listUiSink).loadState == ListLoadState.INITIAL) {
                            MemberStatus memberStatus = listEditorController.memberStatus;
                            if (memberStatus == null) {
                                Preconditions2.reportMissing("memberStatus");
                                throw ExceptionFactory.createAndThrow();
                            } else if (((MembersState) memberStatus.membersFlow.getValue()).areMembersKnown) {
                                number = LazyMode.ONE;
                            } else {
                                SelectionDraft draft = listEditorController.draft;
                                if (draft == null) {
                                    Preconditions2.reportMissing("draft");
                                    throw ExceptionFactory.createAndThrow();
                                } else {
                                    // An unset name counts as the default name, so a draft whose
                                    // name was never touched passes the name check.
                                    String s = draft.name;
                                    if (s == null) {
                                        s = draft.defaultName;
                                    }
                                    // Any other outcome, whether a renamed list or the default
                                    // draft, asks before discarding.
                                    if (Preconditions2.areEqual(s, draft.defaultName) && !SelectionDraft.isDefaultDraft(draft)) {
                                        Set members = draft.members;
                                        // Empty current members fall back to initialMembers, and a
                                        // null initialMembers counts as an empty set, so the
                                        // comparison never sees null.
                                        if (members.isEmpty()) {
                                            members = draft.initialMembers;
                                            if (members == null) {
                                                members = EmptySet.INSTANCE;
                                            }
                                        }
                                        boolean unchanged = draft.buildNames().equals(members);
                                        number = LazyMode.ZERO;
                                        if (unchanged) {
                                            number = LazyMode.ONE;
                                        }
                                    } else {
                                        number = LazyMode.ZERO;
                                    }
                                }
                            }
                        } else {
                            number = LazyMode.ZERO;
                        }
                    } else {
                        number = LazyMode.ONE;
                    }
                }
                // The case numbers match the decision encoded above: 0 asks before discarding, 1
                // dismisses, and any other value keeps the sheet open and consumes the press.
                switch (number.intValue()) {
                    case 0:
                        ListEditorController listEditorController2 = msgrQuicksnapListEditorFragment.viewModel;
                        if (listEditorController2 != null) {
                            // confirmedDismiss is set on the controller before the dialog appears,
                            // so the controller records the confirm state even if the user
                            // cancels.
                            listEditorController2.confirmedDismiss = true;
                            DialogHelper helper = msgrQuicksnapListEditorFragment.dialogHelper;
                            Context requireContext = msgrQuicksnapListEditorFragment.requireContext();
                            MigColorScheme migColorScheme = InternalHelpers.getProvidedMigColorScheme(msgrQuicksnapListEditorFragment.colorSchemeProvider);
                            Function0 function0 = msgrQuicksnapListEditorFragment.dismissCallback;
                            ComposerLambda onDialogDismissed = ComposerLambda.of(msgrQuicksnapListEditorFragment, 30);
                            Preconditions2.checkNotNullIndexed(migColorScheme, 1);
                            Preconditions2.checkResult(function0);
                            // Any dialog that is still showing is dismissed first, so repeated
                            // back presses never stack confirm dialogs.
                            Dialog dialog = helper.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // The dialog is themed with the provided color scheme. Its positive
                            // action runs dismissCallback, and its cancel button uses the helper's
                            // cancel action.
                            DialogBuilder builder = new ThemedDialog(requireContext, migColorScheme);
                            builder.setTitle(2132030589);
                            builder.setMessage(2132030588);
                            DialogActions.addAction(builder, function0, 6, 2132030587);
                            builder.setButton(DialogHelper.CANCEL_ACTION, 2132030586);
                            Dialog dialog2 = builder.create();
                            // The dismiss listener covers every way the dialog closes.
                            // onDestroyView clears it first, so a dialog closed by teardown does
                            // not run it.
                            dialog2.setOnDismissListener(new DismissListener(onDialogDismissed, 2));
                            dialog2.show();
                            // Storing the dialog lets the next back press and onDestroyView find
                            // and dismiss it.
                            helper.dialog = dialog2;
                            return true;
                        } else {
                            Preconditions2.reportMissing("viewModel");
                            throw ExceptionFactory.createAndThrow();
                        }
                    // Dismisses immediately and returns false.
                    case 1:
                        msgrQuicksnapListEditorFragment.dismiss();
                        return false;
                    default:
                        return true;
                }
            } else {
                Preconditions2.reportMissing("uiState");
                throw ExceptionFactory.createAndThrow();
            }
        } else {
            Preconditions2.reportMissing("viewModel");
            throw ExceptionFactory.createAndThrow();
        }
    }

    /**
     * Adds a key listener to the sheet's dialog, on top of what the superclass builds.
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setOnKeyListener(new KeyListener(this, 1));
        return dialog;
    }

    /**
     * Every back press goes through handleBackPress, so closing, confirming or ignoring follows
     * the draft and load state.
     */
    @Override
    public boolean onBackPressed() {
        return handleBackPress(this);
    }

    /**
     * Restores the impression flag, requires the request argument, then builds controller state
     * through initializeState before any view exists, since onCreateView depends on it. It then
     * prepares the first user row in the add-friends rows in the background. A missing request
     * ends the trace and throws IllegalStateException.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int i = TraceLogger2.beginTrace(-2005369253);
        super.onCreate(bundle);
        // A null bundle means a fresh start, so the flag begins false.
        loggedAudiencePickerImpression = bundle != null ? bundle.getBoolean("logged_audience_picker_impression") : false;
        // The request is read as a typed extra under "request_key", the key showAudiencePicker
        // uses.
        Object o = BundleExtras.getTypedExtra(requireArguments(), MsgrQuicksnapListEditorRequest.class, "request_key");
        if (o != null) {
            MsgrQuicksnapListEditorRequest msgrQuicksnapListEditorRequest = (MsgrQuicksnapListEditorRequest) o;
            // initializeState must run before the add-friends rows are read, because it creates
            // addFriendsRows.
            initializeState(msgrQuicksnapListEditorRequest, this);
            Context requireContext = requireContext();
            ListEditorController listEditorController = viewModel;
            if (listEditorController != null) {
                CandidateHolder2 candidateHolder2 = listEditorController.addFriendsRows;
                if (candidateHolder2 != null) {
                    List list = (List) candidateHolder2.rowsFlow.getValue();
                    MigColorScheme migColorScheme = InternalHelpers.getProvidedMigColorScheme(this.colorSchemeProvider);
                    Preconditions2.checkResult(list);
                    Preconditions2.checkField(migColorScheme);
                    // Prepares the first user row ahead of time.
                    for (Row row : (List<Row>) list) {
                        if (!(row instanceof UserRowModel)) {
                            continue;
                        }
                        UserRowModel rowModel = (UserRowModel) row;
                        if (rowModel == null) {
                            continue;
                        }
                        // A PicSquare is built only when the row has an avatar URL, using the size
                        // the image size provider returns. Without a URL the user has no picture.
                        ImageSizeProvider sizeProvider = (ImageSizeProvider) ServiceLocator6.getService(49159);
                        String str = rowModel.avatarUrl;
                        PicSquare picSquare = null;
                        if (str != null) {
                            int size = sizeProvider.getSize(80);
                            PicSquareUrlWithSize urlWithSize = new PicSquareUrlWithSize(size, str);
                            picSquare = new PicSquare(urlWithSize, null, null);
                        }
                        // The user is rebuilt from the row's name, id and picture so the
                        // participant row builder gets a full User.
                        UserBuilder userBuilder = new UserBuilder();
                        userBuilder.setName(rowModel.displayName);
                        userBuilder.picSquare = picSquare;
                        userBuilder.id = rowModel.userId;
                        User user = new User(userBuilder);
                        boolean isSelected = rowModel.isSelected;
                        LambdaFactory3 onClick = LambdaFactory3.create(146);
                        Integer startMode = LazyMode.ZERO;
                        // The builder mirrors a plain participant row: no default subtitle, no
                        // selected badge and no read receipt icon, with selection copied from the
                        // row.
                        ParticipantRowBuilder rowBuilder = new ParticipantRowBuilder();
                        rowBuilder.user = user;
                        rowBuilder.colorScheme = migColorScheme;
                        rowBuilder.isSelected = isSelected;
                        rowBuilder.createDefaultSubtitle = false;
                        rowBuilder.showSelectedBadge = false;
                        rowBuilder.style = startMode;
                        rowBuilder.showLastReadReceiptIcon = false;
                        rowBuilder.onClick = onClick;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        _1Vl componentContext = new _1Vl(requireContext, null, null);
                        // The width is scaled from the display metrics so the background row load
                        // uses the device width.
                        int windowWidth = SizeUtils.scaleWidth(BooleanUtils2.getDisplayMetrics(requireContext).widthPixels);
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                        // The load runs on the default dispatcher in the lifecycle scope, so it is
                        // cancelled when the fragment's lifecycle ends, unlike the controller's
                        // loaders.
                        CoroutineLauncher2.launch(startMode, Dispatchers.getDefault(), new RowLoadAction(requireContext, componentContext, rowBuilder, null, windowWidth, 3), lifecycleScope);
                        break;
                    }
                    TraceLogger2.endTrace(-1355684042, i);
                    return;
                }
                Preconditions2.reportMissing("addFriendsRows");
                throw ExceptionFactory.createAndThrow();
            }
            MessagingUtils.throwMissingViewModel();
            throw ExceptionFactory.createAndThrow();
        }
        // The exception is created before the trace ends and thrown after, so this exit closes the
        // trace as well.
        IllegalStateException throwNullIllegalState = CollectionFactory.throwNullIllegalState();
        TraceLogger2.endTrace(441365717, i);
        throw throwNullIllegalState;
    }

    /**
     * Styles the dialog window, then builds a Litho view from createListEditorRenderInfo. Because
     * that method throws without controller state, this must follow onCreate. The view sits in a
     * color-schemed container that handles window insets.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = TraceLogger2.beginTrace(-472810448);
        // The dialog and its window can be absent, for example when the fragment is not shown as a
        // dialog. Styling is skipped then and the view is still built.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                ((WindowStyler) ServiceLocator7.getService(windowStyler)).applyStyle(window, InternalHelpers.getProvidedMigColorScheme(colorSchemeProvider));
            }
        }
        Context requireContext = requireContext();
        // The LithoView is bound to this fragment as lifecycle owner and gets the render info
        // built from the current controller.
        LithoView view = LithoView.A0F.A05(requireContext, this, createListEditorRenderInfo(this), new ComponentHandler(this));
        this.lithoView = view;
        ViewGroup container = ArgChecker.createContainer(this);
        RectFactory.applyColorScheme(container, InternalHelpers.getProvidedMigColorScheme(colorSchemeProvider));
        container.addView(view);
        // Insets are applied to the container, not to the Litho view, so the whole content
        // respects system bars.
        InsetsCompat.applyInsets(container, InsetsListeners.DEFAULT_LISTENER);
        TraceLogger2.endTrace(1762142555, i);
        return container;
    }

    /**
     * Sends the audience result before the superclass tears down, while the controller and parent
     * fragment manager can still be read.
     */
    @Override
    public void onDestroy() {
        int i = TraceLogger2.beginTrace(-1168406032);
        sendAudienceChangedResult(this);
        super.onDestroy();
        TraceLogger2.endTrace(-2086727172, i);
    }

    /**
     * Tears down every dialog the helper holds, drops the view reference, logs the destroy, and
     * resets the shared state when nested in a parent fragment.
     */
    @Override
    public void onDestroyView() {
        int i = TraceLogger2.beginTrace(-1702511256);
        DialogHelper helper = dialogHelper;
        Dialog dialog = helper.dialog;
        // The dismiss listener is removed before dismissing, so teardown does not run the callback
        // meant for the user closing the confirm dialog.
        if (dialog != null) {
            dialog.setOnDismissListener(null);
        }
        Dialog dialog1 = helper.dialog;
        if (dialog1 != null) {
            dialog1.dismiss();
        }
        // Clearing the references stops later back presses or a new view from touching dialogs
        // that belong to the destroyed view.
        helper.dialog = null;
        Dialog dialog2 = helper.secondaryDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        helper.secondaryDialog = null;
        helper.clearPending();
        PopupSheet popupSheet = helper.popupSheet;
        if (popupSheet != null) {
            popupSheet.dismiss();
        }
        helper.popupSheet = null;
        this.lithoView = null;
        super.onDestroyView();
        ((Annotator) ServiceLocator7.getService(analyticsLogger)).logDestroy("audience_picker_fragment_destroyed");
        // Only a nested sheet resets the shared state to ReadyRecordingState. Resolving
        // sharedViewModel here also triggers its lazy creation.
        if (getParentFragment() != null) {
            SharedState sharedState = (SharedState) sharedViewModel.getValue();
            ReadyRecordingState state = ReadyRecordingState.instance;
            sharedState.stateFlow.setStateValue(state);
        }
        TraceLogger2.endTrace(-1274309771, i);
    }

    /**
     * Saves only the impression flag; controller state lives in the view model and its saved state
     * handle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Preconditions2.checkNotNull(outState);
        super.onSaveInstanceState(outState);
        outState.putBoolean("logged_audience_picker_impression", loggedAudiencePickerImpression);
    }

    /**
     * Sets the soft input mode, starts observing the view, and starts a new collector in the
     * lifecycle scope. The previous collector's job is handed to the new collector, and the field
     * keeps only the newest job.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, bundle);
        // Adjust-resize keeps inputs visible when the keyboard opens over the sheet.
        MessagingUiHelpers.setSoftInputAdjustResize(this);
        new ViewObserver(view).observe(new ViewCallbacks(this, 4));
        // collectJob is null on the first view creation and holds the earlier job after the view
        // is recreated; either way it goes to detachState before the new launch.
        ContinuationHolder previousJob = ComposeHelpers.detachState(collectJob);
        LifecycleCoroutineScope scope = ViewHelpers.getLifecycleScopeOf(this);
        Job launchJob = CoroutineLauncher2.launchJob(new FlowCollector3(this, previousJob, 5), scope);
        this.collectJob = launchJob;
    }
}
