/*
 * Handles two different callbacks for the quicksnap viewer, chosen by kind. The untyped captured
 * fields are cast differently in each case. With kind 0, it takes edit-with-AI params and, if the
 * fragment manager can still accept transactions, launches the viewer with a copy of the captured
 * prompt that carries those params. Any other kind takes text content and returns a
 * ViewerLaunchRequest built from the fragment's session, context and state. When a thread key and
 * lifecycle owner exist, it first builds a QuicksnapViewerMediaState with reply options, handlers
 * and an observer coroutine; otherwise that state is null.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.consumption.viewer.composer.sender.msys.MsysInstantsMediaReplyEligibility;
import com.facebook.xapp.messaging.aibot.imagine.EditWithAiE2eeParams;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ViewerLaunchAction extends LambdaBase implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object threadKey;
    public final /* synthetic */ Object context;
    public final /* synthetic */ Object fragment;
    public final /* synthetic */ boolean isActive;
    public final /* synthetic */ Object item;
    public final /* synthetic */ boolean isEnabled;
    public final /* synthetic */ Object function;
    public final /* synthetic */ Object params;
    public final /* synthetic */ Object owner;

    /**
     * Positional mapping: the first object is context, then owner, function, item, threadKey,
     * params and fragment. The booleans are isActive and isEnabled.
     */
    public ViewerLaunchAction(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, boolean z, boolean z2) {
        super(1);
        this.kind = i;
        this.owner = obj2;
        this.params = obj6;
        this.item = obj4;
        this.context = obj;
        this.function = obj3;
        this.threadKey = obj5;
        this.isActive = z;
        this.isEnabled = z2;
        this.fragment = obj7;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        if (this.kind == 0) {
            EditWithAiE2eeParams p = (EditWithAiE2eeParams) result;
            Preconditions2.checkNotNull(p);
            FragmentManager fragmentManager = (FragmentManager) this.owner;
            // FragmentManager rejects transactions after its state is saved or once it is
            // destroyed, so the launch is skipped then. Unit is still returned.
            if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
                PromptType promptType = (PromptType) this.params;
                Preconditions2.checkNotNull(promptType.title);
                Preconditions2.requireNotNull(promptType.subtitle);
                // The prompt is rebuilt with the new params, keeping the captured counts, title,
                // subtitle, action label and dismissible flag.
                ViewerLauncher.launch((Context) this.context, fragmentManager, (LifecycleOwner) this.function, (FbUserSession) this.item, (ThreadKey) this.threadKey, new PromptType(p, promptType.primaryCount, promptType.secondaryCount, promptType.title, promptType.subtitle, promptType.actionLabel, promptType.isDismissible), (Function1) this.fragment, this.isActive, this.isEnabled);
            }
            return Unit.INSTANCE;
        }
        // In this branch the same fields hold different types: owner is a LifecycleOwner, fragment
        // is the quicksnap viewer fragment, and context is a LithoView.
        CharSequence content = (CharSequence) result;
        Preconditions2.checkNotNullAt(content, 0);
        ThreadKey threadKey = (ThreadKey) this.threadKey;
        QuicksnapViewerMediaState e2eeMediaState = null;
        // Reply media state is built only when both a thread key and a lifecycle owner are
        // available.
        if (threadKey != null) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
            if (lifecycleOwner != null) {
                MsgrQuicksnapViewerFragment fragment = (MsgrQuicksnapViewerFragment) this.fragment;
                FbUserSession session = fragment.userSession;
                ViewerItem viewerItem = (ViewerItem) this.item;
                ItemIdExtractor idExtractor = viewerItem.idExtractor;
                ThreadKeyArgs threadArgs = new ThreadKeyArgs(threadKey, idExtractor.media.mediaId, idExtractor.threadId, viewerItem.label, viewerItem.caption);
                // The viewer state's isRecording flag decides whether the eligibility service is
                // consulted for reply options.
                boolean isRecording = ViewHelpers4.getViewerStateModel(fragment).isRecording;
                boolean isEnabled = this.isEnabled;
                Preconditions2.requireNotNull(session);
                Preconditions2.assertNotNull(lifecycleOwner);
                // Builds the media reply state and starts observing it in the owner's scope.
                QuicksnapViewerMediaState mediaState = new QuicksnapViewerMediaState();
                mediaState.userSession = session;
                mediaState.threadArgs = threadArgs;
                mediaState.fragment = fragment;
                mediaState.isEnabled = isEnabled;
                ViewerScope scope = (ViewerScope) (mediaState.scope = LifecycleHelpers.getScope(lifecycleOwner));
                mediaState.eligibilityLazy = LazyFactory.create(132350);
                // The status flow starts as IDLE and is exposed only through a read-only view.
                mediaState.statusState = FlowHelpers.readOnly(mediaState.statusFlow = DrawableFactory.newStateFlow(ReplyState.IDLE));
                List replyOptions = ReplyOptionDefaults.DEFAULT;
                mediaState.replyOptions = replyOptions;
                // Example: while isRecording is false, or when eligibility fails, the default
                // reply options stay. An eligible thread while recording gets options from the
                // eligibility service instead.
                if (isRecording) {
                    MsysInstantsMediaReplyEligibility eligibility = (MsysInstantsMediaReplyEligibility) ServiceLocator7.resolve(mediaState.eligibilityLazy);
                    ThreadKeyArgs eligibilityArgs = mediaState.threadArgs;
                    if (MsysInstantsMediaReplyEligibility.isEligible(session, eligibilityArgs.key, eligibility, eligibilityArgs.mediaId)) {
                        replyOptions = eligibility.getReplyOptions(session, ReplySurface.DEFAULT, false);
                    }
                }
                // The options flow is seeded with the chosen options, and the selection flow
                // starts empty.
                MutableValueFlow optionsFlow = (MutableValueFlow) (mediaState.optionsFlow = StateFlowFactory.of(replyOptions));
                MutableValueFlow selectionFlow = (MutableValueFlow) (mediaState.selectionFlow = StateFlowFactory.of(null));
                mediaState.optionsState = FlowHelpers.readOnly(optionsFlow);
                mediaState.selectionState = FlowHelpers.readOnly(selectionFlow);
                MediaStateCallback callback = new MediaStateCallback();
                callback.state = mediaState;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                mediaState.callback = callback;
                // Six handlers are created over the same state, each distinguished only by its
                // code.
                mediaState.refreshHandler = new MediaStateAction(mediaState, 55);
                mediaState.sendHandler = new MediaStateAction(mediaState, 50);
                mediaState.clearHandler = new MediaStateAction(mediaState, 54);
                mediaState.cancelHandler = new MediaStateAction(mediaState, 52);
                mediaState.selectHandler = new MediaStateAction(mediaState, 53);
                mediaState.retryHandler = new MediaStateAction(mediaState, 51);
                ThreadKeyArgs observedArgs = mediaState.threadArgs;
                // The observer is launched last, in the lifecycle owner's scope, so it starts with
                // every field of the state already set.
                mediaState.observeJob = CoroutineLauncher.launch(new MediaStateObserver(fragment, lifecycleOwner, observedArgs.key, mediaState, observedArgs.mediaId, null, 5), scope);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                e2eeMediaState = mediaState;
            }
        }
        MsgrQuicksnapViewerFragment fragment2 = (MsgrQuicksnapViewerFragment) this.fragment;
        FbUserSession fbUserSession = fragment2.userSession;
        Context requireContext = fragment2.requireContext();
        ComposerContext2 composerContext2 = new ComposerContext2(fragment2.requireContext());
        String str = ((ViewerItem) this.item).label;
        String str2 = ((ViewerItem) this.item).idExtractor.media.mediaId;
        String str3 = ((ViewerItem) this.item).idExtractor.threadId;
        String str4 = ((ViewerItem) this.item).idExtractor.media.numericId;
        Number parsed;
        // Example: a numeric id of "12345" gives 12345L. A null or unparseable id gives 0L.
        long longValue = str4 != null && (parsed = LongParser.parseLongOrNull(str4)) != null ? parsed.longValue() : 0L;
        String str5 = ((ViewerItem) this.item).label;
        String str6 = ((ViewerItem) this.item).caption;
        String str7 = ((ViewerItem) this.item).subtitle;
        String uuid = ViewerSessionIds.getUuid(fragment2);
        EventLoggerRepository repository = fragment2.getRepository();
        ViewerActions actionHandler = new ViewerActions(fragment2);
        ViewerTaskRunner bindingState = fragment2.viewerController;
        ViewerSourceFlow sourceFlow;
        // The default source is used when the fragment has no controller or the controller has no
        // source flow.
        if (bindingState == null || (sourceFlow = bindingState.sourceFlow) == null) {
            sourceFlow = QuicksnapViewerHelper2.DEFAULT_SOURCE;
        }
        ViewerStateModel stateModel = ViewHelpers4.getViewerStateModel(fragment2);
        boolean composerShown = ImageLoader.isSet(fragment2.showComposer);
        // Replies require a thread key as well as the fragment's allowReply flag. Without a thread
        // key this is false even if allowReply is set.
        boolean replyAllowed = threadKey != null && ImageLoader.isSet(fragment2.allowReply);
        QuicksnapTask2 task = QuicksnapTask2.newTask(fragment2, 137);
        LayoutKey layoutKey = LayoutKey.createKey(104);
        // In this branch, params and function are read as Function0 callbacks. The media state
        // passed here is null unless it was built above.
        return new ViewerLaunchRequest(requireContext, fbUserSession, fragment2.dragOffset, (LithoView) this.context, (ThreadKey) this.threadKey, e2eeMediaState, actionHandler, repository, stateModel, composerContext2, content, str, str2, str3, str5, str6, str7, uuid, (Function0) this.params, layoutKey, (Function0) this.function, task, sourceFlow, longValue, composerShown, replyAllowed, this.isActive, this.isEnabled);
    }
}
