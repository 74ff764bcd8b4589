/*
 * Runs many unrelated suspendable bodies through one continuation class. Each instance carries a
 * final variant number that picks the body, plus three untyped slots (target, arg1 and arg2) whose
 * meaning depends on that variant. The runtime calls create to copy the captured slots into a
 * fresh instance and invoke to start it, then resumes it through invokeSuspend. invokeSuspend
 * handles variants 0 to 30 and 34, resumeLateVariant a further set from 36 to 60, and
 * resumeRemainingVariant the rest up to 64. Every body is a label-driven state machine, and many
 * write back into their owner's state holders through compareAndSet retry loops.
 */
package app.messaging;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.EmptySet;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.webkit.MimeTypeMap;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.AndroidViewModel;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.services.UgcAiBotPickerFetchService;
import com.facebook.messaging.aibot.voice.viewcreator.setting.AiVoiceSettingFetchAndMutateService;
import com.facebook.messaging.appswitch.msgrtofb.usercheck.FbUserCheckerImpl;
import com.facebook.messaging.common.bitmaps.BitmapExtKt;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.composer.gating.appswitch.AppswitchGatingUtil;
import com.facebook.messaging.montage.composer.magicmod.odml.CutoutStickerODMLService;
import com.facebook.messaging.montage.composer.magicmod.service.MagicModUploadImageService;
import com.facebook.messaging.msys.thread.arena.fragment.ArenaMarketBottomSheetFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceOptionRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.sharewith.MsgrQuicksnapShareWithRowSource;
import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.PrivacyContextCoding;
import com.facebook.msys.mci.TransportAgnosticLogging;
import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.DcpRetriableBillingClient;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.facebook.xapp.applaunch.core.model.LaunchResult;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.meta.metaai.dropin.repository.DropInRepository;
import com.meta.metaai.imagine.canvas.repository.ImagineCanvasDataRepository;
import com.meta.metaai.imagine.canvas.viewmodel.CanvasIcebreakersViewModel;
import com.meta.metaai.imagine.canvas.viewmodel.InspirationViewModel;
import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;
import com.meta.metaai.imagine.creation.model.ImagineCanvasParams;
import com.meta.metaai.imagine.edit.data.ImagineEditCanvasRepository;
import com.meta.metaai.imagine.memu.impl.data.MEmuDataRepository;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.service.ImagineSharedNetworkService;
import com.meta.metaai.imagine.service.model.ImagineError;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.imagine.unifiedintent.MEmuProfileManager;
import com.meta.metaai.imagine.video.data.ImagineVideoRepository;
import com.meta.metaai.imagine.video.trimmer.VideoTrimmerUtil$extractFrames$2;
import com.meta.metaai.imagine.video.viewmodel.ImagineVideoViewModel;
import com.meta.metaai.promptsheet.creation.impl.viewmodel.DeterministicThreadAIViewModel;
import com.meta.metaai.shared.nux.data.MetaAINuxRepository;
import com.meta.metaai.shared.quota.impl.BenefitQuotaGate;
import com.meta.metaai.task.core.data.TaskRepository;
import com.meta.metaai.task.core.viewmodel.TaskViewModel;
import com.meta.metaai.writewithai.creation.impl.data.WriteSuggestionsRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

// Several coroutine bodies merged into one class; `variant` selects the body to run.
public final class ResumableTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine. 0 means the body has not run yet, and 1 or 2 mark the
     * suspension point a body has passed. Bodies store it just before a call that may return
     * COROUTINE_SUSPENDED, so the next invokeSuspend continues after that call. A label a body
     * does not expect ends in CoroutineErrors.invalidLabel.
     */
    public int label;
    /**
     * Selects the body in invokeSuspend, create and invoke, and is final, so an instance never
     * changes body. create passes the same number to the copy it builds. The one exception is
     * variant 64, which reaches create's default branch and is rebuilt through newInstance with
     * 64.
     */
    public final int variant;
    /**
     * Usually the object that owns the work, such as a view model, repository, controller or
     * fragment, cast per variant. Variants 24 and 25 receive it from the create value rather than
     * from the captured slot. They copy it into a local and null it before suspending.
     */
    public Object target;
    /**
     * Second per-variant slot. resetArgAndSetLabel clears it before a suspension once the body no
     * longer reads it. Some bodies reuse it to carry a local across a suspension, as variant 8
     * does with its ObjectRef and fetchCloseFriendsBadges does with its value holder.
     */
    public Object arg2;
    /**
     * First per-variant slot. create fills it with the incoming value for variants 2, 11, 15, 37,
     * 49 and 50, where it holds the session, producer channel or coroutine scope the body works
     * with.
     */
    public Object arg1;

    /**
     * Builds an instance that only knows its owner. create uses it directly for variants 48 and
     * 51, and as the base for variants 2, 11, 15, 37, 49 and 50, which then receive their value in
     * arg1. super(2, ...) records the two-parameter arity that Function2 implies.
     */
    @NeverInline
    public ResumableTask(Object target, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
    }

    /**
     * Full-slot constructor wrapped by newInstance. create uses it for most variants, so the copy
     * carries all three captured slots unchanged.
     */
    @NeverInline
    public ResumableTask(Object arg1, Object target, Object arg2, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Used for variants 35 and 36. target holds the ContactLookupRequest, arg2 the Context and
     * arg1 the MutableState that receives the result. lookUpContact and case 36 of
     * resumeLateVariant read the slots back in exactly this layout, so changing the mapping here
     * breaks both.
     */
    @NeverInline
    public ResumableTask(Context context, MutableState state, ContactLookupRequest request, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        if (35 - variant != 0) {
            this.target = request;
            this.arg2 = context;
        } else {
            this.arg2 = context;
            this.target = request;
        }
        this.arg1 = state;
    }

    /**
     * Fills only arg1 and arg2. create uses it for variants 24 and 25 and then stores the create
     * value, the billing client, in target.
     */
    @NeverInline
    public ResumableTask(Object arg1, Object arg2, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixed to variant 23. arg1 holds the ConnectivityManager, and create puts the producer
     * channel in arg2 for observeDefaultNetwork.
     */
    @NeverInline
    public ResumableTask(ConnectivityManager manager, Continuation continuation) {
        super(2, continuation);
        this.variant = 23;
        this.arg1 = manager;
    }

    /**
     * Owner plus one captured argument. create uses it as is for variants 3, 4, 6, 8, 12, 22, 39,
     * 40, 45, 53 and 59. For 1, 14, 16, 29 and 41 create also stores the incoming value in arg2.
     */
    @NeverInline
    public ResumableTask(Object target, Continuation continuation, Object arg1, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.arg1 = arg1;
    }

    /**
     * Second dispatch stage, reached from invokeSuspend's default branch with the same variant. It
     * runs variants 36 to 40, 43, 44, 47, 48, 50, 51, 53, 55, 57, 59 and 60, and passes the rest
     * on. Its parameters are (variant, task, result), while resumeRemainingVariant takes (variant,
     * result, task).
     */
    public static Object resumeLateVariant(int variant, Object task, Object result) {
        switch (variant) {
            // Looks up a contact only when the request does not already carry one. The lookup is
            // variant 35 (lookUpContact), built from the same three slots and run through
            // withContext on ImmediateContext. If the request already has a contact, the body ends
            // without touching the state.
            case 36: {
                ResumableTask j = (ResumableTask) task;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = j.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                ContactLookupRequest request = (ContactLookupRequest) j.target;
                if (request.contact == null) {
                    DispatcherBase dispatcher = DefaultDispatchers.DEFAULT;
                    ImmediateContext context = ImmediateContext.INSTANCE;
                    Context appContext = (Context) j.arg2;
                    MutableState state = (MutableState) j.arg1;
                    ResumableTask lookup = new ResumableTask(appContext, state, request, null, 35);
                    // The label is set before withContext, so if the lookup suspends, the later
                    // resume takes the label-1 branch above and simply finishes.
                    j.label = 1;
                    if (CoroutineLauncher2.withContext(j, context, lookup) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 37:
                return observeFlagChanges(result, task);
            // Uploads the bitmap in arg1 with the repository's context, user scope and upload
            // options, using the source in arg2. The upload's value is the body's result. It is
            // returned directly when the upload completes at once, or from the label-1 branch when
            // it resumes later.
            case 38: {
                ResumableTask j = (ResumableTask) task;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = j.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                }
                ResultUnwrapper2.throwOnFailure(result);
                DropInRepository repository = (DropInRepository) j.target;
                Context context = repository.context;
                ServiceLocator4 userScope = repository.userScope;
                ConfigSourceType source = (ConfigSourceType) j.arg2;
                Bitmap bitmap = (Bitmap) j.arg1;
                UploadOptions options = repository.uploadOptions;
                j.label = 1;
                Object uploaded = ImageUploadHelper.uploadImage(context, bitmap, userScope, source, options, j);
                if (uploaded != suspended) {
                    return uploaded;
                }
                return suspended;
            }
            // First hands the selected item in arg1 to onIcebreakersSelected as a one-element
            // list. It then records the selection remotely only when the canvas params have a bot
            // id and the entity type is AI_BOT; otherwise the body ends after the callback.
            // resetArgAndSetLabel drops arg2, which this body never reads, before the possible
            // suspension.
            case 39: {
                ResumableTask j = (ResumableTask) task;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = j.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                ((CanvasIcebreakersViewModel) j.target).onIcebreakersSelected.invoke(Collections.singletonList(j.arg1));
                CanvasIcebreakersViewModel model = (CanvasIcebreakersViewModel) j.target;
                ImagineCanvasParams params = model.params;
                String botId = params.botId;
                if (botId != null && params.entityType == EntityType.AI_BOT) {
                    ImagineCanvasDataRepository repository = model.repository;
                    String itemId = ((IcebreakerItem) j.arg1).itemId;
                    resetArgAndSetLabel(j, 1);
                    if (repository.dataSource.recordSelection(itemId, botId, j) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Same recording step as variant 39, but without the callback and without the
            // entity-type check. Any non-null bot id is enough.
            case 40: {
                ResumableTask j = (ResumableTask) task;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = j.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                InspirationViewModel model = (InspirationViewModel) j.target;
                String botId = model.params.botId;
                if (botId != null) {
                    ImagineCanvasDataRepository repository = model.repository;
                    String itemId = ((IcebreakerItem) j.arg1).itemId;
                    resetArgAndSetLabel(j, 1);
                    if (repository.dataSource.recordSelection(itemId, botId, j) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Shared body for three variants that differ only in the collector kind: 43 maps to
            // 17, 44 to 18 and 47 to 20. The flow in arg2 is collected with a ForwardingCollector
            // built from the owner in target and the value in arg1. For example, variant 44 builds
            // ForwardingCollector(owner, value, 18), and the body completes when the flow
            // completes.
            case 43:
            case 44:
            case 47: {
                ResumableTask j = (ResumableTask) task;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = j.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                ColdFlow flow = (ColdFlow) j.arg2;
                Object value = j.arg1;
                Object owner = j.target;
                int kind = variant == 43 ? 17 : variant == 44 ? 18 : 20;
                ForwardingCollector collector = new ForwardingCollector(owner, value, kind);
                j.label = 1;
                if (flow.collect(collector, j) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 48:
                return collectMemuGeneration(result, task);
            case 50:
                return prepareMemuPhotosInBackground(result, task);
            // Loads the profile only when the manager has a user scope; with none, the body
            // returns at once. ProfileStateFactory builds the state from the manager's context and
            // scope. The ProfileLoadBlock then runs inside coroutineScope, so this body resumes
            // only after everything started in that scope finishes.
            case 51: {
                ResumableTask j = (ResumableTask) task;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = j.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                MEmuProfileManager manager = (MEmuProfileManager) j.target;
                ServiceLocator4 userScope = manager.userScope;
                if (userScope != null) {
                    ProfileState state = ProfileStateFactory.create(manager.context, userScope);
                    MEmuProfileManager current = (MEmuProfileManager) j.target;
                    ProfileLoadBlock block = new ProfileLoadBlock(userScope, state, current, null);
                    // Both argument slots are cleared before the suspension because this variant
                    // never reads them.
                    j.arg1 = null;
                    j.arg2 = null;
                    j.label = 1;
                    if (ScopeBuilder.coroutineScope(j, block) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 53:
                return loadBitmapForVideo(result, task);
            case 55:
                return extractVideoFrames(result, task);
            // Builds a new NUX repository from the application in arg1 and the user scope in
            // target. It then marks the NUX type in arg2 as seen, except for NuxType.VOICE, which
            // is left as it is.
            case 57: {
                ResumableTask j = (ResumableTask) task;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = j.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                Application application = (Application) j.arg1;
                ServiceLocator4 userScope = (ServiceLocator4) j.target;
                MetaAINuxRepository repository = new MetaAINuxRepository(application, userScope);
                NuxType type = (NuxType) j.arg2;
                j.label = 1;
                if (type != NuxType.VOICE) {
                    if (repository.nuxStore.markSeen(type, j) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 59:
                return deleteTask(result, task);
            // Same upload path as variant 38, but for the write-suggestions repository. Its
            // options are built here as UploadOptions(50, true) instead of being taken from the
            // repository.
            case 60: {
                ResumableTask j = (ResumableTask) task;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = j.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                }
                ResultUnwrapper2.throwOnFailure(result);
                WriteSuggestionsRepository repository = (WriteSuggestionsRepository) j.target;
                Context context = repository.context;
                ServiceLocator4 userScope = repository.userScope;
                ConfigSourceType source = (ConfigSourceType) j.arg2;
                Bitmap bitmap = (Bitmap) j.arg1;
                UploadOptions options = new UploadOptions(50, true);
                j.label = 1;
                Object uploaded = ImageUploadHelper.uploadImage(context, bitmap, userScope, source, options, j);
                if (uploaded != suspended) {
                    return uploaded;
                }
                return suspended;
            }
            // Variants this stage does not match, including 31, 32, 33 and 35, fall through to the
            // third stage.
            default:
                return resumeRemainingVariant(variant, result, task);
        }
    }

    /**
     * Last dispatch stage. Any variant not matched here returns null, so a variant missing from
     * all three switches completes with a null result instead of failing.
     */
    public static Object resumeRemainingVariant(int variant, Object result, Object task) {
        switch (variant) {
            // Forwards the request in arg1 to the handler in arg2. It returns whatever the handler
            // returns, either at once or from the label-1 resume.
            case 31: {
                ResumableTask j = (ResumableTask) task;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = j.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                }
                ResultUnwrapper2.throwOnFailure(result);
                RequestHandler handler = (RequestHandler) j.arg2;
                HandlerRequest request = (HandlerRequest) j.arg1;
                j.label = 1;
                Object handled = handler.handle(request, j);
                if (handled != suspended) {
                    return handled;
                }
                return suspended;
            }
            case 32:
                return loadBytesAndSubmit(result, task);
            case 33:
                return logThreadEventOnce(result, task);
            case 35:
                return lookUpContact(result, task);
            // Never suspends, so only label 0 is valid. One random request id is generated per run
            // and shared by all items. Each item in arg1 gets its own ItemLaunchBlock launched in
            // the scope from arg2, and the body returns without waiting for them; an empty list
            // launches nothing.
            case 41: {
                ResumableTask j = (ResumableTask) task;
                CoroutineScope scope = (CoroutineScope) j.arg2;
                if (j.label != 0) {
                    throw CoroutineErrors.invalidLabel();
                }
                ResultUnwrapper2.throwOnFailure(result);
                String requestId = StringHelpers.randomId();
                List items = (List) j.arg1;
                Object owner = j.target;
                for (Object item : items) {
                    CoroutineLauncher2.launchIn(new ItemLaunchBlock(scope, owner, item, requestId, null, 6), scope);
                }
                return Unit.INSTANCE;
            }
            case 42:
                return handleGenerationAction(result, task);
            case 45:
                return loadBitmapAndUpload(result, task);
            case 46:
                return combineEditedMedia(result, task);
            case 49:
                return prepareMemuPhotos(result, task);
            case 52:
                return delayThenResetEditState(result, task);
            // Runs the optional callback in arg1 first, then stores arg2 as the new selection
            // state of the video view model. A null callback is skipped, but the state is written
            // on every run.
            case 54: {
                ResumableTask j = (ResumableTask) task;
                if (j.label != 0) {
                    throw CoroutineErrors.invalidLabel();
                }
                ResultUnwrapper2.throwOnFailure(result);
                Function0 callback = (Function0) j.arg1;
                if (callback != null) {
                    callback.invoke();
                }
                ValueHelpers.setState(((ImagineVideoViewModel) j.target).selectionState, j.arg2);
                return Unit.INSTANCE;
            }
            case 56:
                return fetchThreadAiWithTimeout(result, task);
            case 58:
                return showQuotaUpsell(result, task);
            // Logs the impression only when the host has a logger, and dismisses the toast only
            // when the request asks for cancellation. The two steps are independent, so a missing
            // logger does not stop the dismissal.
            case 61: {
                ResumableTask j = (ResumableTask) task;
                if (j.label != 0) {
                    throw CoroutineErrors.invalidLabel();
                }
                ResultUnwrapper2.throwOnFailure(result);
                EventLogger logger = ((UpsellHost) j.target).logger;
                if (logger != null) {
                    SharedHelpers.logEvent(EventNames.IMPRESSION, logger, j.arg1);
                }
                ToastRequest request = (ToastRequest) j.arg2;
                if (request.shouldCancel) {
                    UiHelpers.dismiss(request.toast);
                }
                return Unit.INSTANCE;
            }
            case 62:
                return pickFirstMatchingResult(result, task);
            // Brackets the free ping with the tracker's start and finish calls for the same job
            // name. finish runs on both exits: right after a ping that completed without
            // suspending, or in the label-1 branch when the ping resumes later. In both cases the
            // ping result is the body's result.
            case 63: {
                ResumableTask j = (ResumableTask) task;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = j.label;
                String jobName = "free_ping_job";
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    ((JobTracker) j.arg2).finish(jobName);
                    return result;
                }
                ResultUnwrapper2.throwOnFailure(result);
                ((JobTracker) j.arg2).start("free_ping_job");
                PingRepository repository = (PingRepository) j.target;
                PingRequest request = (PingRequest) j.arg1;
                JobTracker tracker = (JobTracker) j.arg2;
                j.label = 1;
                Object pinged = PingRepository.runFreePing(j, request, repository, tracker);
                if (pinged == suspended) {
                    return suspended;
                }
                ((JobTracker) j.arg2).finish(jobName);
                return pinged;
            }
            // Paid counterpart of variant 63, with the label test written the other way round. The
            // start, finish and return steps are the same.
            case 64: {
                ResumableTask j = (ResumableTask) task;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = j.label;
                String jobName = "paid_ping_job";
                if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    ((JobTracker) j.arg2).start("paid_ping_job");
                    PingRepository repository = (PingRepository) j.target;
                    PingRequest request = (PingRequest) j.arg1;
                    JobTracker tracker = (JobTracker) j.arg2;
                    j.label = 1;
                    Object pinged = PingRepository.runPaidPing(j, request, repository, tracker);
                    if (pinged == suspended) {
                        return suspended;
                    }
                    ((JobTracker) j.arg2).finish(jobName);
                    return pinged;
                }
                ResultUnwrapper2.throwOnFailure(result);
                ((JobTracker) j.arg2).finish(jobName);
                return result;
            }
            default:
                return null;
        }
    }

    /**
     * Builds the photo list, processes the photos concurrently and splits the results back into
     * primary and secondary photos. The current primary goes first, if there is one. Every pending
     * source is then decoded into a SECONDARY entry, with a null bitmap when decoding returns
     * null. Each entry starts as an async task (a SuspendTask built with 59) in the scope from
     * arg1, and the body suspends in awaitAll until all of them finish.
     */
    public static Object prepareMemuPhotos(Object result, Object task) {
        ResumableTask j = (ResumableTask) task;
        CoroutineScope scope = (CoroutineScope) j.arg1;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MemuEditor editor = (MemuEditor) j.target;
            ListBuilder builder = ListHelpers.newBuilder();
            PhotoEntry2 current = editor.state.photos.primary;
            if (current != null) {
                builder.add(current);
            }
            List sources = editor.state.pendingSources;
            AbstractCollection entries = ListHelpers.newArrayList(sources);
            for (PhotoSource source : (List<PhotoSource>) sources) {
                Integer role = LazyMode.SECONDARY;
                Bitmap bitmap = ImageFileSaver.decodeBitmap(editor.context, source.uri);
                Bitmap scaled;
                if (bitmap != null) {
                    // Downscales only when both sides exceed 1080. A 4000x3000 bitmap goes through
                    // scaleDown(bitmap, 1080) and the original is recycled. A 1920x1080 bitmap is
                    // kept as it is because its height is not above 1080.
                    if (bitmap.getWidth() > 1080 && bitmap.getHeight() > 1080) {
                        scaled = ImageFileSaver.scaleDown(bitmap, 1080);
                        bitmap.recycle();
                    } else {
                        scaled = bitmap;
                    }
                } else {
                    scaled = null;
                }
                entries.add(new PhotoEntry2(scaled, role, null));
            }
            builder.addAll(entries);
            AbstractCollection built = ListHelpers.build(builder);
            Object owner = j.target;
            ArrayList pending = ListHelpers.newArrayList(built);
            for (Object photo : built) {
                JobHelpers.addAsync(pending, SuspendTask.newInstanceWithArgs(photo, owner, null, 59), scope);
            }
            // The scope goes back into arg1 because the resumed frame reads it from arg1 at entry
            // and needs it for the follow-up launch after awaitAll.
            j.arg1 = scope;
            resetArgAndSetLabel(j, 1);
            result = Awaits.awaitAll(pending, j);
            if (result == suspended) {
                return suspended;
            }
        }
        // Scans for the first result whose role is PRIMARY. When none exists, the editor's current
        // primary stays unchanged.
        List photos = (List) result;
        Iterator iterator = photos.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((PhotoEntry2) found).role != LazyMode.PRIMARY);
        PhotoEntry2 primary = (PhotoEntry2) found;
        if (primary != null) {
            MemuEditor editor = (MemuEditor) j.target;
            MemuState state = editor.state;
            editor.state = PhotoSelection.copyWith(state, primary, state.photos.others);
        }
        MemuEditor editor = (MemuEditor) j.target;
        MemuState state = editor.state;
        PhotoSelection selection = state.photos;
        // The second copy keeps the primary just set and replaces the others list with every
        // SECONDARY result, in result order.
        ArrayList others = CommonHelpers.newArrayList();
        for (Object photo : photos) {
            if (((PhotoEntry2) photo).role == LazyMode.SECONDARY) {
                others.add(photo);
            }
        }
        editor.state = PhotoSelection.copyWith(state, selection.primary, others);
        // Launched last, so the follow-up task sees the selection written above.
        MemuEditorTasks.launch(j.target, scope, 97);
        return Unit.INSTANCE;
    }

    /**
     * Logs one event per shared holder. The BooleanHolder in arg1 is set to true before logging,
     * so any later run sharing that holder skips the body. The event array combines the session
     * id, a source code from the entry point, the thread type and event code 97, and goes out
     * through TransportAgnosticLogging with a privacy context created for the broker name.
     */
    public static Object logThreadEventOnce(Object result, Object task) {
        ResumableTask j = (ResumableTask) task;
        if (j.label != 0) {
            throw CoroutineErrors.invalidLabel();
        }
        ResultUnwrapper2.throwOnFailure(result);
        BooleanHolder logged = (BooleanHolder) j.arg1;
        if (!logged.element) {
            logged.element = true;
            long entryPoint = ((ThreadLogContext) j.target).entryPoint;
            ThreadKey key = (ThreadKey) j.arg2;
            Intrinsics2.checkParameterIsNotNull(key, 1);
            PrivacyContext context = PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null,
                    "FBLegacyBroker");
            Intrinsics2.checkNotNull(context);
            String sessionId = ((ThreadLogContext) j.target).sessionId;
            // Thread type is 16 for group threads and 15 otherwise.
            long threadType = key.isGroup() ? 16L : 15L;
            // Maps the entry point to a source code: 2 gives 120, 4 gives 119, 10 gives 118, and
            // any other value, such as 3, gives 999.
            long sourceCode = entryPoint == 2L ? 120L : entryPoint == 4L ? 119L : entryPoint == 10L ? 118L : 999L;
            Object[] head = new Object[27];
            Long one = 1L;
            Long source = sourceCode;
            Boolean flag = true;
            Long type = threadType;
            Long eventCode = 97L;
            Integer defaultInteger = ValueHelpers.defaultInteger();
            Long zeroLong = CoreHelpers.zeroLong();
            Byte zeroByte = (byte) 0;
            Integer defaultInt = CollectionHelpers.defaultInt();
            Integer zeroInt = SharedHelpers.zeroInt();
            Object[] values = new Object[44];
            head[0] = defaultInteger;
            head[1] = zeroLong;
            head[2] = zeroByte;
            head[3] = one;
            head[4] = defaultInt;
            head[5] = zeroLong;
            head[6] = zeroByte;
            head[7] = null;
            head[8] = defaultInt;
            head[9] = zeroLong;
            head[10] = zeroByte;
            head[11] = sessionId;
            head[12] = defaultInteger;
            head[13] = zeroLong;
            head[14] = zeroByte;
            head[15] = source;
            head[16] = zeroInt;
            head[17] = zeroLong;
            head[18] = zeroByte;
            head[19] = flag;
            head[20] = defaultInt;
            head[21] = zeroLong;
            head[22] = zeroByte;
            head[23] = null;
            head[24] = defaultInt;
            head[25] = zeroLong;
            head[26] = zeroByte;
            // The head fills slots 0 to 26 and the tail starts at slot 27. Since 27 + 17 = 44,
            // every slot is written, and eventCode lands in the last slot, 43.
            System.arraycopy(head, 0, values, 0, 27);
            System.arraycopy(new Object[]{null, defaultInt, zeroLong, zeroByte, null, defaultInt, zeroLong, zeroByte, null,
                    defaultInteger, zeroLong, zeroByte, type, defaultInteger, zeroLong, zeroByte, eventCode}, 0, values, 27, 17);
            TransportAgnosticLogging.logTalEventToPipe(context, 0, false, 11, values, TalMetadata.DEFAULT);
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when the edit state in arg2 is not active. Otherwise it waits 300 ms, stops the
     * animator in arg1 and rewrites the host state. If the body is cancelled during the delay, the
     * animator is not stopped by this body.
     */
    public static Object delayThenResetEditState(Object result, Object task) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            if (!((EditState) j.arg2).isActive) {
                return Unit.INSTANCE;
            }
            j.label = 1;
            if (DelayHelper.delay(j, 300L) == suspended) {
                return suspended;
            }
        }
        ((EditAnimator) j.arg1).stop();
        EditController controller = (EditController) j.target;
        long delay = EditController.DELAY;
        StateHolder state = controller.host.stateFlow;
        Object value;
        // The compareAndSet loop rereads the current value on every attempt, so a concurrent
        // update is rebuilt from rather than overwritten with a stale copy.
        while (!state.compareAndSet(value = state.getValue(), EditState.copyWith(null, null, (EditState) value, null, null, -262145, false))) {}
        return Unit.INSTANCE;
    }

    /**
     * Gets the voice message's bytes, from memory when present or else from the file at the
     * message uri's path, and submits them to the decode executor resolved from arg2. The
     * in-memory array is copied with Arrays.copyOf, so the submitted array is separate from the
     * message's own field. A missing path, a non-file path, an empty result or an out-of-range
     * size returns null.
     */
    public static Object loadBytesAndSubmit(Object result, Object task) {
        try {
            ResumableTask j = (ResumableTask) task;
            if (j.label != 0) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
            byte[] stored = ((VoiceMessage) j.arg1).bytes;
            byte[] bytes;
            if (stored != null) {
                bytes = Arrays.copyOf(stored, stored.length);
                Intrinsics2.checkNotNull(bytes);
            } else {
                bytes = null;
            }
            if (bytes == null) {
                String path = ((VoiceMessage) j.arg1).uri.getPath();
                if (path != null) {
                    File file = CommonHelpers.newFile(path);
                    if (file.isFile()) {
                        long length = file.length();
                        // 8388609 is one past 8 MiB, so a file of exactly 8388608 bytes is still
                        // read, while an empty file is skipped.
                        if (1L <= length && length < 8388609L) {
                            // Read at most 8 MiB; a longer stream yields no bytes.
                            InputStream stream = new FileInputStream(file);
                            try {
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                byte[] chunk = new byte[8192];
                                while (true) {
                                    int read = stream.read(chunk);
                                    if (read < 0) {
                                        bytes = buffer.toByteArray();
                                        Intrinsics2.checkNotNullExpressionValue(bytes);
                                        if (bytes.length == 0) {
                                            bytes = null;
                                        }
                                        break;
                                    }
                                    if (buffer.size() + read > 8388608) {
                                        break;
                                    }
                                    buffer.write(chunk, 0, read);
                                }
                            } catch (Throwable e) {
                                // closeFinally closes the stream while the original throwable
                                // keeps propagating; the normal path closes it after the loop.
                                Closeables.closeFinally(stream, e);
                                throw e;
                            }
                            stream.close();
                        }
                    }
                }
            }
            // The same 1 to 8388608 window applies to bytes taken from the message itself, so a
            // stored array of length 0 or above 8 MiB is never submitted.
            if (bytes != null) {
                int length = bytes.length;
                if (1 <= length && length < 8388609) {
                    DecodeExecutor executor = (DecodeExecutor) LazyProvider4.resolve(j.arg2);
                    Intrinsics2.checkParameterIsNotNull(executor, 1);
                    return executor.submitDecode(bytes).get();
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from the file read unchanged through sneakyThrow, so
            // this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hides the current toast and runs onShow first on every run, then either shows the upsell
     * toast or reports a decline by passing false to the callback. A decline happens when the
     * response or its upsell is null, when the title is missing or empty, or when the controller's
     * context is not an Activity. The callback itself is built from arg1 and the gate.
     */
    public static Object showQuotaUpsell(Object result, Object task) {
        ResumableTask j = (ResumableTask) task;
        if (j.label != 0) {
            throw CoroutineErrors.invalidLabel();
        }
        ResultUnwrapper2.throwOnFailure(result);
        BenefitQuotaGate gate = (BenefitQuotaGate) j.target;
        QuotaToastController controller = gate.toastController;
        QuotaResponse response = (QuotaResponse) j.arg2;
        ResultCallback callback = ResultCallback.create(j.arg1, gate, 118);
        Boolean declined = CommonHelpers.falseValue();
        QuotaToastController.hideCurrent(controller);
        controller.onShow.invoke();
        String noType = null;
        if (response != null) {
            UpsellContent upsell = response.upsell;
            if (upsell != null) {
                String rawTitle = upsell.title;
                String title = rawTitle;
                if (rawTitle == null) {
                    title = "";
                }
                String rawButtonText = upsell.buttonText;
                String buttonText = rawButtonText;
                if (rawButtonText == null) {
                    buttonText = "";
                }
                UpsellType type = upsell.type;
                String entryPoint = upsell.entryPoint;
                // Only fields that are present go into the extras map. When title, body and button
                // text are all null, the map is empty and is replaced by null before being passed
                // on.
                MapBuilder builder = new MapBuilder<>();
                if (rawTitle != null) {
                    builder.put(StringTable.get(69), rawTitle);
                }
                String body = upsell.body;
                if (body != null) {
                    builder.put("upsell_body", body);
                }
                if (rawButtonText != null) {
                    builder.put("upsell_button_text", rawButtonText);
                }
                MapBuilder extras = builder.build();
                if (extras.isEmpty()) {
                    extras = null;
                }
                // The check uses the defaulted title, so a null title, already turned into "",
                // takes the decline path.
                if (title.length() != 0) {
                    Context context = controller.context;
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        UpsellLogData data = UpsellLogging.dataFor(controller.logger);
                        // Empty button text is logged as null rather than as an empty string, and
                        // a null upsell type is logged as null.
                        data.buttonText = buttonText.length() > 0 ? buttonText : null;
                        data.type = type != null ? type.name() : noType;
                        data.entryPoint = entryPoint;
                        Function1 onUpsellShown = controller.onUpsellShown;
                        if (onUpsellShown != null) {
                            onUpsellShown.invoke(extras);
                        }
                        QuotaToastController.showToast(activity, controller, title, buttonText,
                                new UpsellClickAction(callback, controller, extras, type, entryPoint, 3), callback);
                    } else {
                        Logger4.warn("QuotaToastUiController", "showUpsell: context is not an Activity, cannot show toast");
                        callback.invoke(declined);
                    }
                } else {
                    callback.invoke(declined);
                }
            } else {
                callback.invoke(declined);
            }
        } else {
            callback.invoke(declined);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the thread AI request (a SuspendTask built with 85 from the request in arg2) under a
     * 15000 ms timeout. A response is wrapped in a ThreadAiResult with the request's thread id,
     * prompt and count and passed to the callback in arg1. A timeout yields null and skips the
     * callback. Both the normal path and the rethrow path finish by copying uiState with every
     * field kept and the last flag set to false.
     */
    public static Object fetchThreadAiWithTimeout(Object result, Object task) {
        try {
            ResumableTask j = (ResumableTask) task;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = j.label;
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineErrors.invalidLabel();
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
            }
            try {
                // On resume, throwOnFailure runs inside the try, so a failure reported by the
                // timed call reaches the same catch as a failure thrown while starting it.
                if (label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    DeterministicThreadAIViewModel model = (DeterministicThreadAIViewModel) j.target;
                    SuspendTask block = SuspendTask.newInstanceWithArgs((ThreadAiRequest) j.arg2, model, null, 85);
                    j.label = 1;
                    result = DelayHelper2.withTimeoutOrNull(j, block, 15000L);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                ThreadAiResponse response = (ThreadAiResponse) result;
                if (response != null) {
                    Function1 onResult = (Function1) j.arg1;
                    ThreadAiRequest request = (ThreadAiRequest) j.arg2;
                    String threadId = request.threadId;
                    String prompt = request.prompt;
                    Integer count = request.count;
                    ArgChecks.checkAll(1, threadId, prompt, count);
                    ThreadAiResult threadAiResult = new ThreadAiResult();
                    threadAiResult.response = response;
                    threadAiResult.threadId = threadId;
                    threadAiResult.prompt = prompt;
                    threadAiResult.count = count;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    onResult.invoke(threadAiResult);
                }
            } catch (Throwable thrown) {
                // Other exceptions are swallowed; cancellations and errors clear loading and rethrow.
                if (!(thrown instanceof Exception) || thrown instanceof CancellationException) {
                    // The state update runs before the rethrow, so the flag is cleared even when
                    // the coroutine is cancelled or an Error escapes.
                    StateHolder state = ((DeterministicThreadAIViewModel) j.target).uiState;
                    Object expected;
                    ThreadAiState current;
                    ThreadAiStatus status;
                    boolean visible;
                    do {
                        Object value;
                        expected = value = state.getValue();
                        current = (ThreadAiState) value;
                        status = current.status;
                        visible = current.visible;
                    } while (!state.compareAndSet(expected, ThreadAiState.copy(status, current.header, current.items, visible, current.errorMessage, false)));
                    throw thrown;
                }
            }
            StateHolder state = ((DeterministicThreadAIViewModel) j.target).uiState;
            Object expected;
            ThreadAiState current;
            ThreadAiStatus status;
            boolean visible;
            do {
                Object value;
                expected = value = state.getValue();
                current = (ThreadAiState) value;
                status = current.status;
                visible = current.visible;
            } while (!state.compareAndSet(expected, ThreadAiState.copy(status, current.header, current.items, visible, current.errorMessage, false)));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decides the follow-up from two facts: whether arg2 is a ResultFailure, and whether the
     * action in arg1 is an AddMeAction. Success with any other action resets the generation
     * repository to CREATED with an idle result and starts a new generation by action type.
     * Success with AddMe applies the prompt "Add me" in the edit view model and then posts a reset
     * event. Failure posts the reset event only for AddMe and otherwise does nothing.
     */
    public static Object handleGenerationAction(Object result, Object task) {
        ResumableTask j = (ResumableTask) task;
        if (j.label != 0) {
            throw CoroutineErrors.invalidLabel();
        }
        ResultUnwrapper2.throwOnFailure(result);
        boolean succeeded = !(j.arg2 instanceof ResultFailure);
        GenerationAction action = (GenerationAction) j.arg1;
        boolean isAddMe = action instanceof AddMeAction;
        handled: {
            if (succeeded) {
                ImagineFragment fragment = (ImagineFragment) j.target;
                if (!isAddMe) {
                    GenerationViewModel viewModel = fragment.generationViewModel;
                    // The view model is a late-initialized fragment field; reaching this point
                    // before it is set reports and throws instead of generating.
                    if (viewModel == null) {
                        Uninitialized.report();
                        throw ThrowHelper.createAndThrow();
                    }
                    GenerationViewModel.updateStatus(viewModel, LoadingStatus.INSTANCE);
                    ImagineGenerationImageRepository repository = viewModel.repository;
                    repository.state = GenerationState.CREATED;
                    StateHolder resultState = repository.resultState;
                    // Retries until its compareAndSet succeeds, so the result slot ends as
                    // IdleResult even under concurrent writes.
                    while (!resultState.compareAndSet(resultState.getValue(), IdleResult.INSTANCE)) {}
                    // A prompt that isSelfPrompt rejects gets "me " put in front, so "a cat on a
                    // boat" is sent as "me a cat on a boat"; a self prompt is sent as is.
                    if (action instanceof PromptAction) {
                        PromptAction promptAction = (PromptAction) action;
                        String prompt = promptAction.prompt;
                        GenerationViewModel.generateFromPrompt(viewModel, null, null,
                                !GenerationViewModel.isSelfPrompt(viewModel, prompt) ? StringConcat.concat("me ", prompt) : prompt,
                                promptAction.media);
                        break handled;
                    }
                    if (action instanceof MediaAction) {
                        MediaAction mediaAction = (MediaAction) action;
                        GenerationViewModel.generateFromMedia(viewModel, mediaAction.media, mediaAction.source);
                        break handled;
                    }
                    if (action instanceof OptionsAction) {
                        OptionsAction optionsAction = (OptionsAction) action;
                        GenerationViewModel.generateWithOptions(viewModel, optionsAction.options, optionsAction.media, optionsAction.source);
                        break handled;
                    }
                    // Any action type not matched above falls back to regenerate.
                    GenerationViewModel.regenerate(viewModel);
                    break handled;
                }
                EditViewModel editViewModel = fragment.editViewModel;
                if (editViewModel == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("editViewModel");
                    throw ThrowHelper.createAndThrow();
                }
                EditViewModel.applyPrompt(editViewModel, "Add me");
            } else if (!isAddMe) {
                break handled;
            }
            ImagineFragment.handleResult((ImagineFragment) j.target, new ResetEvent(null, false));
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the display name and photo uri for the request's phone number from the contacts
     * provider, then writes the result into the MutableState in arg1. Without READ_CONTACTS the
     * query is skipped and null is written. A blank name or photo counts as missing, and a row
     * where both are missing gives null as well. The photo value is read from column 1 when
     * isOwnNumber holds for the number, and from column 0 otherwise.
     */
    public static Object lookUpContact(Object result, Object task) {
        ResumableTask j = (ResumableTask) task;
        if (j.label != 0) {
            throw CoroutineErrors.invalidLabel();
        }
        ResultUnwrapper2.throwOnFailure(result);
        MutableState state = (MutableState) j.arg1;
        Context context = (Context) j.arg2;
        String phoneNumber = ((ContactLookupRequest) j.target).phoneNumber;
        int photoColumn = CoreHelpers.isOwnNumber(context, phoneNumber) ? 1 : 0;
        int checkPermission = context.checkPermission("android.permission.READ_CONTACTS", android.os.Process.myPid(),
                android.os.Process.myUid());
        ContactInfo contact = null;
        // checkPermission returns 0, PackageManager.PERMISSION_GRANTED, only when the calling
        // process holds the permission.
        if (checkPermission == 0) {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            // Lookup failures leave the contact empty.
            try {
                Cursor cursor = ContentQuery.query(context.getContentResolver(), uri, null, null,
                        new String[]{"display_name", "photo_uri"}, null, 886410378);
                if (cursor != null) {
                    ContactInfo found = null;
                    try {
                        if (cursor.moveToFirst()) {
                            String name = cursor.getString(0);
                            if (name == null || StringUtils.isBlank(name)) {
                                name = null;
                            }
                            String photoUri = cursor.getString(photoColumn);
                            if (photoUri == null || StringUtils.isBlank(photoUri)) {
                                photoUri = null;
                            }
                            if (name != null || photoUri != null) {
                                found = new ContactInfo();
                                found.name = name;
                                found.photoUri = photoUri;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                        }
                    } catch (Throwable thrown) {
                        Closeables.closeFinally(cursor, thrown);
                        throw thrown;
                    }
                    // Only the first row is used; the cursor is closed on the normal path here and
                    // by closeFinally when reading throws.
                    cursor.close();
                    contact = found;
                }
            } catch (Exception e) {
            }
        }
        // The state is written on every path, so a previous contact is replaced by null when the
        // lookup finds nothing or fails.
        state.setValue(contact);
        return Unit.INSTANCE;
    }

    /**
     * Combines the source media in arg1 with the overlay in arg2 at square aspect ratio. Success
     * replaces the edit canvas state with the edited media, keeps arg1 as the original and then
     * notifies the listener. Failure shows the ImagineError against the arg1 media. Any other
     * outcome type ends in noWhenBranchMatched.
     */
    public static Object combineEditedMedia(Object result, Object task) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ImagineEditCanvasRepository repository = ((EditCanvasViewModel) j.target).repository;
            ImagineGeneratedMedia source = (ImagineGeneratedMedia) j.arg1;
            ImagineGeneratedMedia overlay = (ImagineGeneratedMedia) j.arg2;
            j.label = 1;
            ImageAspectRatio ratio = ImageAspectRatio.SQUARE;
            result = repository.editService.combineMedia(ratio, source, overlay, j);
            if (result == suspended) {
                return suspended;
            }
        }
        Outcome outcome = (Outcome) result;
        if (outcome instanceof OutcomeSuccess) {
            ImagineGeneratedMedia edited = (ImagineGeneratedMedia) ((OutcomeSuccess) outcome).value;
            ImagineGeneratedMedia original = (ImagineGeneratedMedia) j.arg1;
            EditedStatus status = EditedStatus.INSTANCE;
            EditCanvasViewModel.updateState(new EditCanvasState(status, null, edited, original, null, true), (EditCanvasViewModel) j.target, null);
            ((EditCanvasViewModel) j.target).listener.onEditComplete();
        } else {
            if (!(outcome instanceof OutcomeFailure)) {
                throw CoroutineErrors.noWhenBranchMatched();
            }
            EditCanvasViewModel.showError((EditCanvasViewModel) j.target, (ImagineError) ((OutcomeFailure) outcome).value, (ImagineGeneratedMedia) j.arg1, null, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Waits for every deferred in arg2, then returns the first completed value that
     * PingRepository.matches accepts for the request in arg1. If none matches, or the match
     * completed with null, it falls back to the first non-null completed value in list order, and
     * to null if every value is null. For values [A, B] where only B matches, B is returned; if
     * neither matches, A is returned.
     */
    public static Object pickFirstMatchingResult(Object result, Object task) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            Collection deferreds = (Collection) j.arg2;
            j.label = 1;
            if (Awaits.awaitAll(deferreds, j) == suspended) {
                return suspended;
            }
        }
        List pending = (List) j.arg2;
        PingRequest request = (PingRequest) j.arg1;
        Iterator iterator = pending.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!PingRepository.matches(request, (PingResult) ((DeferredValue) found).getCompleted()));
        DeferredValue match = (DeferredValue) found;
        if (match != null) {
            Object value = match.getCompleted();
            if (value != null) {
                return value;
            }
        }
        Iterator remaining = CollectionHelpers.iteratorOf(j.arg2);
        while (remaining.hasNext()) {
            Object value = ((DeferredValue) remaining.next()).getCompleted();
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * Loads the image named by arg1's string form with the default size limit. It then uploads the
     * image through the edit service's network service and passes the upload result to onUploaded.
     * Label 1 resumes after the load and label 2 after the upload; the label-2 branch at the top
     * delivers the upload result. A null bitmap ends the body without calling onUploaded.
     */
    public static Object loadBitmapAndUpload(Object result, Object task) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                ResultUnwrapper2.throwOnFailure(result);
                ((EditCanvasViewModel) j.target).onUploaded.invoke(result);
                return Unit.INSTANCE;
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            Application application = ((EditCanvasViewModel) j.target).application;
            String uri = j.arg1.toString();
            long maxSize = ImageLimits.DEFAULT.maxSize();
            j.label = 1;
            result = ImageFileSaver.loadBitmap(application, uri, j, maxSize);
            if (result == suspended) {
                return suspended;
            }
        }
        Bitmap bitmap = (Bitmap) result;
        if (bitmap != null) {
            ImagineEditCanvasRepository repository = ((EditCanvasViewModel) j.target).repository;
            // Sets label 2 before the upload, so a suspended upload resumes in the top branch,
            // which invokes onUploaded with its result.
            resetArgAndSetLabel(j, 2);
            ImagineSharedNetworkService service = repository.editService.networkService;
            DefaultUploadSource source = DefaultUploadSource.INSTANCE;
            result = service.uploadImage(bitmap, EditUploadSource.INSTANCE, j);
            if (result == suspended) {
                return suspended;
            }
            ((EditCanvasViewModel) j.target).onUploaded.invoke(result);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as prepareMemuPhotos, but for the composer. Processing runs in a PhotoLoadBlock on
     * the DEFAULT dispatcher through withContext, whose return value is the processed list,
     * instead of one async task per photo. The follow-up launch uses MemuComposerTasks with 8.
     */
    public static Object prepareMemuPhotosInBackground(Object result, Object task) {
        ResumableTask j = (ResumableTask) task;
        CoroutineScope scope = (CoroutineScope) j.arg1;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MemuComposer composer = (MemuComposer) j.target;
            ListBuilder builder = ListHelpers.newBuilder();
            PhotoEntry2 current = composer.state.photos.primary;
            if (current != null) {
                builder.add(current);
            }
            List sources = composer.state.pendingSources;
            AbstractCollection entries = ListHelpers.newArrayList(sources);
            for (PhotoSource source : (List<PhotoSource>) sources) {
                Integer role = LazyMode.SECONDARY;
                Bitmap bitmap = ImageFileSaver.decodeBitmap(composer.context, source.uri);
                Bitmap scaled;
                if (bitmap != null) {
                    if (bitmap.getWidth() > 1080 && bitmap.getHeight() > 1080) {
                        scaled = ImageFileSaver.scaleDown(bitmap, 1080);
                        bitmap.recycle();
                    } else {
                        scaled = bitmap;
                    }
                } else {
                    scaled = null;
                }
                entries.add(new PhotoEntry2(scaled, role, null));
            }
            builder.addAll(entries);
            ListBuilder built = ListHelpers.build(builder);
            DispatcherBase dispatcher = DefaultDispatchers.DEFAULT;
            Object owner = j.target;
            PhotoLoadBlock block = new PhotoLoadBlock(built, owner, null, 1);
            // The scope is stored back in arg1 because it is read from arg1 at the top of every
            // entry and is needed for the follow-up launch after the resume.
            j.arg1 = scope;
            resetArgAndSetLabel(j, 1);
            result = CoroutineLauncher2.withContext(j, dispatcher, block);
            if (result == suspended) {
                return suspended;
            }
        }
        List photos = (List) result;
        Iterator iterator = photos.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((PhotoEntry2) found).role != LazyMode.PRIMARY);
        PhotoEntry2 primary = (PhotoEntry2) found;
        if (primary != null) {
            MemuComposer composer = (MemuComposer) j.target;
            MemuState state = composer.state;
            composer.state = PhotoSelection.copyWith(state, primary, state.photos.others);
        }
        MemuComposer composer = (MemuComposer) j.target;
        MemuState state = composer.state;
        PhotoSelection selection = state.photos;
        ArrayList others = CommonHelpers.newArrayList();
        for (Object photo : photos) {
            if (((PhotoEntry2) photo).role == LazyMode.SECONDARY) {
                others.add(photo);
            }
        }
        composer.state = PhotoSelection.copyWith(state, selection.primary, others);
        MemuComposerTasks.launch(j.target, scope, 8);
        return Unit.INSTANCE;
    }

    /**
     * Deletes the view model's current task, and an empty task id ends the body at once. Before
     * the suspending delete, it logs the delete and moves the dialog to DeletingDialog, so the
     * dialog state reflects the pending delete for the whole call. The repository's answer is read
     * as a boolean through isTrue.
     */
    public static Object deleteTask(Object result, Object task) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            String taskId = TaskViewModel.currentState((TaskViewModel) j.target).taskId;
            if (taskId.length() <= 0) {
                return Unit.INSTANCE;
            }
            TaskLogger logger = ((TaskViewModel) j.target).logger;
            TaskAction action = TaskAction.AI_TASK_DELETE;
            TaskLogger.log(LogContexts.from(logger), action, TaskEvent.DELETE, logger);
            StateHolder dialogState = ((TaskViewModel) j.target).dialogState;
            while (!dialogState.compareAndSet(dialogState.getValue(), new DeletingDialog())) {}
            TaskRepository repository = ((TaskViewModel) j.target).repository;
            List ids = Collections.singletonList(taskId);
            resetArgAndSetLabel(j, 1);
            result = repository.deleteTasks(ids, j);
            if (result == suspended) {
                return suspended;
            }
        }
        boolean deleted = CommonHelpers.isTrue(result);
        StateHolder dialogState = ((TaskViewModel) j.target).dialogState;
        // On success, the dialog returns to idle, the callback in arg1 runs, the dialog moves to
        // DeletedDialog, and the list state is copied with RefreshRequested while keeping the
        // current selection. On failure, the dialog returns to idle and then shows a FAILED error,
        // with a retry built from arg1 and a dismiss action.
        if (deleted) {
            while (!UiHelpers.resetToIdle(dialogState)) {}
            ResultWrapper.invokeCallback(j.arg1);
            StateHolder doneDialog = ((TaskViewModel) j.target).dialogState;
            while (!doneDialog.compareAndSet(doneDialog.getValue(), DeletedDialog.INSTANCE)) {}
            TaskViewModel model = (TaskViewModel) j.target;
            StateHolder listState = model.listState;
            Object value;
            TaskListState current;
            do {
                value = listState.getValue();
                current = UiHelpers.currentSelection(model.listState);
            } while (!listState.compareAndSet(value, TaskListState.copy(null, RefreshRequested.INSTANCE, null, null, null, current, null, null, 1017, false)));
        } else {
            while (!UiHelpers.resetToIdle(dialogState)) {}
            StateHolder errorDialog = ((TaskViewModel) j.target).dialogState;
            Object callback = j.arg1;
            Object value;
            do {
                value = errorDialog.getValue();
            } while (!DialogUpdates.compareAndSetError(LazyMode.FAILED, value, RetryAction.create(callback, 77), DismissAction.create(125), errorDialog));
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a frame-extraction channel flow for the file in arg2 with the view model's
     * application, then collects it into a FrameCollector for the owner. Frame results go through
     * a ResultCallback built from the view model and the function in arg1. Label 1 covers the flow
     * construction, which returns a flow without suspending, and label 2 covers the collection.
     */
    public static Object extractVideoFrames(Object result, Object task) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            Application application = ((AndroidViewModel) j.target).getApplication();
            Intrinsics2.checkNotNullParameterNamed(application, ResourceStrings.get(0));
            File file = (File) j.arg2;
            VideoTrimmerViewModel viewModel = (VideoTrimmerViewModel) j.target;
            Function1 onFrame = (Function1) j.arg1;
            ResultCallback callback = new ResultCallback(viewModel, onFrame, 101);
            j.label = 1;
            FrameFilter filter = new FrameFilter(0);
            FrameSizer sizer = new FrameSizer(0);
            FrameCache cache = new FrameCache(null, null);
            FrameRetrieverFactory factory = new FrameRetrieverFactory(application);
            result = FlowBuilders.channelFlow(new VideoTrimmerUtil$extractFrames$2(application, factory, cache, sizer, filter, file, null, callback, 1, 60));
            if (result == suspended) {
                return suspended;
            }
        }
        ColdFlow frames = (ColdFlow) result;
        Object owner = j.target;
        FrameCollector collector = new FrameCollector(owner, 6);
        j.label = 2;
        if (FlowCollect.collectInto(j, collector, frames) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Loads a bitmap from the view model's media uri with the context in arg1 and uploads it as a
     * frame through the video repository; a null bitmap skips the upload. String.valueOf turns a
     * null uri into the text "null" rather than throwing. Label 1 resumes after the load, and
     * label 2 after the upload, with nothing left to do.
     */
    public static Object loadBitmapForVideo(Object result, Object task) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            Context context = (Context) j.arg1;
            String uri = String.valueOf(((VideoViewModelBase) j.target).mediaUri);
            long maxSize = ImageLimits.DEFAULT.maxSize();
            j.label = 1;
            result = ImageFileSaver.loadBitmap(context, uri, j, maxSize);
            if (result == suspended) {
                return suspended;
            }
        }
        Bitmap bitmap = (Bitmap) result;
        if (bitmap != null) {
            ImagineVideoRepository repository = ((ImagineVideoViewModel) j.target).repository;
            resetArgAndSetLabel(j, 2);
            if (repository.uploadFrame(bitmap, j) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns flag changes into channel items. A FlagListener registered on the observer feeds the
     * producer channel from arg1, and the current AtomicBoolean value is sent right away, so a
     * collector sees a value before any change. awaitClose then keeps the producer open until the
     * channel closes, when the CloseCallback built with the listener and the observer runs.
     */
    public static Object observeFlagChanges(Object result, Object task) {
        ResumableTask j = (ResumableTask) task;
        ProducerChannel channel = (ProducerChannel) j.arg1;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            FlagListener listener = new FlagListener(channel);
            ((FlagObserver) j.target).addListener(listener);
            channel.trySend(((AtomicBoolean) ((FlagObserver) j.target).flagState.getValue()).get());
            CloseCallback onClose = CloseCallback.create(listener, j.target, 81);
            // Both slots are cleared before the long suspension, so this frame no longer holds the
            // channel through arg1; the close callback already captured the listener.
            j.arg1 = null;
            j.arg2 = null;
            j.label = 1;
            if (Producers.awaitClose(j, onClose, channel) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a generation flow from the editor's current primary photo and others list, with the
     * list checked non-null first. It collects the flow into a DelegatingCollector for the editor
     * and completes when that flow completes.
     */
    public static Object collectMemuGeneration(Object result, Object task) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MemuEditor editor = (MemuEditor) j.target;
            PhotoSelection selection = editor.state.photos;
            PhotoEntry2 primary = selection.primary;
            List others = selection.others;
            MEmuDataRepository repository = editor.repository;
            Intrinsics2.checkNotNullValue(others);
            FlowStream generation = FlowBuilders.flow(new MemuGenerationBlock(repository, primary, others, null));
            DelegatingCollector collector = DelegatingCollector.create(j.target, 99);
            j.arg1 = null;
            j.arg2 = null;
            j.label = 1;
            if (generation.collect(collector, j) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Converts an icebreaker response in arg2 into section states and merges them into the view
     * model's ui state; parameters are (task, result), the reverse of the helpers above. Only
     * sections whose key has an entry list in entriesByKey produce a state, and each entry becomes
     * one IcebreakerCard in entry order. Never suspends, so only label 0 is valid.
     */
    public static Object buildIcebreakerSections(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        IcebreakerResponse response = (IcebreakerResponse) j.arg2;
        if (j.label != 0) {
            throw CoroutineErrors.invalidLabel();
        }
        ResultUnwrapper2.throwOnFailure(result);
        List sections = response.sections;
        // Looks for the first HSCROLL_ICEBREAKERS section. When one is found, it ensures the
        // session provider is loaded and the session id is non-null, and the loop stops at that
        // first match.
        for (Object candidate : sections) {
            if (((IcebreakerSection) candidate).layout != SectionLayout.HSCROLL_ICEBREAKERS) {
                continue;
            }
            if (candidate != null) {
                IcebreakersViewModel viewModel = (IcebreakersViewModel) j.target;
                LazyProvider4.ensureLoaded(viewModel.sessionProvider);
                Intrinsics2.checkNotNullValue(viewModel.sessionId);
            }
            break;
        }
        List existing = ((IcebreakersUiState) ((IcebreakersViewModel) j.target).uiState.getValue()).sections;
        IcebreakersViewModel viewModel = (IcebreakersViewModel) j.target;
        AbstractCollection built = CommonHelpers.newArrayList();
        for (IcebreakerSection section : (List<IcebreakerSection>) sections) {
            List entries = (List) response.entriesByKey.get(section.key);
            if (entries != null) {
                ArrayList cards = ListHelpers.newArrayList(entries);
                for (IcebreakerEntry entry : (List<IcebreakerEntry>) entries) {
                    long id = entry.id;
                    String title = entry.title;
                    Uri imageUri = entry.imageUri;
                    String subtitle = entry.subtitle;
                    String prompt = entry.prompt;
                    String category = entry.category;
                    Integer width = entry.width;
                    String label = entry.label;
                    Integer height = entry.height;
                    boolean isVideo = entry.isVideo;
                    // The session check repeats for every entry, so an entry list cannot be turned
                    // into cards without a loaded session id.
                    LazyProvider4.ensureLoaded(viewModel.sessionProvider);
                    Intrinsics2.checkNotNullValue(viewModel.sessionId);
                    String description = entry.description;
                    String trackingToken = entry.trackingToken;
                    String source = entry.source;
                    String style = entry.style;
                    MediaInfo media = entry.media;
                    cards.add(new IcebreakerCard(imageUri, media, width, height, title, subtitle, prompt, category, label,
                            description, trackingToken, source, style, id, isVideo));
                }
                IcebreakerSectionState sectionState = new IcebreakerSectionState();
                sectionState.section = section;
                sectionState.cards = cards;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                built.add(sectionState);
            }
        }
        // The merged list is computed once, outside the retry loop, from the sections read before
        // the loop, with the new sections given first to ListUtils.plus.
        ArrayList merged = ListUtils.plus(built, existing);
        StateHolder uiState = ((IcebreakersViewModel) j.target).uiState;
        Object expected;
        IcebreakersUiState updated;
        do {
            Object value;
            expected = value = uiState.getValue();
            IcebreakersUiState current = (IcebreakersUiState) value;
            boolean hasMore = response.hasMore;
            boolean loading = response.loading;
            boolean expanded;
            // Once the state is expanded it stays expanded; otherwise it becomes expanded only
            // when the response sets showAll.
            if (!current.expanded) {
                boolean showAll = response.showAll;
                expanded = false;
                if (showAll) {
                    expanded = true;
                }
            } else {
                expanded = true;
            }
            String title = current.title;
            String subtitle = current.subtitle;
            boolean headerVisible = current.headerVisible;
            boolean footerVisible = current.footerVisible;
            boolean refreshing = current.refreshing;
            boolean empty = current.empty;
            boolean failed = current.failed;
            SpannableString disclaimer = current.disclaimer;
            Intrinsics2.checkNotNullValue(title);
            Intrinsics2.checkNotNullField(subtitle);
            updated = new IcebreakersUiState();
            updated.title = title;
            updated.subtitle = subtitle;
            updated.headerVisible = headerVisible;
            updated.footerVisible = footerVisible;
            updated.refreshing = refreshing;
            updated.empty = empty;
            updated.failed = failed;
            updated.disclaimer = disclaimer;
            updated.hasMore = hasMore;
            updated.loading = loading;
            updated.expanded = expanded;
            updated.sections = merged;
        } while (!SharedHelpers.compareAndSetState(expected, updated, uiState));
        return Unit.INSTANCE;
    }

    /**
     * Loads a flow for the request in arg2 from the loader in target and maps it with FlowMappers
     * using arg1. It then collects the mapped flow into a DelegatingCollector built for arg1.
     * Label 1 marks the load and label 2 the collection, whose resume simply returns Unit.
     */
    public static Object collectFromSource(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            SourceLoader loader = (SourceLoader) j.target;
            LoadRequest request = (LoadRequest) j.arg2;
            j.label = 1;
            result = loader.load(request, false);
            if (result == suspended) {
                return suspended;
            }
        }
        MappedFlow mapped = FlowMappers.create(j.arg1, result, 4);
        DelegatingCollector collector = DelegatingCollector.create(j.arg1, 36);
        j.label = 2;
        if (mapped.collect(collector, j) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Launches a ScopedTask for the controller in the scope from arg1 and keeps its Job. It then
     * collects distinct updates from a feed channel flow into a JobCollector that holds that job.
     * Launching before collection means the collector has the job from the first update; the body
     * ends when the update flow completes.
     */
    public static Object collectWithLaunchedJob(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        CoroutineScope scope = (CoroutineScope) j.arg1;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ScopedTask block = ScopedTask.create(j.target, null, 84);
            Job job = CoroutineLauncher2.launchWithStart(EmptyCoroutineContext.INSTANCE, block, scope);
            FeedController controller = (FeedController) j.target;
            FeedSource feed = controller.feed;
            ColdFlow updates = Flows.distinct(FlowBuilders.channelFlow(new FeedBlock(feed, controller, null, 7)));
            Object owner = j.target;
            JobCollector collector = new JobCollector(owner, job, 3);
            j.arg1 = null;
            j.arg2 = null;
            j.label = 1;
            if (updates.collect(collector, j) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fetches voice settings with the host's session from the lazily provided service, then
     * switches to the main dispatcher to apply the result through a ResultTask built with 35.
     * Label 1 resumes after the fetch, and label 2 after the main-thread step, returning Unit.
     */
    public static Object fetchVoiceSettings(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            AiVoiceSettingFetchAndMutateService service = (AiVoiceSettingFetchAndMutateService) LazyProvider4.get(((VoiceSettingsHost) j.target).serviceProvider);
            FbUserSession session = ((VoiceSettingsHost) j.target).session;
            j.label = 1;
            result = service.fetchSettings(session, j);
            if (result == suspended) {
                return suspended;
            }
        }
        DispatcherBase dispatcher = DispatcherProvider.main();
        ResultTask apply = ResultTask.create(result, j.target, null, 35);
        j.arg2 = null;
        j.label = 2;
        if (CoroutineLauncher2.withContext(j, dispatcher, apply) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Launches a ScopedTask for the fragment in the scope from arg2, then collects the view
     * model's shared events into an ArenaEventCollector with the value from arg1. The body never
     * returns normally: if the collection ever ends, it throws MiscValues.unexpectedCompletion, so
     * it runs until cancelled or failed.
     */
    public static Object collectArenaMarketState(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        CoroutineScope scope = (CoroutineScope) j.arg2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ScopedTask.launchIn(j.target, scope, 78);
            SharedEvents events = ((ArenaMarketViewModel) ((ArenaMarketBottomSheetFragment) j.target).viewModelLazy.getValue()).events;
            Object owner = j.target;
            Object value = j.arg1;
            ArenaEventCollector collector = new ArenaEventCollector(value, owner, 11);
            j.arg2 = null;
            j.label = 1;
            if (events.collect(collector, j) == suspended) {
                return suspended;
            }
        }
        throw MiscValues.unexpectedCompletion();
    }

    /**
     * Uploads an image only while its bitmap has not been recycled. The bitmap is downscaled with
     * the limit 1555200, saved as JPEG through the session's temp file manager, and uploaded under
     * the image id. A recycled bitmap or a save that returns no uri ends the body without an
     * upload.
     */
    public static Object uploadMagicModImage(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MagicModUploadImageService service = (MagicModUploadImageService) j.target;
            FbUserSession session = (FbUserSession) j.arg1;
            MagicModImage image = (MagicModImage) j.arg2;
            String imageId = image.id;
            Bitmap bitmap = image.bitmap;
            j.label = 1;
            if (!bitmap.isRecycled()) {
                TempFileManager files = (TempFileManager) SessionScoped.get(session, 132511);
                Bitmap resized = BitmapExtKt.downscale(bitmap, MiscValues.boxLong(1555200L));
                Uri uri = BitmapFiles.save(Bitmap.CompressFormat.JPEG, resized, files);
                if (uri != null) {
                    if (MagicModUploadImageService.upload(uri, session, service, imageId, j) == suspended) {
                        return suspended;
                    }
                } else {
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            } else {
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Awaits the deferred launch in arg1 and reduces its LaunchResult to a boolean by ordinal.
     * Ordinals 0, 1, 2 and 4 count as success, and 3, 5, 6 and 7 as failure; any other ordinal
     * ends in noWhenBranchMatched. Because the test goes by ordinal, reordering the LaunchResult
     * constants changes the outcome.
     */
    public static Object awaitLaunchSucceeded(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            Object owner = j.target;
            DeferredValue launch = (DeferredValue) j.arg1;
            j.arg2 = owner;
            j.label = 1;
            result = launch.await(j);
            if (result == suspended) {
                return suspended;
            }
        }
        boolean succeeded;
        switch (((LaunchResult) result).ordinal()) {
            case 0:
            case 1:
            case 2:
            case 4:
                succeeded = true;
                break;
            case 3:
            case 5:
            case 6:
            case 7:
                succeeded = false;
                break;
            default:
                throw CoroutineErrors.noWhenBranchMatched();
        }
        return succeeded;
    }

    /**
     * Adds a ChangeListener for the producer channel to the registry's listener set, which must be
     * non-null, and sends one Unit at once so collectors get an initial signal. It then suspends
     * in awaitClose until the channel closes, when the CloseCallback built with the listener and
     * the registry runs.
     */
    public static Object registerListenerUntilClosed(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        ProducerChannel channel = (ProducerChannel) j.arg1;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ChangeListener listener = new ChangeListener(channel);
            Object listeners = ((ListenerRegistry) j.target).listenersProvider.get();
            Intrinsics2.checkNotNull(listeners);
            ((ListenerSet) listeners).add(listener);
            channel.trySend(Unit.INSTANCE);
            CloseCallback onClose = CloseCallback.create(listener, j.target, 20);
            j.arg1 = null;
            j.arg2 = null;
            j.label = 1;
            if (Producers.awaitClose(j, onClose, channel) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers a default-network callback that feeds the channel in arg2, then suspends until the
     * channel closes. If registration throws a RuntimeException, the channel is closed with no
     * cause and the body ends, so collectors see completion instead of an error. The CloseCallback
     * receives the callback and the ConnectivityManager from arg1.
     */
    public static Object observeDefaultNetwork(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        ProducerChannel channel = (ProducerChannel) j.arg2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            DefaultNetworkCallback callback = new DefaultNetworkCallback(channel, 0);
            try {
                ((ConnectivityManager) j.arg1).registerDefaultNetworkCallback(callback);
            } catch (RuntimeException e) {
                channel.close(null);
                return Unit.INSTANCE;
            }
            CloseCallback onClose = CloseCallback.create(callback, j.arg1, 35);
            j.arg2 = null;
            j.target = null;
            j.label = 1;
            if (Producers.awaitClose(j, onClose, channel) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Removes and cancels any job stored under the key in arg2 before doing anything else. It then
     * runs a JobRestartBlock for the same key and payload inside coroutineScope, and the body's
     * result is that block's result. Because the old job is removed first, a later run for the
     * same key finds only what the new block registers.
     */
    public static Object replaceRunningJob(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
            return result;
        }
        ResultUnwrapper2.throwOnFailure(result);
        JobHelpers.cancelIfActive((Job) ((JobRegistry) j.target).jobs.remove(j.arg2));
        Object registry = j.target;
        Object key = j.arg2;
        Object payload = j.arg1;
        j.label = 1;
        Object outcome = ScopeBuilder.coroutineScope(j, new JobRestartBlock(payload, registry, key, null, 4));
        if (outcome == suspended) {
            return suspended;
        }
        return outcome;
    }

    /**
     * Bridges callback-based image fetching into one suspending call. A cancellable continuation
     * is created, one decoded-image fetch starts per url, and the continuation resumes when the
     * combined future completes. The request's url becomes a one-element set, and a null url gives
     * an empty set, so no fetch starts. Each image has its own SettableFuture completed by its
     * subscriber, which writes into the shared results map.
     */
    public static Object prefetchImages(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
            return result;
        }
        ResultUnwrapper2.throwOnFailure(result);
        ImagePrefetcher prefetcher = (ImagePrefetcher) j.target;
        String url = ((PrefetchRequest) j.arg2).url;
        java.util.Set urls;
        if (url != null) {
            urls = Collections.singleton(url);
        } else {
            urls = EmptySet.INSTANCE;
        }
        DecodeExecutor executor = ((ImagePrefetcher) j.target).decodeExecutor;
        j.label = 1;
        SuspendedResult continuation = CancellableContinuations.create(j, 1);
        ImageFetcher fetcher = (ImageFetcher) CoroutineErrors.resolveLazy(prefetcher.fetcherProvider);
        Intrinsics2.checkNotNullValue(urls);
        Intrinsics2.checkParameterIsNotNull(executor, 1);
        HashMap results = CommonHelpers.newHashMap();
        SettableFuture done = CoroutineErrors.newSettableFuture();
        AbstractCollection pending = ListHelpers.newArrayList(urls);
        for (String imageUrl : (java.util.Set<String>) urls) {
            SettableFuture imageDone = CoroutineErrors.newSettableFuture();
            PrefetchSubscriber subscriber = new PrefetchSubscriber(fetcher, executor, imageDone, imageUrl, results);
            Uri uri = null;
            // A parse that throws either exception is ignored, and the request is built from a
            // null uri.
            try {
                uri = Uris.parse(imageUrl);
            } catch (SecurityException | UnsupportedOperationException e) {}
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilder(uri);
            DecodeOptionsBuilder optionsBuilder = new DecodeOptionsBuilder();
            optionsBuilder.decodeAllFrames = true;
            optionsBuilder.forceStaticImage = true;
            builder.decodeOptions = new DecodeOptions(optionsBuilder);
            CacheKeyHelper request = builder.build();
            DataSubscription subscription = fetcher.pipeline.fetchDecodedImage(request, fetcher.callerContext);
            subscription.subscribe(new PrefetchSubscriberAdapter(1, subscription, fetcher, subscriber), fetcher.executor);
            pending.add(imageDone);
        }
        // After all per-image futures complete, PrefetchResultCollector fills done from the
        // results map. done then resumes the continuation on the prefetcher's callback executor.
        FutureCallbacks.whenAllComplete(pending).run(new PrefetchResultCollector(done, results), fetcher.executor);
        FutureCallbacks.addCallback(new ContinuationCallback(continuation, 27), done, prefetcher.callbackExecutor);
        // getResult returns COROUTINE_SUSPENDED while fetches are pending. Label 1 was set
        // beforehand, so the later resume takes the label-1 branch and returns the value handed to
        // the continuation.
        Object outcome = continuation.getResult();
        if (outcome == suspended) {
            return suspended;
        }
        return outcome;
    }

    /**
     * Copies picked media at the uri in arg2 into a new file in the directory held in target,
     * using the content resolver in arg1. It returns the file, or null on failure. The name joins
     * a random UUID and an extension taken from the uri's mime type with ".", using jpg when the
     * type has no known extension. Copying uses an 8192-byte buffer until read returns -1.
     */
    public static Object copyUriToTempFile(Object task, Object result) {
        try {
            ResumableTask j = (ResumableTask) task;
            if (j.label != 0) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
            ContentResolver resolver = (ContentResolver) j.arg1;
            Uri uri = ((PickedMedia) j.arg2).uri;
            File directory = (File) j.target;
            String tag = StringPool.get(307);
            String logPrefix = MessagePool.get(88);
            String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            File tempFile = CommonHelpers.childFile(directory,
                    StringParts.join(".", extensionFromMimeType == null ? "jpg" : extensionFromMimeType,
                    CoreHelpers.stringOf(UUID.randomUUID())));
            InputStream stream;
            try {
                stream = resolver.openInputStream(uri);
                // A null stream is logged and returns null without deleting the file, while an
                // exception thrown by openInputStream deletes it.
                if (stream == null) {
                    Logger4.error(tag, StringConcat.concatObject(logPrefix, uri));
                    return null;
                }
            } catch (Exception e) {
                Logger4.errorWithCause(tag, StringConcat.concatObject("Failed to copy URI to temp file: ", uri), e);
                tempFile.delete();
                return null;
            }
            try {
                try {
                    OutputStream output = SharedHelpers.openOutput(tempFile);
                    try {
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = stream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable thrown) {
                        Closeables.closeFinally(output, thrown);
                        throw thrown;
                    }
                    output.close();
                } catch (Throwable thrown) {
                    Closeables.closeFinally(stream, thrown);
                    throw thrown;
                }
                stream.close();
                return tempFile;
            } catch (Exception e) {
                Logger4.errorWithCause(tag, StringConcat.concatObject("Failed to copy URI to temp file: ", uri), e);
                tempFile.delete();
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps a user check for the session in arg1 to a login state. A same-user check gives the
     * same-user state. Otherwise, a non-empty account list whose entries all have PRIMARY status
     * gives the logged-out state. A first account that is not SECONDARY, including an empty list,
     * gives the different-user state. Only a first SECONDARY account leads to resolveLoginState at
     * label 2, whose resume returns its value directly.
     */
    public static Object checkFacebookLogin(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                ResultUnwrapper2.throwOnFailure(result);
                return result;
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            AppswitchGatingUtil util = (AppswitchGatingUtil) j.target;
            java.util.Set supportedApps = AppswitchGatingUtil.SUPPORTED_APPS;
            ListenableFuture future = ((FbUserCheckerImpl) LazyProvider4.get(util.userCheckerProvider))
                    .checkUsers((FbUserSession) j.arg1, null, AppswitchGatingUtil.CHECK_TYPES, false);
            j.label = 1;
            result = FutureAwait.await(future, j);
            if (result == suspended) {
                return suspended;
            }
        }
        FacebookLoginCheck check = (FacebookLoginCheck) result;
        Object state;
        if (check.isSameUser()) {
            state = FbLoginState.FB_SAME_USER_LOGIN;
        } else {
            List accounts = check.accounts;
            // For statuses [PRIMARY, PRIMARY], the loop completes and the logged-out state is
            // returned. For [SECONDARY, PRIMARY], the block is left at the first entry and
            // resolveLoginState runs. For [PRIMARY, SECONDARY], the block is left at the second
            // entry, but the first entry is PRIMARY, so the different-user state is returned.
            checked: {
                if (!accounts.isEmpty()) {
                    if (!(accounts instanceof Collection) || !accounts.isEmpty()) {
                        for (AccountCheck account : (List<AccountCheck>) accounts) {
                            if (account.status == LazyMode.PRIMARY) {
                                continue;
                            }
                            break checked;
                        }
                    }
                    return FbLoginState.FB_USER_LOGGED_OUT;
                }
            }
            AccountCheck first = (AccountCheck) ListUtils.firstOrNull(accounts);
            if ((first != null ? first.status : null) != LazyMode.SECONDARY) {
                return FbLoginState.FB_DIFFERENT_USER_LOGIN;
            }
            AppswitchGatingUtil util = (AppswitchGatingUtil) j.target;
            FbUserSession session = (FbUserSession) j.arg1;
            resetArgAndSetLabel(j, 2);
            state = AppswitchGatingUtil.resolveLoginState(session, util, j);
            if (state == suspended) {
                return suspended;
            }
        }
        return state;
    }

    /**
     * Collects badge stories from a newly created flow into a holder and publishes them to the
     * store. It publishes only while the request in arg1 is still the store's active request, so a
     * result for a replaced request is dropped. Every store change happens under store.lock and is
     * followed by notifyListeners. An Exception is soft-reported and clears this request and its
     * job if they are still active; a CancellationException does the same cleanup and is then
     * rethrown.
     */
    public static Object fetchCloseFriendsBadges(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        Object lock;
        CancellationException cancellation;
        cancelled: {
            Exception failure;
            failed: {
                ValueHolder collected;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    // The holder travels in arg2 across the suspension, so the resumed frame can
                    // read what the collector stored.
                    collected = (ValueHolder) j.arg2;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        collected = Refs.newValueHolder();
                        ColdFlow stories = (ColdFlow) ((BadgeFeedStore) j.target).storiesFlowFactory.invoke();
                        DelegatingCollector collector = DelegatingCollector.create(collected, 16);
                        j.arg2 = collected;
                        j.label = 1;
                        if (stories.collect(collector, j) == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    BadgeFeedStore store = (BadgeFeedStore) j.target;
                    Object storeLock = store.lock;
                    BadgeRequest request = (BadgeRequest) j.arg1;
                    Unit unit;
                    synchronized (storeLock) {
                        if (store.activeRequest == request) {
                            List stories = (List) collected.element;
                            // A flow that emitted nothing leaves the holder null, which is
                            // published as an empty list.
                            request.stories = stories == null ? EmptyLists.EMPTY : stories;
                            BadgeFeedStore.notifyListeners(store);
                        }
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                } catch (CancellationException e) {
                    cancellation = e;
                    break cancelled;
                } catch (Exception e) {
                    failure = e;
                }
            }
            Logger4.softReport("CloseFriendsBadgeFeedsStore", failure, "Close Friends badge stories fetch failed");
            BadgeFeedStore store = (BadgeFeedStore) j.target;
            lock = store.lock;
            Object request = j.arg1;
            Unit unit;
            synchronized (lock) {
                if (store.activeRequest == request) {
                    store.activeRequest = null;
                    store.job = null;
                    BadgeFeedStore.notifyListeners(store);
                }
                unit = Unit.INSTANCE;
            }
            return unit;
        }
        BadgeFeedStore store = (BadgeFeedStore) j.target;
        lock = store.lock;
        Object request = j.arg1;
        synchronized (lock) {
            if (store.activeRequest == request) {
                store.activeRequest = null;
                store.job = null;
                BadgeFeedStore.notifyListeners(store);
            }
        }
        throw cancellation;
    }

    /**
     * Attaches the session in arg1 to the controller. If the stored SessionInfo has the same
     * session id, it just receives the new session object. Otherwise a new SessionInfo is built
     * with the session's id, current display name, an empty event list and a connected flag that
     * is true unless the connection state is DisconnectedState. Display name, events and
     * connection state are then combined and collected into a SessionStateCollector with that
     * info.
     */
    public static Object observeRealTimeSession(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        RealTimeSession session = (RealTimeSession) j.arg1;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            VoiceCallController controller = (VoiceCallController) j.target;
            int defaultState = VoiceCallController.DEFAULT_STATE;
            SessionInfo info = controller.sessionInfo;
            if (info != null && Intrinsics2.areEqual(info.sessionId, ((MetaAiRsysSdkRealTimeSession) session).sessionId)) {
                info.session = session;
            } else {
                Intrinsics2.checkNotNullValue(session);
                info = new SessionInfo();
                info.session = session;
                MetaAiRsysSdkRealTimeSession rsysSession = (MetaAiRsysSdkRealTimeSession) session;
                info.sessionId = rsysSession.sessionId;
                info.displayName = (String) rsysSession.displayName.getValue();
                info.events = CoroutineErrors.newMutableList();
                info.isConnected = !(info.session.getConnectionState().getValue() instanceof DisconnectedState);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((VoiceCallController) j.target).sessionInfo = info;
            }
            MetaAiRsysSdkRealTimeSession rsysSession = (MetaAiRsysSdkRealTimeSession) session;
            StateValue displayName = rsysSession.displayName;
            ColdFlow events = (ColdFlow) rsysSession.eventsFlow.getValue();
            StateValue connection = session.getConnectionState();
            CombinedFlow combined = FlowCombiners.combine(CombineTransform.INSTANCE, displayName, events, connection);
            Object owner = j.target;
            SessionStateCollector collector = new SessionStateCollector(owner, info, 3);
            j.arg1 = null;
            j.arg2 = null;
            j.label = 1;
            if (combined.collect(collector, j) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Waits up to 3000 ms for the block built from arg2. The result matters only while the
     * controller is still PENDING, so a controller that has moved on is left alone. A
     * WriteCompleted result sets the state to SECONDARY, publishes it and emits a VoiceReplyEvent
     * with the viewer's items (empty without viewer state) and the duration from arg1. Any other
     * result resets the controller, and a null from the timeout also logs a warning.
     */
    public static Object awaitLocalWrite(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ScopedTask block = ScopedTask.create(j.arg2, null, 90);
            j.label = 1;
            result = DelayHelper2.withTimeoutOrNull(j, block, 3000L);
            if (result == suspended) {
                return suspended;
            }
        }
        VoiceReplyController controller = (VoiceReplyController) j.target;
        if (controller.state == LazyMode.PENDING) {
            if (result instanceof WriteCompleted) {
                controller.state = LazyMode.SECONDARY;
                VoiceReplyController.publish(controller);
                VoiceReplyController current = (VoiceReplyController) j.target;
                StateHolder events = current.events;
                Integer kind = LazyMode.PRIMARY;
                long duration = ((VoiceMessage) j.arg1).durationMs;
                ViewerState viewerState = (ViewerState) current.viewer.viewerState.getValue();
                List items = viewerState != null ? viewerState.items : EmptyLists.EMPTY;
                StateFlowCell.update(null, new VoiceReplyEvent(kind, items, 0L, duration), (StateFlowCell) events);
            } else {
                if (result == null) {
                    Logger4.warn("InstantsVoiceReply", "Local write remains pending after viewer handoff");
                }
                ((VoiceReplyController) j.target).reset();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Combines four streams of the session in arg2 through a StateCombiner: connection state,
     * events, microphone state and audio levels. It collects the combination into a
     * SessionCollector holding the session, the owner and the listener from arg1, and ends when
     * the combined flow completes.
     */
    public static Object collectSessionStates(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.invalidLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            StateValue connection = ((RealTimeSession) j.arg2).getConnectionState();
            ColdFlow events = (ColdFlow) ((MetaAiRsysSdkRealTimeSession) (RealTimeSession) j.arg2).eventsFlow.getValue();
            StateValue microphone = ((RealTimeSession) j.arg2).getMicrophoneState();
            StateValue levels = ((AudioState) ((MetaAiRsysSdkRealTimeSession) (RealTimeSession) j.arg2).audioState.getValue()).levels;
            CombinedFlow combined = FlowCombiners.combine4(new StateCombiner(1, null), connection, events, microphone, levels);
            Object owner = j.target;
            Object listener = j.arg1;
            Object session = j.arg2;
            SessionCollector collector = new SessionCollector(2, session, owner, listener);
            j.label = 1;
            if (combined.collect(collector, j) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Prepares the MediaPlayer in arg1 with the uri in arg2 on the IO dispatcher. Cancellation is
     * rethrown untouched. Any other Exception is logged and tears down the preview, but only if
     * the preview still holds this same player, so a failure from an older player cannot release a
     * newer one.
     */
    public static Object prepareVoicePreview(Object task, Object result) {
        ResumableTask j = (ResumableTask) task;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = j.label;
        done: {
            Exception failure;
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineErrors.invalidLabel();
                }
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                    break done;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    failure = e;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                try {
                    DispatcherBase dispatcher = DispatcherProvider.io();
                    Uri uri = (Uri) j.arg2;
                    VoicePreviewPlayer preview = (VoicePreviewPlayer) j.target;
                    MediaPlayer player = (MediaPlayer) j.arg1;
                    PrepareBlock block = new PrepareBlock(player, uri, preview, null, 2);
                    j.label = 1;
                    if (CoroutineLauncher2.withContext(j, dispatcher, block) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    failure = e;
                }
            }
            if (((VoicePreviewPlayer) j.target).player == j.arg1) {
                Logger4.warnf("InstantsVoiceReplyPreview", "voice_preview_prepare: %s", FormatHelpers.argsOf(failure));
                ((VoicePreviewPlayer) j.target).release();
                ((VoicePreviewPlayer) j.target).onError.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a copy carrying all three slots. Variant 19 passes a null continuation here because
     * the instance only serves as the block handed to withTimeoutOrNull.
     */
    public static ResumableTask newInstance(Object arg1, Object target, Object arg2, Continuation continuation, int variant) {
        return new ResumableTask(arg1, target, arg2, continuation, variant);
    }

    /**
     * Clears arg2 and stores the next label in one step. Bodies call it right before a call that
     * may suspend, once arg2 is no longer read after the resume. A body that still needs arg2
     * after resuming must set label directly instead.
     */
    @NeverInline
    public static void resetArgAndSetLabel(ResumableTask task, int label) {
        task.arg2 = null;
        task.label = label;
    }

    /**
     * Builds the instance the runtime actually runs, copying captured slots and placing the
     * incoming value where each body expects it. The value goes to arg1 for variants 2, 11, 15,
     * 37, 49 and 50, to arg2 for 1, 14, 16, 23, 29 and 41, and to target for 24 and 25; other
     * variants drop it. A new variant must be listed here as well as in a dispatch switch, or it
     * falls to the default branch and is rebuilt as variant 64.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
            case 5:
            case 7:
            case 9:
            case 10:
            case 13:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 26:
            case 27:
            case 28:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 38:
            case 42:
            case 43:
            case 44:
            case 46:
            case 47:
            case 52:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 60:
            case 61:
            case 62:
            case 63:
                return newInstance(arg1, target, arg2, continuation, variant);
            case 2:
            case 11:
            case 15:
            case 37:
            case 49:
            case 50: {
                ResumableTask task = new ResumableTask(target, continuation, variant);
                task.arg1 = value;
                return task;
            }
            case 3:
            case 4:
            case 6:
            case 8:
            case 12:
            case 22:
            case 39:
            case 40:
            case 45:
            case 53:
            case 59:
                return new ResumableTask(target, continuation, arg1, variant);
            case 1:
            case 14:
            case 16:
            case 29:
            case 41: {
                ResumableTask task = new ResumableTask(target, continuation, arg1, variant);
                task.arg2 = value;
                return task;
            }
            case 23: {
                ConnectivityManager manager = (ConnectivityManager) arg1;
                ResumableTask task = new ResumableTask(manager, continuation);
                task.arg2 = value;
                return task;
            }
            case 24:
            case 25: {
                ResumableTask task = new ResumableTask(arg1, arg2, continuation, variant);
                task.target = value;
                return task;
            }
            case 35:
            case 36: {
                Context context = (Context) arg2;
                ContactLookupRequest request = (ContactLookupRequest) target;
                MutableState state = (MutableState) arg1;
                return new ResumableTask(context, state, request, continuation, variant);
            }
            case 48:
            case 51:
                return new ResumableTask(target, continuation, variant);
            default:
                return newInstance(arg1, target, arg2, continuation, 64);
        }
    }

    /**
     * Starts a body. Variants 48 and 51 build a new instance directly from target and ignore the
     * value. Every other variant goes through createContinuation with the value and this instance.
     * Either way, the fresh instance starts at label 0 by running invokeSuspend with Unit.
     */
    @Override
    public Object invoke(Object value, Object continuation) {
        ResumableTask task;
        switch (variant) {
            case 48:
                task = new ResumableTask(target, (Continuation) continuation, 48);
                break;
            case 51:
                task = new ResumableTask(target, (Continuation) continuation, 51);
                break;
            default:
                task = (ResumableTask) CoroutineErrors.createContinuation(continuation, value, this);
                return task.invokeSuspend(Unit.INSTANCE);
        }
        return task.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * First dispatch stage, run on every start and resume with the resume value. It handles
     * variants 0 to 30 and 34, and sends anything else to resumeLateVariant. Variants 18, 19, 24,
     * 25 and 27 leave the switch with outcome and share the suspension check at the end, while the
     * rest return from inside their case.
     */
    @Override
    public final Object invokeSuspend(Object element) {
        int current = variant;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome;
        switch (current) {
            case 0: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(element);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(element);
                // Fetches bots for the session in arg2 and returns Unit on both exits; the fetch
                // result is not kept.
                UgcAiBotPickerFetchService service = ((BotPickerLoader) target).fetchService;
                FbUserSession session = (FbUserSession) arg2;
                label = 1;
                if (service.fetchBots(session, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                return buildIcebreakerSections(this, element);
            case 2:
                return observeRealTimeSession(this, element);
            case 3:
                return fetchVoiceSettings(this, element);
            case 4:
                return awaitLaunchSucceeded(this, element);
            // Reads the login state synchronously and reports it with source LOGIN_SPI only when
            // it is not PRIMARY. It never suspends, so only label 0 is valid.
            case 5: {
                if (label != 0) {
                    throw CoroutineErrors.invalidLabel();
                }
                ResultUnwrapper2.throwOnFailure(element);
                LoginSpiHelper helper = (LoginSpiHelper) target;
                FbUserSession session = (FbUserSession) arg2;
                Context context = (Context) arg1;
                ReportSource source = ReportSource.LOGIN_SPI;
                Integer loginState = helper.getLoginState(context, session);
                if (LazyMode.PRIMARY != loginState) {
                    LoginSpiHelper currentHelper = (LoginSpiHelper) target;
                    LoginSpiHelper.reportState((Context) arg1, (FbUserSession) arg2, source, currentHelper);
                }
                return Unit.INSTANCE;
            }
            case 6:
                return fetchCloseFriendsBadges(this, element);
            case 7:
                return replaceRunningJob(this, element);
            // Stores the loader's result in the ObjectRef from arg1. The ref is copied into arg2
            // before the call, so after a suspension the resumed frame reads it from arg2 and
            // finishes the same write.
            case 8: {
                kotlin.jvm.internal.Ref.ObjectRef holder;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    holder = (kotlin.jvm.internal.Ref.ObjectRef) arg2;
                    ResultUnwrapper2.throwOnFailure(element);
                } else {
                    ResultUnwrapper2.throwOnFailure(element);
                    holder = (kotlin.jvm.internal.Ref.ObjectRef) arg1;
                    PromptLoader loader = (PromptLoader) target;
                    DispatcherBase dispatcher = PromptLoader.DISPATCHER;
                    Function1 load = loader.loadFunction;
                    arg2 = holder;
                    label = 1;
                    element = load.invoke(this);
                    if (element == suspended) {
                        return suspended;
                    }
                }
                holder.element = element;
                return Unit.INSTANCE;
            }
            case 9:
                return prefetchImages(this, element);
            case 10:
                return collectFromSource(this, element);
            case 11:
                return registerListenerUntilClosed(this, element);
            case 12:
                return checkFacebookLogin(this, element);
            case 13:
                return uploadMagicModImage(this, element);
            case 14:
                return collectArenaMarketState(this, element);
            case 15:
                return collectWithLaunchedJob(this, element);
            case 16:
            // Same collect pattern as variants 43, 44 and 47, with the flow in arg1, the value in
            // arg2, and collector kind 6 for variant 16 or 7 for variant 29. arg2 is read into a
            // local at entry, so clearing it before the suspension loses nothing.
            case 29: {
                Object value = arg2;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(element);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(element);
                ColdFlow flow = (ColdFlow) arg1;
                Object owner = target;
                ForwardingCollector collector = new ForwardingCollector(owner, value, current == 16 ? 6 : 7);
                resetArgAndSetLabel(this, 1);
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 17:
                return copyUriToTempFile(this, element);
            // Creates a cutout from the bitmap in arg2 with the host's lazily provided cutout
            // service and returns the service's result.
            case 18: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(element);
                    return element;
                }
                ResultUnwrapper2.throwOnFailure(element);
                CutoutStickerODMLService service = (CutoutStickerODMLService) LazyProvider4.get(((CutoutStickerHost) target).serviceProvider);
                Bitmap bitmap = (Bitmap) arg2;
                label = 1;
                outcome = service.createCutout(bitmap, this);
                break;
            }
            // Runs variant 18 with the same slots under a 2500 ms timeout, so a cutout that takes
            // longer yields null instead of a result.
            case 19: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(element);
                    return element;
                }
                ResultUnwrapper2.throwOnFailure(element);
                Object owner = target;
                ResumableTask cutout = newInstance(arg1, owner, arg2, null, 18);
                label = 1;
                outcome = DelayHelper2.withTimeoutOrNull(this, cutout, 2500L);
                break;
            }
            case 20:
                return awaitLocalWrite(this, element);
            case 21:
                return prepareVoicePreview(this, element);
            // Fetches audience options and writes them, wrapped in a ResultBox, into the
            // StateFlowCell from arg1. The cell is kept in arg2 across the suspension. On resume
            // the value arrives as a ResultBox and is unwrapped first, so both paths store the
            // same wrapping.
            case 22: {
                StateHolder state;
                Object value;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    state = (StateHolder) arg2;
                    ResultUnwrapper2.throwOnFailure(element);
                    value = ((ResultBox) element).value;
                } else {
                    ResultUnwrapper2.throwOnFailure(element);
                    state = (StateHolder) arg1;
                    MsgrQuicksnapAudienceOptionRepository repository = (MsgrQuicksnapAudienceOptionRepository) LazyProvider4.get(((MsgrQuicksnapShareWithRowSource) target).repositoryProvider);
                    arg2 = state;
                    label = 1;
                    value = repository.fetchAudienceOptions(this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                StateFlowCell.update(null, new ResultBox(value), (StateFlowCell) state);
                return Unit.INSTANCE;
            }
            case 23:
                return observeDefaultNetwork(this, element);
            // Launches a single purchase for the activity in arg1 with the params in arg2. The
            // client is read into a local before target is cleared, so the suspended frame no
            // longer holds it through the slot.
            case 24: {
                DcpRetriableBillingClient client = (DcpRetriableBillingClient) target;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(element);
                    return element;
                }
                ResultUnwrapper2.throwOnFailure(element);
                Activity activity = (Activity) arg1;
                PurchaseParams params = (PurchaseParams) arg2;
                target = null;
                label = 1;
                outcome = client.launchPurchase(activity, params, this);
                break;
            }
            // List form of variant 24, passing the items in arg2 to launchPurchases.
            case 25: {
                DcpRetriableBillingClient client = (DcpRetriableBillingClient) target;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(element);
                    return element;
                }
                ResultUnwrapper2.throwOnFailure(element);
                Activity activity = (Activity) arg1;
                List items = (List) arg2;
                target = null;
                label = 1;
                outcome = client.launchPurchases(activity, items, this);
                break;
            }
            // Calls the client's delegate rather than the client itself, and wraps the
            // PurchaseResult together with Unit in a PurchaseOutcome.
            case 26: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(element);
                } else {
                    ResultUnwrapper2.throwOnFailure(element);
                    BillingClientDelegate delegate = ((DcpRetriableBillingClient) target).delegate;
                    Activity activity = (Activity) arg1;
                    PurchaseParams params = (PurchaseParams) arg2;
                    label = 1;
                    element = delegate.launchPurchase(activity, params, this);
                    if (element == suspended) {
                        return suspended;
                    }
                }
                PurchaseResult purchase = (PurchaseResult) element;
                Unit unit = Unit.INSTANCE;
                return new PurchaseOutcome(purchase, unit);
            }
            case 27: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(element);
                    return element;
                }
                ResultUnwrapper2.throwOnFailure(element);
                BillingClientDelegate delegate = ((DcpRetriableBillingClient) target).delegate;
                Activity activity = (Activity) arg1;
                List items = (List) arg2;
                label = 1;
                outcome = delegate.launchPurchases(activity, items, this);
                break;
            }
            // Hands the dialog event in arg1 and the payload in target to the handler in arg2
            // synchronously. It never suspends.
            case 28: {
                if (label != 0) {
                    throw CoroutineErrors.invalidLabel();
                }
                ResultUnwrapper2.throwOnFailure(element);
                DialogEventHandler handler = (DialogEventHandler) arg2;
                EventPayload payload = (EventPayload) target;
                handler.onEvent((DialogEvent) arg1, payload);
                return Unit.INSTANCE;
            }
            case 30:
                return collectSessionStates(this, element);
            // Completes at once with EmptyLists.EMPTY and never suspends.
            case 34: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(element);
                    return element;
                }
                ResultUnwrapper2.throwOnFailure(element);
                label = 1;
                return EmptyLists.EMPTY;
            }
            default:
                return resumeLateVariant(current, this, element);
        }
        // Shared exit for the variants that break out of the switch: a suspended outcome is passed
        // up, and anything else is the body's result.
        if (outcome == suspended) {
            return suspended;
        }
        return outcome;
    }

    /**
     * Throws the given throwable unchanged, even a checked exception, because the cast to T is
     * erased and nothing is wrapped. The RuntimeException return type exists only so callers can
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
