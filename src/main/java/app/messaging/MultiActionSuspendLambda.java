/*
 * Holds eleven suspending task bodies in one coroutine class, chosen by the tag in $t: tags 0 to 9
 * each have a body, and any other tag runs the default body. create() copies the captured values
 * into a fresh instance with the same tag, and invoke() starts that instance with Unit.
 * invokeSuspend() then switches on the tag and runs that body as a small state machine. label
 * marks where to resume after a suspending call, and the L$ slots carry captured values and saved
 * locals across the suspension. The bodies cover prompt sending, a key-verification sheet, restore
 * state handling, prompt fetching, media placeholders, flow collection, notes audience saving and
 * status replies.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Pair;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.actiondrawer.listener.SendToMetaAiActionDrawerListener;
import app.messaging.BaseFragment;
import com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.actiondrawer.VerifyKeysActionDrawerListener;
import com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.actiondrawer.bottomsheet.VerifyKeysActionDrawerBottomSheetFragment;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.ViewState;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.ViewState$Success;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.viewmodel.EbOneTimeCodeRestoreViewModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.presence.note.settings.model.NotesAudienceListType;
import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenSendMessageParamsMetadata;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.statusreply.StatusReplyMessageSendBinder;
import com.facebook.xapp.messaging.composer.send.metadata.GenAIPromptContextMetadata;
import com.google.common.collect.ImmutableList;

import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int $t;
    /**
     * Generic slots whose meaning depends on the tag; a body reads its captured values from them
     * and may overwrite or null them before suspending.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    /**
     * Zero on the first run; a body sets it to 1 before a suspending call, so a resumed
     * invokeSuspend skips to the code after that call; bodies that never suspend throw through
     * illegalState when it is not zero.
     */
    public int label;

    /**
     * Builds the tag 7 task with the executor in L$0 and the request in L$1; L$2 is filled later
     * by create() with the listener value.
     */
    public MultiActionSuspendLambda(GraphQlExecutor context, GraphQlRequest3 arg2, Continuation continuation) {
        super(2, continuation);
        this.$t = 7;
        this.L$0 = context;
        this.L$1 = arg2;
    }

    /**
     * Note that arg3 goes to L$3, not L$2; this leaves L$2 free for the value create() stores
     * (tags 2 and 8) or for a local saved across suspension.
     */
    public MultiActionSuspendLambda(Object arg1, Object arg2, Object arg3, Continuation continuation, int tag) {
        super(2, continuation);
        this.$t = tag;
        this.L$3 = arg3;
        this.L$0 = arg1;
        this.L$1 = arg2;
    }

    /**
     * The fourth value goes to L$2; create() passes (L$0, L$1, L$3, L$2) in this order, so the
     * slots keep their positions in the copy.
     */
    public MultiActionSuspendLambda(Object arg1, Object arg2, Object arg3, Object arg4, Continuation continuation, int tag) {
        super(2, continuation);
        this.$t = tag;
        this.L$3 = arg3;
        this.L$0 = arg1;
        this.L$1 = arg2;
        this.L$2 = arg4;
    }

    /**
     * Builds the tag 3 task with the view model in L$3; create() then puts the incoming scope
     * value in L$0.
     */
    public MultiActionSuspendLambda(EbOneTimeCodeRestoreViewModel model, Continuation continuation) {
        super(2, continuation);
        this.$t = 3;
        this.L$3 = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.$t) {
            case 0:
                return new MultiActionSuspendLambda(this.L$0, this.L$1, this.L$3, completion, 0);
            case 1:
                return new MultiActionSuspendLambda(this.L$0, this.L$1, this.L$3, this.L$2, completion, 1);
            case 2:
                MultiActionSuspendLambda suspendLambda3 = new MultiActionSuspendLambda(this.L$0, this.L$1, this.L$3, completion, 2);
                suspendLambda3.L$2 = value;
                return suspendLambda3;
            case 3:
                MultiActionSuspendLambda suspendLambda4 = new MultiActionSuspendLambda((EbOneTimeCodeRestoreViewModel) this.L$3, completion);
                suspendLambda4.L$0 = value;
                return suspendLambda4;
            case 4:
                return new MultiActionSuspendLambda(this.L$0, this.L$1, this.L$3, completion, 4);
            case 5:
                return new MultiActionSuspendLambda(this.L$0, this.L$1, this.L$3, this.L$2, completion, 5);
            case 6:
                return new MultiActionSuspendLambda(this.L$0, this.L$1, this.L$3, this.L$2, completion, 6);
            case 7:
                MultiActionSuspendLambda suspendLambda6 = new MultiActionSuspendLambda((GraphQlExecutor) this.L$0, (GraphQlRequest3) this.L$1, completion);
                suspendLambda6.L$2 = value;
                return suspendLambda6;
            case 8:
                MultiActionSuspendLambda suspendLambda7 = new MultiActionSuspendLambda(this.L$0, this.L$1, this.L$3, completion, 8);
                suspendLambda7.L$2 = value;
                return suspendLambda7;
            case 9:
                return new MultiActionSuspendLambda(this.L$0, this.L$1, this.L$3, this.L$2, completion, 9);
            default:
                return new MultiActionSuspendLambda(this.L$0, this.L$1, this.L$3, this.L$2, completion, 10);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MultiActionSuspendLambda) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume obj2 already holds the suspended call's value, so each body can read its
        // result from one variable whether it suspended or not.
        Object obj2 = obj;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.$t) {
            case 0: {
                String originalQuestion;
                // Locals do not survive suspension, so on resume the original question is taken
                // back from L$2, where it was stored before the call.
                if (this.label != 0) {
                    originalQuestion = (String) this.L$2;
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);

                    EmojiStickerItem metaAiEmojiSticker = (EmojiStickerItem) this.L$1;
                    originalQuestion = metaAiEmojiSticker.text;
                    SendToMetaAiActionDrawerListener actionDrawer = (SendToMetaAiActionDrawerListener) this.L$3;
                    Context appContext = (Context) this.L$0;

                    this.L$2 = originalQuestion;
                    this.label = 1;

                    // The loaded text becomes the expanded prompt; the sticker's own text stays as
                    // the original question.
                    obj2 = SendToMetaAiActionDrawerListener.loadPromptText(appContext, actionDrawer, metaAiEmojiSticker, this);
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }

                String expandedPrompt = (String) obj2;
                Integer promptTypeValue = MessagingHelpers2.toInteger(3);
                // Only the follow-up flag (TRUE), prompt type 3, the original question, the
                // expanded prompt and the "GEN_AI_ASSISTANT" value are set at these positions;
                // every other argument is null.
                OnThreadOpenSendMessageParamsMetadata metaAiPromptParamsToSend = new OnThreadOpenSendMessageParamsMetadata(
                        null, null, null, Boolean.TRUE, promptTypeValue, originalQuestion, null, null,
                        expandedPrompt, null, "GEN_AI_ASSISTANT", null, null, null,
                        null, null, null, null, null, null, null, null
                );

                ProviderFactory2.logEvent(81972);
                // The context is cached only if this check passes and a thread key resolves.
                // Otherwise, for example with the check false or a null key, control reaches the
                // plain sendMessage below.
                if (CoroutineUtils.isFeatureEnabled(ProviderFactory.getUserScope(((SendToMetaAiActionDrawerListener) this.L$3).userSession), 72341237974441925L)) {
                    FbUserSession fbUserSession = ((SendToMetaAiActionDrawerListener) this.L$3).userSession;
                    ThreadKey otakuPikoThreadKey = ThreadKeyResolver2.instance.resolve(fbUserSession);

                    if (otakuPikoThreadKey != null) {
                        // One request id is shared by the cached context and the sent message, so
                        // both calls carry the same id.
                        String requestId = ProviderFactory.newRequestId();
                        Context appContext = (Context) this.L$0;
                        FbUserSession fbUserSession1 = ((SendToMetaAiActionDrawerListener) this.L$3).userSession;

                        String originalQuestionToSend = ((EmojiStickerItem) this.L$1).text;
                        // Locale, type, context ids, tags and follow-up flag are copied from the
                        // metadata just built, so the cached context matches what is sent.
                        String promptLocale = metaAiPromptParamsToSend.locale;
                        Integer promptType = metaAiPromptParamsToSend.promptType;
                        List promptContextIds = metaAiPromptParamsToSend.contextIds;
                        List promptTags = metaAiPromptParamsToSend.tags;
                        Boolean isFollowUp = metaAiPromptParamsToSend.isFollowUp;

                        PromptContextCacher.cachePromptContext(
                                appContext,
                                fbUserSession1,
                                otakuPikoThreadKey,
                                new GenAIPromptContextMetadata(isFollowUp, promptType, promptLocale, null, null, null, null,
                                        null, null, null, promptContextIds, promptTags),
                                originalQuestionToSend,
                                requestId
                        );

                        SendToMetaAiActionDrawerListener.sendMessageWithRequestId((Context) this.L$0, (SendToMetaAiActionDrawerListener) this.L$3, metaAiPromptParamsToSend,
                                requestId);
                        // Leaves the switch so the plain send below is skipped when the id-tagged
                        // send has run.
                        break;
                    }
                }

                SendToMetaAiActionDrawerListener.sendMessage((Context) this.L$0, (SendToMetaAiActionDrawerListener) this.L$3, metaAiPromptParamsToSend);
                break;
            }
            case 1: {
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);

                    VerifyKeysActionDrawerListener verifyKeysActionDrawerListener = (VerifyKeysActionDrawerListener) this.L$3;
                    ItemKey message = (ItemKey) this.L$2;

                    // BusinessDisclosureManager is looked up from the key captured in L$1 and
                    // passed with the listener and message to collectUserActions, which may
                    // suspend.
                    BusinessDisclosureManager buttonsUtil = (BusinessDisclosureManager) ServiceLocator7.get(this.L$1);
                    this.label = 1;
                    obj2 = VerifyKeysActionDrawerListener.collectUserActions(buttonsUtil, verifyKeysActionDrawerListener, message, this);

                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }

                // The collected actions, either returned directly or delivered on resume, are
                // paired with the key "userActions" for the bundle.
                Pair2 userActions = Pair2.of("userActions", obj2);

                // The sheet arguments hold the message id under "messagePk" and the collected
                // actions.
                Bundle bundle = BundleFactory.build(RuntimeHelpers.bundleOf(
                        "messagePk",
                        ((FilterItemInput) this.L$2).message.getId(),
                        userActions
                ));

                // A new sheet is shown only when none is attached under this tag, so repeated
                // triggers do not stack sheets; if one exists the bundle is discarded.
                if (((FragmentManager) this.L$0).findFragmentByTag("VerifyKeysActionDrawerBottomSheetFragment") == null) {
                    VerifyKeysActionDrawerBottomSheetFragment verifyKeysActionDrawerBottomSheetFragment = new VerifyKeysActionDrawerBottomSheetFragment();
                    verifyKeysActionDrawerBottomSheetFragment.setArguments(bundle);
                    verifyKeysActionDrawerBottomSheetFragment.show((FragmentManager) this.L$0,
                            "VerifyKeysActionDrawerBottomSheetFragment");
                }
                break;
            }
            case 2: {
                // L$2 holds the value create() received; this body never suspends, so a nonzero
                // label is treated as an illegal state.
                Object state = this.L$2;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                // Only a success state reports "intent_restore_success" to the handler, while
                // dispatchResult on L$1 runs for every state.
                if (state instanceof ViewState$Success) {
                    ((RestoreResultHandler) this.L$3).onRestoreResult((BaseFragment) this.L$0, "intent_restore_success");
                }
                ResultWrapper.dispatchResult(this.L$1);
                break;
            }
            case 3: {
                // The scope was stored in L$0 by create(); both child jobs are launched in it.
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                List jobs;
                if (this.label != 0) {
                    jobs = (List) this.L$2;
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    // Two jobs on the default dispatcher share one ResultHolder, built with tags
                    // 10 and 11 for SuspendTaskRunner2. The body then suspends on awaitResult
                    // until that holder yields a ViewState.
                    Job[] jobArr = new Job[2];
                    ResultHolder awaitCompletionState = new ResultHolder(null, 0);
                    Object viewModel = this.L$3;
                    SuspendTaskRunner2 firstRunner = new SuspendTaskRunner2(awaitCompletionState, viewModel, null, 10);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    jobArr[0] = CoroutineLauncher2.launch(dispatcher, firstRunner, coroutineScope);
                    Object viewModel2 = this.L$3;
                    jobArr[1] = CoroutineLauncher2.launch(dispatcher, new SuspendTaskRunner2(
                            awaitCompletionState, viewModel2, null, 11), coroutineScope);
                    jobs = Arrays.asList(jobArr);

                    // The scope slots are cleared so they are not held while suspended, and the
                    // job list is kept in L$2 because it is needed after resume.
                    this.L$0 = null;
                    this.L$1 = null;
                    this.L$2 = jobs;
                    this.label = 1;
                    obj2 = awaitCompletionState.awaitResult(this);
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ViewState viewState = (ViewState) obj2;
                // Both jobs are cancelled once a state arrives, including one still running;
                // cancelling an already finished job has no effect.
                for (Job job : (List<Job>) jobs) {
                    job.cancel(null);
                }

                EbOneTimeCodeRestoreViewModel.applyViewState(viewState, (EbOneTimeCodeRestoreViewModel) this.L$3);
                break;
            }
            case 4: {
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);

                    // Reads the state flow's current value once; a null state or null prompt text
                    // ends the body without fetching anything.
                    PromptState promptState = (PromptState) ((StateHolder) this.L$3).stateFlow.getValue();
                    if (promptState != null) {
                        String str = promptState.promptText;

                        if (str != null) {
                            // The prompt is fetched with the context from L$0, the session from
                            // L$1 and the current text, and each emission is collected into a
                            // StateUpdater on the same holder.
                            SuspendFlow promptFlow = ((PromptRepository) ServiceLocator7.getService(((StateHolder) this.L$3).serviceKey))
                                    .fetchPrompt((Context) this.L$0, (FbUserSession) this.L$1, str, null, false);
                            Object stateHolder = this.L$3;
                            StateUpdater stateUpdater = new StateUpdater(stateHolder, 10);
                            this.L$2 = null;
                            this.label = 1;

                            if (promptFlow.collect(stateUpdater, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    }
                    break;
                }
                // Resumed after collection finished; nothing more is done.
                ResultUnwrapper2.throwOnFailure(obj);
                break;
            }
            case 5: {
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                // Never suspends, and unlike most bodies it returns the built placeholder instead
                // of Unit.
                Context context = (Context) this.L$0;
                Uri uri = (Uri) this.L$1;
                MediaSelection quicksnapResult = (MediaSelection) this.L$2;

                MsgrQuicksnapMediaType msgrQuicksnapMediaType = quicksnapResult.type;
                Pair imageDimensions = null;
                // Dimensions are read from the content only for images; any exception while
                // opening or reading is swallowed and leaves imageDimensions null.
                if (msgrQuicksnapMediaType == MsgrQuicksnapMediaType.IMAGE) {
                    try {
                        InputStream inputStream = context.getContentResolver().openInputStream(uri);
                        if (inputStream != null) {
                            Pair dimensions;
                            // On a read failure the stream is closed with the error suppressed and
                            // then rethrown, so it is closed on both paths before the outer catch
                            // swallows the error.
                            try {
                                dimensions = ImageSizeReader.readDimensions(inputStream);
                            } catch (Throwable t) {
                                CloseableHelper.closeAndSuppress(inputStream, t);
                                throw t;
                            }
                            inputStream.close();
                            imageDimensions = dimensions;
                        }
                    } catch (Exception ignored) {
                    }
                }

                // The size comes from the descriptor length; a negative length or any exception
                // leaves it at 0.
                long size = 0L;
                try {
                    AssetFileDescriptor assetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                    if (assetFileDescriptor != null) {
                        long length;
                        try {
                            length = assetFileDescriptor.getLength();
                        } catch (Throwable t) {
                            CloseableHelper.closeAndSuppress(assetFileDescriptor, t);
                            throw t;
                        }
                        assetFileDescriptor.close();
                        if (length >= 0L) {
                            size = length;
                        }
                    }
                } catch (Exception ignored) {
                }

                MediaResourceBuilder newPlaceholder = MessagingHelpers2.newPlaceholder();
                newPlaceholder.setUri(uri);

                // VIDEO maps to the video type and "video/mp4"; every other media type, including
                // IMAGE, maps to PHOTO and "image/jpeg".
                newPlaceholder.type = msgrQuicksnapMediaType == MsgrQuicksnapMediaType.VIDEO ? MediaType3.VIDEO : MediaType3.PHOTO;
                newPlaceholder.mimeType = msgrQuicksnapMediaType == MsgrQuicksnapMediaType.VIDEO ? "video/mp4" : "image/jpeg";
                // Read dimensions win when present, otherwise the selection's values are used;
                // obj2 is reused only as a temporary. For example, an image read as 1080 by 1920
                // gets those values, while a video always keeps the selection's width and height.
                newPlaceholder.width = (imageDimensions == null || (obj2 = imageDimensions.first) == null) ? quicksnapResult.width : ((Number) obj2).intValue();
                newPlaceholder.height = (imageDimensions == null || (obj2 = imageDimensions.second) == null) ? quicksnapResult.height : ((Number) obj2).intValue();
                newPlaceholder.durationMs = size;

                // For videos, a non-null thumbnail URI and a non-null duration from the selection
                // replace the placeholder's values; null fields leave them unchanged.
                if (msgrQuicksnapMediaType == MsgrQuicksnapMediaType.VIDEO) {
                    Uri thumbnailUri = quicksnapResult.thumbnailUri;
                    if (thumbnailUri != null) {
                        newPlaceholder.thumbnailUri = thumbnailUri;
                    }
                    Number duration = quicksnapResult.durationMs;
                    if (duration != null) {
                        newPlaceholder.durationMs = duration.longValue();
                    }
                }
                return RectFactory.build(newPlaceholder);
            }
            case 6: {
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    // Collects the flow in L$1 into a StatusFlowCollector built with tag 1 from
                    // the L$0, L$2 and L$3 values; after resume nothing more runs.
                    SuspendFlow sourceFlow = (SuspendFlow) this.L$1;
                    Object obj10 = this.L$3;
                    Object obj5 = this.L$2;
                    Object obj11 = this.L$0;
                    this.label = 1;

                    if (sourceFlow.collect(new StatusFlowCollector(1, obj11, obj5, obj10), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                break;
            }
            case 7: {
                // The listener was stored in L$2 by create(); it is read into a local before the
                // slot is cleared below.
                CombinedListener onNext = (CombinedListener) this.L$2;

                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    GraphQlExecutor multiFetchEntries = (GraphQlExecutor) this.L$0;
                    GraphQlRequest3 initialTuple = (GraphQlRequest3) this.L$1;
                    // Two adapters wrap the same listener with tags 1 and 2 and are handed to
                    // execute with the request and DirectExecutor. The returned value is wrapped
                    // by ArchiveSelector with 18 and then collected with the listener.
                    ListenerWrapper dispatchWaitCallback = new ListenerWrapper(onNext, 1);
                    CallbackAdapter launchHandle = new CallbackAdapter(onNext, 2);

                    ArchiveSelector sharingEnabledFlow = ArchiveSelector.of(multiFetchEntries.execute(launchHandle, dispatchWaitCallback, initialTuple, DirectExecutor.INSTANCE), 18);

                    // The listener and L$3 slots are cleared before suspending because the body
                    // needs nothing from them after resume.
                    this.L$2 = null;
                    this.L$3 = null;
                    this.label = 1;

                    if (FlowHelper.collectWith(this, sharingEnabledFlow, onNext) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                break;
            }
            case 8: {
                // The scope was stored in L$2 by create(); if it is no longer active, nothing is
                // invoked and the state is left as it is.
                CoroutineScope coroutineScope22 = (CoroutineScope) this.L$2;

                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                if (ContextRunner.isActive(coroutineScope22)) {
                    ((Function1) this.L$1).invoke(this.L$0);
                    ((SessionStoreStateAlt) this.L$3).state = null;
                }
                break;
            }
            case 9: {
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    NotesAudienceSettingsFragment settingsFragment = (NotesAudienceSettingsFragment) this.L$3;
                    int flags = NotesAudienceSettingsFragment.staticFlags;
                    // The repository, the saved selected option and the preferences are all
                    // checked for null and throw an uninitialized-property error instead of
                    // proceeding.
                    NotesCustomAudienceRepository repository = settingsFragment.notesCustomAudienceRepository;
                    if (repository == null) {
                        NullChecks.throwUninitializedProperty("notesCustomAudienceRepository");
                        throw ThrowHelper.createAndThrow();
                    }
                    ImmutableList audienceList = (ImmutableList) this.L$2;
                    NotesAudienceListType notesAudienceListType = (NotesAudienceListType) this.L$0;
                    this.label = 1;
                    // Saves the audience type from L$0 with the list from L$2; a false or non-true
                    // result skips everything below, so the fragment is neither notified nor
                    // dismissed.
                    obj2 = repository.saveCustomAudience(notesAudienceListType, audienceList, this);
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                if (BoxingHelpers.isTrue(obj2)) {
                    NotesAudienceSettingsFragment settingsFragment = (NotesAudienceSettingsFragment) this.L$3;
                    int flags = NotesAudienceSettingsFragment.staticFlags;
                    // The audience type preference is written only when there is no result
                    // callback, the "report_notes_settings_result" argument is true, the selected
                    // option is CUSTOM and the L$1 collection is non-empty. For example, CUSTOM
                    // with an empty collection writes nothing, yet the fragment is still notified
                    // and dismissed.
                    if (settingsFragment.resultCallback == null) {
                        BaseBundle arguments = settingsFragment.mArguments;
                        boolean reportResult = arguments != null && arguments.getBoolean("report_notes_settings_result");
                        if (reportResult) {
                            NotesAudienceControlType selectedOption = ((NotesAudienceSettingsFragment) this.L$3).selectedOptionTag;
                            if (selectedOption == null) {
                                NullChecks.throwUninitializedProperty("selectedOptionTag");
                                throw ThrowHelper.createAndThrow();
                            }
                            NotesAudienceControlType customType = NotesAudienceControlType.CUSTOM;
                            if (selectedOption == customType && !((AbstractCollection) this.L$1).isEmpty()) {
                                NotesSharedPreferences preferences = ((NotesAudienceSettingsFragment) this.L$3).notesSharedPreferences;
                                if (preferences == null) {
                                    NullChecks.throwUninitializedProperty("notesSharedPreferences");
                                    throw ThrowHelper.createAndThrow();
                                }
                                preferences.saveAudienceControlType(customType);
                            }
                        }
                    }
                    ((NotesAudienceSettingsFragment) this.L$3).onAudienceSaved.invoke(this.L$1);
                    // Dismissal follows the notification, so the callback runs while the fragment
                    // is still shown.
                    NotesAudienceSettingsFragment.dismiss((NotesAudienceSettingsFragment) this.L$3);
                }
                break;
            }
            default: {
                // Handles tag 10 and any unlisted tag; on resume the call's outcome is returned as
                // the task's result instead of Unit.
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    return obj;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                StatusReplyMessageSendBinder binder = (StatusReplyMessageSendBinder) this.L$3;
                // The logger is looked up from the key in L$1, and the session, sticker, logger
                // and binder from the other slots go to sendStatusReply, whose result is returned
                // whether or not it suspended.
                EventLogger12 eventLogger = (EventLogger12) ServiceLocator7.get(this.L$1);
                FbUserSession fbUserSession = (FbUserSession) this.L$0;
                Sticker sticker = (Sticker) this.L$2;
                this.label = 1;
                Object result = StatusReplyMessageSendBinder.sendStatusReply(
                        fbUserSession, sticker, eventLogger, binder, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return result;
            }
        }
        // Reached by every body that breaks out of the switch; the media and status reply bodies
        // return their own values instead.
        return Unit.INSTANCE;
    }
}
