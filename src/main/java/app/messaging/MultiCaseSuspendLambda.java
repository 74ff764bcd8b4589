/*
 * Runs one of several coroutine bodies chosen by the variant number: create uses it to decide
 * which captured fields a fresh instance copies, and invokeSuspend switches on it to run the
 * matching branch. Each branch is a resumable state machine. label records the suspension point
 * reached, and the input, extra and saved fields carry captured arguments and any values that must
 * survive a suspension. invoke builds a fresh instance and starts it with Unit; a branch that
 * suspends returns COROUTINE_SUSPENDED and is re-entered through invokeSuspend with the awaited
 * result. The branches drive an edit-permission dialog, comment results, audience selection,
 * cutout sticker bitmaps, a server null state, weekly recaps, candidate lists and batched audience
 * reads.
 */
package app.messaging;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.games.nativetos.GamingLoginNativeToSFragment;
import com.facebook.litho.LithoView;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedCommentsSheetViewModel;
import com.facebook.messaging.common.bitmaps.BitmapUtil;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.audience.data.MontageCustomAudience;
import com.facebook.messaging.montage.audience.sharewith.impl.PerStoryGlobalAudiences;
import com.facebook.messaging.montage.composer.cutouts.stylepicker.stylegenerator.CutoutStyleGenerationManager;
import com.facebook.messaging.msys.thread.maisa.helparticle.graphql.MaisaHelpArticleNullStateService;
import com.facebook.messaging.msys.thread.maisa.nullstate.MaisaNullStateCreator;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridFragment;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridViewModel;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewViewModel;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapStoryLauncher;
import com.facebook.messaging.quicksnap.consumption.nux.QuicksnapConsumptionOnboardingNuxBottomSheetFragment;
import com.facebook.messaging.quicksnap.consumption.ui.MsgrQuicksnapDualCameraAttributionSheetFragment;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey;
import com.facebook.messaging.quicksnap.creation.audiencedial.graphql.MsgrQuicksnapGraphQLReader;
import com.facebook.messaging.quicksnap.creation.audiencedial.graphql.MsgrQuicksnapServerCaller;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapCandidateOrder;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapFriendLocalDataSource;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListBase;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateLocalDataSource;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapServerFriendReader;
import com.facebook.messaging.quicksnap.data.datasource.audience.MsgrQuicksnapAudienceDataSourceImpl;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.schemes.DarkColorScheme;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Coroutine body shared by several suspend lambdas; {@link #variant} selects which one runs.
 */
public final class MultiCaseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running branch: 0 means not yet started, and each branch stores the next
     * value just before a suspending call so that re-entry continues after that call. A value the
     * branch does not expect throws illegalResumeState. create never copies this field, so every
     * new instance starts at 0.
     */
    public int label;
    /**
     * Selects the branch in both create and invokeSuspend and is fixed for the life of the
     * instance; create turns any value outside 0 to 17 into 18, which runs the default branch.
     */
    public final int variant;
    /**
     * The object each branch acts on, cast differently per variant (for example a fragment, a view
     * model, a data source or a style manager); it is never reassigned.
     */
    public final Object owner;
    /**
     * First captured argument, which some branches also reuse as scratch state: variant 14 writes
     * its collector back here before every suspension, and variant 9 clears it before suspending.
     */
    public Object input;
    /**
     * Second captured argument, also reused to carry values across a suspension, such as the
     * candidate list variant 14 needs after resuming at label 3. Several branches null it before
     * suspending so it no longer holds the captured value.
     */
    public Object extra;
    /**
     * Third captured argument, or a value kept across a suspension, such as the dialog context in
     * variant 0, the launched job in variant 2 or the fragment in variant 9.
     */
    public Object saved;

    /**
     * Captures all four slots. The fields are written before the super call, and the arity 2
     * passed to SuspendLambda matches the two arguments of Function2.invoke.
     */
    public MultiCaseSuspendLambda(Object input, Object owner, Object saved, Object extra,
            Continuation continuation, int variant) {
        this.variant = variant;
        this.extra = extra;
        this.owner = owner;
        this.saved = saved;
        this.input = input;
        super(2, continuation);
    }

    /**
     * Used by create for variants 2 and 15; extra and saved start null until a branch or create
     * fills them.
     */
    public MultiCaseSuspendLambda(Object input, Object owner, Continuation continuation, int variant) {
        this.variant = variant;
        this.input = input;
        this.owner = owner;
        super(2, continuation);
    }

    /**
     * Used by create for variants 0, 1 and 16; saved starts null and is filled later by the branch
     * itself or, for variant 16, by create.
     */
    public MultiCaseSuspendLambda(Object input, Object owner, Object extra, Continuation continuation,
            int variant) {
        this.variant = variant;
        this.input = input;
        this.owner = owner;
        this.extra = extra;
        super(2, continuation);
    }

    /**
     * Used by variants 9 and 14, which capture only owner; variant 14 then receives its input from
     * the create argument.
     */
    public MultiCaseSuspendLambda(Object owner, Continuation continuation, int variant) {
        this.variant = variant;
        this.owner = owner;
        super(2, continuation);
    }

    /**
     * Builds the instance that actually runs for one invocation, copying only the fields the
     * chosen branch reads on its first pass. The value argument is kept only by variants 2, 14 and
     * 16, which store it in extra, input and saved respectively; every other variant drops it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
            case 1:
                // Variants 0 and 1 never read saved before writing it themselves, so it is not
                // copied.
                return new MultiCaseSuspendLambda(input, owner, extra, continuation, variant);
            case 2: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(input, owner, continuation, 2);
                lambda.extra = value;
                return lambda;
            }
            // Variant 9 needs only the fragment in owner; its input, extra and saved slots serve
            // as scratch during the run.
            case 9:
                return new MultiCaseSuspendLambda(owner, continuation, 9);
            case 14: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(owner, continuation, 14);
                lambda.input = value;
                return lambda;
            }
            case 15:
                // Variant 15 reads only input and owner on its first pass; extra and saved are
                // written by the branch before its suspensions.
                return new MultiCaseSuspendLambda(input, owner, continuation, 15);
            case 16: {
                // Variant 16 takes its JobScope from the create argument through saved, and the
                // ids to request from extra.
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(input, owner, extra, continuation, 16);
                lambda.saved = value;
                return lambda;
            }
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 17:
                // These variants read all four captured slots during their run, so all are copied.
                return new MultiCaseSuspendLambda(input, owner, saved, extra, continuation, variant);
            default:
                // Unknown variants fall back to 18, which invokeSuspend handles in its default
                // branch.
                return new MultiCaseSuspendLambda(input, owner, saved, extra, continuation, 18);
        }
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Returns whatever invokeSuspend returns: COROUTINE_SUSPENDED if the new instance
        // suspended, its final value otherwise.
        MultiCaseSuspendLambda lambda;
        // Variant 9 is built directly with the second argument as its continuation, so the first
        // argument is ignored; every other variant goes through CommonHelpers.invokeCreate and is
        // cast back.
        if (variant != 9) {
            lambda = (MultiCaseSuspendLambda) CommonHelpers.invokeCreate(second, first, this);
        } else {
            lambda = new MultiCaseSuspendLambda(owner, (Continuation) second, 9);
        }
        // The fresh instance is started with Unit, so its state 0 path checks a plain success
        // value.
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each branch follows one pattern. With label 0 it passes the incoming result to
        // throwOnFailure, does its work, writes label and any fields it will need later, then
        // calls a suspending function. If that call returns COROUTINE_SUSPENDED the branch returns
        // it unchanged, and the same branch is later re-entered with the awaited value, where
        // label selects the step after the call.
        switch (variant) {
            // Fetches a TosResult for the GamingLoginNativeToSFragment in owner and shows the
            // edit-permission dialog in its container view. Failures from starting the fetch, from
            // the resumed result or from the cast are collected in failure. asDialogFailure keeps
            // IOException and RuntimeException and rethrows anything else, so only those two lead
            // to the toast and soft report.
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object outcome = result;
                DialogComponentContext componentContext;
                Exception failure = null;
                TosResult tosResult = null;
                // State 1 is the resume after fetchTosResult suspended; the component context
                // built before suspending is recovered from saved.
                if (state != 0) {
                    if (state != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    componentContext = (DialogComponentContext) saved;
                    try {
                        // A failed resumed fetch is caught here as well, so it reaches the same
                        // error path as a failure while starting the fetch.
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (Exception e) {
                        failure = asDialogFailure(e);
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    Context context = (Context) input;
                    // The component context is built from the Context in input before the fetch so
                    // that the resumed pass can reuse it.
                    componentContext = new DialogComponentContext(context, null, null);
                    try {
                        GamingLoginNativeToSFragment fragment = (GamingLoginNativeToSFragment) owner;
                        // saved and label are written before the call because a suspension returns
                        // at once and only fields survive until re-entry.
                        saved = componentContext;
                        label = 1;
                        outcome = GamingLoginNativeToSFragment.fetchTosResult(fragment, this);
                        // If the fetch completes without suspending, outcome already holds its
                        // result and execution continues below.
                        if (outcome == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        failure = asDialogFailure(e);
                    }
                }
                if (failure == null) {
                    try {
                        // A result of another type throws ClassCastException here, which is a
                        // RuntimeException, and so takes the failure path.
                        tosResult = (TosResult) outcome;
                    } catch (Exception e) {
                        failure = asDialogFailure(e);
                    }
                }
                GamingLoginNativeToSFragment fragment = (GamingLoginNativeToSFragment) owner;
                // On failure the error is soft-reported and tosResult is cleared, which makes the
                // null-result check below return as well.
                if (failure != null) {
                    GamingLoginNativeToSFragment.hideLoading(fragment);
                    UiHelpers.showToast((ToastProvider) LazyProvider4.getNonNull(extra), 2132024408);
                    Lazies.getReporter(fragment.loggerProvider)
                            .softReport("GamingLoginNativeToSFragment",
                                    "Open Edit Permission Dialog failure on Native ToS", failure);
                    tosResult = null;
                }
                // Loading is hidden on every path that reaches this point, including after a
                // failure.
                GamingLoginNativeToSFragment.hideLoading(fragment);
                // With no result, including after a failure, the toast from extra is shown and no
                // dialog is built.
                if (tosResult == null) {
                    UiHelpers.showToast((ToastProvider) LazyProvider4.getNonNull(extra), 2132024408);
                    return Unit.INSTANCE;
                }
                EditPermissionDialogBuilder builder = EditPermissionDialog.create(componentContext);
                TosAction action = tosResult.getAction();
                // The dialog label comes from the result's action and is null when the result has
                // no action.
                builder.setLabel(action != null ? action.getLabel() : null);
                // Both click handlers capture the fragment, so dialog buttons can act on it after
                // this coroutine has returned.
                PrimaryClickHandler primaryHandler = new PrimaryClickHandler(fragment);
                SecondaryClickHandler secondaryHandler = new SecondaryClickHandler(fragment);
                DialogHandlers handlers = new DialogHandlers();
                handlers.onPrimary = primaryHandler;
                handlers.onSecondary = secondaryHandler;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                builder.dialog.handlers = handlers;
                EditPermissionDialog dialog = builder.build();
                Checks.checkResult(dialog);
                // The container is a late-initialised field; reading it before setup throws
                // through Checks.throwUninitialized instead of failing later on null.
                LithoView containerView = fragment.editPermissionDialogContainerView;
                if (containerView == null) {
                    Checks.throwUninitialized("editPermissionDialogContainerView");
                    throw ThrowHelper.createAndThrow();
                }
                containerView.setComponent(dialog);
                View dialogView = fragment.editPermissionDialogContainerView;
                if (dialogView == null) {
                    Checks.throwUninitialized("editPermissionDialogContainerView");
                    throw ThrowHelper.createAndThrow();
                }
                // Moves the container above its siblings so the dialog is drawn on top.
                dialogView.bringToFront();
                return Unit.INSTANCE;
            }
            // Waits for the CommentsLoader in extra to produce an update, then applies it to the
            // view model in owner together with the CommentsRequest in input. The view model is
            // stored in saved before suspending, so the state 1 pass recovers it from there.
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object outcome = result;
                CloseFriendsFeedCommentsSheetViewModel viewModel;
                if (state != 0) {
                    if (state != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    viewModel = (CloseFriendsFeedCommentsSheetViewModel) saved;
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    viewModel = (CloseFriendsFeedCommentsSheetViewModel) owner;
                    CommentsLoader loader = (CommentsLoader) extra;
                    saved = viewModel;
                    label = 1;
                    outcome = loader.awaitUpdate(this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                CloseFriendsFeedCommentsSheetViewModel.applyResult((CommentsResult) outcome, viewModel,
                        (CommentsRequest) input);
                return Unit.INSTANCE;
            }
            // Launches a block built from owner and input in the JobScope that create put in
            // extra, waits for the PendingLoad in input to report ready, then waits for the
            // launched job itself. scope is read on every entry but used only at label 0, since
            // extra is cleared before the first suspension.
            case 2: {
                JobScope scope = (JobScope) extra;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                AsyncJob job;
                if (state != 0) {
                    if (state != 1) {
                        // State 2 is the resume after the launched job finished, so only its
                        // result is checked.
                        if (state != 2) {
                            throw CommonHelpers.illegalResumeState();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    job = (AsyncJob) saved;
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    Integer startMode = StartModes.LAUNCH_MODE;
                    LaunchBlock block = LaunchBlock.create(owner, input, null, 24);
                    job = CoroutineLauncher2.launch(startMode, EmptyCoroutineContext.INSTANCE, block, scope);
                    // Only completion of readyJob matters; its await value is compared with
                    // COROUTINE_SUSPENDED and otherwise discarded.
                    AsyncJob readyJob = ((PendingLoad) input).readyJob;
                    extra = null;
                    // The launched job is kept in saved so the label 1 resume can wait on it after
                    // the ready signal.
                    saved = job;
                    label = 1;
                    if (readyJob.await(this) == suspended) {
                        return suspended;
                    }
                }
                extra = null;
                saved = null;
                // saved is cleared before the last wait because the job is already held in a local
                // for this pass.
                label = 2;
                if (job.await(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Waits for the job in saved, then acts only if the outcome is AudienceLoaded. The
            // identity check against pendingJob makes a stale job do nothing: if another job
            // replaced it while this one ran, nothing is cleared and the callback is not called.
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object outcome = result;
                if (state != 0) {
                    if (state != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    AsyncJob job = (AsyncJob) saved;
                    label = 1;
                    outcome = job.await(this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                if (outcome instanceof AudienceLoaded) {
                    AudienceSelector selector = (AudienceSelector) owner;
                    if (selector.pendingJob == saved
                            && AudienceSelector.getAudienceStore(selector).isEnabled((FbUserSession) input)) {
                        // Clears the stories entry in the audience registry, the selector's
                        // pending job and the picker's pending value, then reports the current
                        // audience type.
                        DataHelpers.audienceRegistry(selector.registryProvider)
                                .clear((FbUserSession) input, null, AudienceSurface.STORIES);
                        selector.pendingJob = null;
                        ((AudiencePickerState) ServiceLocator.get((FbUserSession) input, 164039)).pending = null;
                        Function1 callback = (Function1) extra;
                        AudienceType type = AudienceSelector.currentAudienceType((FbUserSession) input, selector);
                        // The callback receives the current audience type, or
                        // DefaultAudience.VALUE when there is none.
                        callback.invoke(type == null ? DefaultAudience.VALUE : type);
                    }
                }
                return Unit.INSTANCE;
            }
            // Loads the MontageCustomAudience in input, then reports the audience type derived
            // from the store's privacy type through the callback in saved. The report happens only
            // while the store is enabled for the session in extra and no other audience is
            // pending, so nothing is reported while another choice is pending.
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    MontageCustomAudience audience = (MontageCustomAudience) input;
                    label = 1;
                    if (audience.load(this) == suspended) {
                        return suspended;
                    }
                }
                AudienceSelector selector = (AudienceSelector) owner;
                if (AudienceSelector.getAudienceStore(selector).isEnabled((FbUserSession) extra)
                        && AudienceSelector.pendingAudience((FbUserSession) extra, selector) == null) {
                    Function1 callback = (Function1) saved;
                    AudienceType type = AudienceTypes.fromPrivacy(AudienceSelector.getAudienceStore(selector).getPrivacyType());
                    callback.invoke(type == null ? DefaultAudience.VALUE : type);
                }
                return Unit.INSTANCE;
            }
            // Loads the PerStoryGlobalAudiences in saved and, when the load reports true, reports
            // that object's own audience type through the callback in extra. It uses the same
            // enabled and nothing-pending conditions as variant 4, but with the session from
            // input. A false load result makes no call, and a null type becomes
            // DefaultAudience.VALUE.
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object outcome = result;
                if (state != 0) {
                    if (state != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    PerStoryGlobalAudiences audiences = (PerStoryGlobalAudiences) saved;
                    label = 1;
                    outcome = audiences.loadAudiences(this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                if (CollectionFactory.isTrue(outcome)) {
                    AudienceSelector selector = (AudienceSelector) owner;
                    if (AudienceSelector.getAudienceStore(selector).isEnabled((FbUserSession) input)
                            && AudienceSelector.pendingAudience((FbUserSession) input, selector) == null) {
                        Function1 callback = (Function1) extra;
                        AudienceType type = ((PerStoryGlobalAudiences) saved).getAudienceType();
                        callback.invoke(type == null ? DefaultAudience.VALUE : type);
                    }
                }
                return Unit.INSTANCE;
            }
            // Builds two cutout sticker styles without suspending, so label must be 0. The first
            // is a padded square crop and the second is the same crop with a white outline; both
            // are saved as PNG and stored in the manager's style map.
            case 6: {
                if (label != 0) {
                    throw CommonHelpers.illegalResumeState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                Bitmap source = (Bitmap) ((BitmapReference) input).get();
                Bitmap original = ((CutoutCrop) extra).sourceBitmap;
                // Crop edges are in the coordinates of the original bitmap while source may be a
                // different size, so each edge is scaled. Example: original 1000 by 800 and source
                // 500 by 400 give scale 0.5 both ways, so a right edge of 601 becomes ceil(300.5)
                // = 301.
                double scaleX = (double) source.getWidth() / original.getWidth();
                double scaleY = (double) source.getHeight() / original.getHeight();
                // Right and bottom round up and are held between 1 and the source size. Left and
                // top round down and are held at most one below right or bottom, so the crop is
                // never empty and never leaves the source.
                int right = IntBounds.coerceIn((int) Math.ceil(((CutoutCrop) extra).right * scaleX), 1, source.getWidth());
                int bottom = IntBounds.coerceIn((int) Math.ceil(((CutoutCrop) extra).bottom * scaleY), 1, source.getHeight());
                CutoutCrop crop = (CutoutCrop) extra;
                int left = IntBounds.coerceIn((int) Math.floor(crop.left * scaleX), 0, right - 1);
                int top = IntBounds.coerceIn((int) Math.floor(crop.top * scaleY), 0, bottom - 1);
                CutoutStyleGenerationManager manager = (CutoutStyleGenerationManager) owner;
                ProviderRef bitmapUtilProvider = manager.dependencies.bitmapUtil;
                // The bitmap pool comes from this BitmapUtil; references taken from it are closed
                // below once their bitmaps are saved.
                BitmapUtil bitmapUtil = (BitmapUtil) bitmapUtilProvider.get();
                int cropWidth = right - left;
                int cropHeight = bottom - top;
                // side is the larger of the crop's width and height, giving a square that holds
                // the whole crop.
                int side = cropWidth;
                if (cropWidth < cropHeight) {
                    side = cropHeight;
                }
                BitmapPool pool = (BitmapPool) LazyProvider4.getValue(bitmapUtil.bitmapPool);
                // Square canvas with a 12px margin on every side, the crop centred in it.
                int paddedSide = side + 24;
                BitmapReference paddedRef = pool.acquire(paddedSide, paddedSide);
                Bitmap padded = (Bitmap) paddedRef.get();
                // Shifting by minus left and minus top moves the crop's corner to the origin; the
                // extra 12 adds the margin, and half the size difference centres the shorter
                // dimension. Example: a 100 by 60 crop at (50, 40) gives side 100 and a 124 pixel
                // canvas, drawn at (-38, -8), so the crop sits at (12, 32) with 32 pixels above
                // and below.
                new Canvas(padded)
                        .drawBitmap(source, -left + 12 + (side - cropWidth) / 2, -top + 12 + (side - cropHeight) / 2, null);
                BitmapUtil outlineUtil = (BitmapUtil) bitmapUtilProvider.get();
                // Outline thickness is 1.5 percent of the padded width, truncated: a 124 pixel
                // canvas gives 1.86, so 1 pixel, and any width under 67 gives 0.
                int outline = (int) (((Bitmap) paddedRef.get()).getWidth() * 0.015F);
                Bitmap base = (Bitmap) paddedRef.get();
                BitmapPool outlinePool = (BitmapPool) LazyProvider4.getValue(outlineUtil.bitmapPool);
                int baseWidth = base.getWidth();
                int margin = outline * 2;
                int outlinedHeight = base.getHeight() + margin;
                base.getConfig();
                // The outlined bitmap is larger by twice the thickness in each direction so that
                // the ring fits around the padded image.
                BitmapReference outlinedRef = outlinePool.acquire(baseWidth + margin, outlinedHeight);
                Bitmap outlined = (Bitmap) outlinedRef.get();
                Canvas canvas = new Canvas(outlined);
                Paint paint = Paints.newPaint();
                // Colour matrix that paints every visible pixel solid white.
                float[] matrix = new float[20];
                matrix[0] = 0.0F;
                matrix[1] = 0.0F;
                Paints.fillRedRowTail(matrix, 0.0F);
                matrix[4] = 255.0F;
                MatrixHelpers.fillMiddleRows(matrix, 255.0F);
                matrix[14] = 255.0F;
                matrix[15] = 0.0F;
                matrix[16] = 0.0F;
                matrix[17] = 0.0F;
                matrix[18] = 255.0F;
                // In the standard colour matrix layout the alpha row computes 255 times alpha
                // minus 254, clamped to 0 to 255. Alpha 0 stays 0, alpha 1 stays 1, and any alpha
                // of 2 or more becomes 255, so soft edges turn opaque.
                matrix[19] = -254.0F;
                paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                // Stamp the tinted bitmap around a circle every 36 degrees to draw the outline.
                IntProgressionBase angles = new IntSpan(0, 359);
                int angle = angles.first;
                // The loop ends after drawing at lastAngle, not by comparing the angle against the
                // span's end.
                int lastAngle = Progressions.lastElement(angle, angles.last, 36);
                if (angle <= lastAngle) {
                    while (true) {
                        // Each stamp offsets the tinted copy by the outline thickness in the
                        // direction of the angle, plus the thickness again so that it stays inside
                        // the larger canvas; together the stamps spread the silhouette into a ring
                        // around the shape.
                        double radians = Math.toRadians(angle);
                        double cos = Math.cos(radians);
                        double distance = outline;
                        double dx = cos * distance;
                        double dy = Math.sin(radians) * distance;
                        // Stops stamping if the padded bitmap has been recycled, since drawing a
                        // recycled bitmap on an Android Canvas throws.
                        if (base.isRecycled()) {
                            break;
                        }
                        float shift = outline;
                        canvas.drawBitmap(base, (float) dx + shift, shift + (float) dy, paint);
                        if (angle == lastAngle) {
                            break;
                        }
                        angle += 36;
                    }
                }
                float offset = outline;
                // The untinted padded image is drawn last at the centre offset, covering the
                // tinted stamps so that white shows only as a border outside the shape.
                canvas.drawBitmap(base, offset, offset, null);
                TempFileFactory tempFiles = (TempFileFactory) saved;
                Bitmap paddedBitmap = (Bitmap) paddedRef.get();
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                // A save that returns null is replaced by Uri.EMPTY, so the style entry still gets
                // a non-null URI.
                Uri paddedUri = BitmapSaver.save(format, paddedBitmap, tempFiles);
                if (paddedUri == null) {
                    paddedUri = Uri.EMPTY;
                }
                // The padded reference is closed only after the outline drawing and its own save
                // have both used its bitmap.
                paddedRef.close();
                TempFileFactory outlinedTempFiles = (TempFileFactory) saved;
                Uri outlinedUri = BitmapSaver.save(format, (Bitmap) outlinedRef.get(), outlinedTempFiles);
                if (outlinedUri == null) {
                    outlinedUri = Uri.EMPTY;
                }
                outlinedRef.close();
                StickerStyle transparent = StickerStyle.TRANSPARENT;
                Checks.checkNotNullValue(paddedUri);
                StyleEntry[] entries = new StyleEntry[2];
                StyleEntry plainEntry = new StyleEntry();
                plainEntry.style = transparent;
                plainEntry.uri = paddedUri;
                entries[0] = plainEntry;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                StickerStyle transparentOutlined = StickerStyle.TRANSPARENT_OUTLINED;
                Checks.checkNotNullValue(outlinedUri);
                StyleEntry outlinedEntry = new StyleEntry();
                outlinedEntry.style = transparentOutlined;
                outlinedEntry.uri = outlinedUri;
                entries[1] = outlinedEntry;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Entries are written under their style, replacing any earlier entry for the same
                // style.
                for (StyleEntry entry : Arrays.asList(entries)) {
                    manager.styles.put(entry.style, entry);
                }
                return Unit.INSTANCE;
            }
            // Fetches a server null state for the thread in owner, then either arms a one-time
            // prompt message or renders the null state. Inside the fetch block every catch
            // rethrows CancellationException. Any other Throwable from starting or resuming the
            // fetch is stored in failure and leaves the labelled block with nullState still null.
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object outcome = result;
                NullStateResult nullState = null;
                Throwable failure = null;
                fetch: {
                    if (state != 0) {
                        if (state != 1) {
                            throw CommonHelpers.illegalResumeState();
                        }
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable e) {
                            failure = e;
                            break fetch;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        MaisaHelpArticleNullStateService service;
                        MaisaNullStateCreator creator;
                        FbUserSession session;
                        Object requestValue;
                        try {
                            // The service lookup sits inside the try, so a lookup failure is
                            // handled like a fetch failure.
                            service = (MaisaHelpArticleNullStateService) ServiceLocator8.get(164328);
                            creator = (MaisaNullStateCreator) owner;
                            Set entryPoints = MaisaNullStateCreator.ENTRY_POINTS;
                            session = creator.userSession;
                            requestValue = input;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable e) {
                            failure = e;
                            break fetch;
                        }
                        NullStateRequest request = (NullStateRequest) requestValue;
                        try {
                            // A null request sends null article and context ids.
                            String articleId = request != null ? request.articleId : null;
                            String contextId = request != null ? request.contextId : null;
                            EntryPoint entryPoint = EntryPoints.fromThreadKey(creator.threadInfo.threadKey);
                            String surface;
                            // The entry point name is used only if it appears in
                            // EntryPoints.SUPPORTED; a missing entry point, NONE, or an
                            // unsupported name all use the fixed default surface.
                            if (entryPoint != null && entryPoint != EntryPoint.NONE) {
                                surface = entryPoint.name();
                                if (!EntryPoints.SUPPORTED.contains(surface)) {
                                    surface = "FACEBOOK_MENU_BUTTON_ON_HELP_AND_SUPPORT";
                                }
                            } else {
                                surface = "FACEBOOK_MENU_BUTTON_ON_HELP_AND_SUPPORT";
                            }
                            double width = DataHelpers.toDouble(creator.hostView);
                            // label is set inside the try, so a suspension resumes into the state
                            // 1 path, where a failed result is caught the same way.
                            label = 1;
                            outcome = service.fetch(session, articleId, contextId, surface, this, width);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable e) {
                            failure = e;
                            break fetch;
                        }
                    }
                    try {
                        nullState = (NullStateResult) outcome;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // A failure is logged and then handled exactly like a missing null state.
                if (failure != null) {
                    Logger4.report("MaisaNullState", "MAISA server null state failed unexpectedly", failure);
                }
                Function1 onShow = (Function1) extra;
                // Without a null state, the onShow callback gets false, the creator is
                // deactivated, and the Runnable in saved runs before returning.
                if (nullState == null) {
                    if (onShow != null) {
                        MiscHelpers.invokeBoolean(false, onShow);
                    }
                    MaisaNullStateCreator.setActive((MaisaNullStateCreator) owner, false);
                    ((Runnable) saved).run();
                    return Unit.INSTANCE;
                }
                if (onShow != null) {
                    // With a result, onShow receives its shouldShow flag.
                    MiscHelpers.invokeBoolean(nullState.shouldShow, onShow);
                }
                NullStateRequest request = (NullStateRequest) input;
                if (request != null) {
                    MaisaNullStateCreator creator = (MaisaNullStateCreator) owner;
                    boolean armed = false;
                    // Arming needs an eligible result that is not yet rendered, a non-empty
                    // prompt, an eligible session and two config flags; if any check fails,
                    // control falls through to rendering.
                    if (nullState.eligible && !creator.rendered) {
                        String prompt = nullState.promptText;
                        if (prompt != null && prompt.length() > 0) {
                            FbUserSession session = creator.userSession;
                            Checks.checkParameter(session, 0);
                            if (HelpArticleGate.isEligible(session)
                                    && CommonHelpers.readBoolean(MobileConfigs.get(), 72343840726530035L)
                                    && CommonHelpers.readBoolean(MobileConfigs.get(), 72343840726923253L)) {
                                ThreadKey threadKey = creator.threadInfo.threadKey;
                                AtomicReference armedRef = ArmedThreads.current;
                                if (threadKey != null) {
                                    AbstractCollection recentKeys = ArmedThreads.recentKeys;
                                    boolean claimed;
                                    // Claim the thread once; keep at most 32 recent claims.
                                    synchronized (recentKeys) {
                                        // add returns false for a key already present, so each
                                        // thread key is claimed at most once while it stays in the
                                        // collection; past 32 entries the iterator's first element
                                        // is removed.
                                        claimed = recentKeys.add(threadKey);
                                        if (claimed && recentKeys.size() > 32) {
                                            Iterator oldest = MiscHelpers.iteratorOf(recentKeys);
                                            oldest.next();
                                            oldest.remove();
                                        }
                                    }
                                    if (claimed) {
                                        Checks.checkParameter(request.articleId, 1);
                                        AtomicReference currentRef = ArmedThreads.current;
                                        ArmedThread armedThread = new ArmedThread();
                                        armedThread.threadKey = threadKey;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // The thread is marked as current before the send. If the
                                        // send throws, disarm undoes that; a cancellation is
                                        // rethrown, and any other error is logged.
                                        currentRef.set(armedThread);
                                        boolean sent = false;
                                        try {
                                            MessageSender sender = creator.messageSender;
                                            SendMessageParams params = new SendMessageParams();
                                            params.text = prompt;
                                            sender.send(SendMessageEvent.from(params, "unknown"));
                                            sent = true;
                                        } catch (CancellationException e) {
                                            MaisaNullStateCreator.disarm(creator);
                                            throw e;
                                        } catch (Throwable e) {
                                            MaisaNullStateCreator.disarm(creator);
                                            Logger4.report("MaisaNullState",
                                                    "MAISA_ARM2 enqueue failed; disarmed and released the claim", e);
                                        }
                                        // Only a successful send marks the creator armed and skips
                                        // rendering. A failed send, an already claimed thread key
                                        // or a null request renders the null state instead.
                                        if (sent) {
                                            creator.setArmed(true);
                                            armed = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (armed) {
                        return Unit.INSTANCE;
                    }
                }
                ((MaisaNullStateCreator) owner).render((NullStateRequest) input, nullState);
                return Unit.INSTANCE;
            }
            // Runs a DeferredBlock built from input, extra and saved on the background dispatcher,
            // then emits its result, wrapped in ArchiveSuccess, to the view model's successFlow.
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object outcome = result;
                if (state != 0) {
                    if (state != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    BackgroundDispatcher dispatcher = DispatcherProvider.background();
                    DeferredBlock block = DeferredBlock.create(input, extra, saved, null, 19);
                    label = 1;
                    outcome = CoroutineLauncher2.withContext(this, dispatcher, block);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                UiHelpers.emitValue(((QuicksnapViewModel) owner).successFlow, new ArchiveSuccess(outcome));
                return Unit.INSTANCE;
            }
            // Launches the weekly recap from the archive grid fragment in owner. Archives come
            // from the loaded recap state when present, otherwise from a weekly_history load that
            // may suspend at label 1; label 2 is the resume after the story launcher. isLaunching
            // is reset when the fragment is not added, at normal end, on cancellation, and on
            // every exception caught by the try below.
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object outcome = result;
                if (state != 0 && state != 1 && state != 2) {
                    throw CommonHelpers.illegalResumeState();
                }
                if (state == 0) {
                    // Only a fresh start checks its incoming result outside the try; resumed
                    // results are checked inside it, so their failures take the logging path.
                    ResultUnwrapper2.throwOnFailure(result);
                }
                try {
                    MsgrQuicksnapArchiveGridFragment launchedFrom = null;
                    if (state == 2) {
                        launchedFrom = (MsgrQuicksnapArchiveGridFragment) saved;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        List archives;
                        if (state == 1) {
                            ResultUnwrapper2.throwOnFailure(result);
                            archives = (List) outcome;
                        } else {
                            MsgrQuicksnapArchiveGridFragment gridFragment = (MsgrQuicksnapArchiveGridFragment) owner;
                            RecapArchive loaded = (RecapArchive) MsgrQuicksnapArchiveGridFragment.getViewModel(gridFragment).recapState
                                    .getValue();
                            if (loaded != null) {
                                archives = loaded.items;
                            } else {
                                MsgrQuicksnapArchiveGridViewModel viewModel = MsgrQuicksnapArchiveGridFragment.getViewModel(gridFragment);
                                input = null;
                                label = 1;
                                outcome = MsgrQuicksnapArchiveGridViewModel.loadArchives(viewModel, "weekly_history", this,
                                        new ArchiveLoader(viewModel, null, 18));
                                if (outcome == suspended) {
                                    return suspended;
                                }
                                archives = (List) outcome;
                            }
                        }
                        MsgrQuicksnapArchiveGridFragment fragment = (MsgrQuicksnapArchiveGridFragment) owner;
                        // If the fragment was detached while archives loaded, the launch is
                        // abandoned and the flag cleared.
                        if (!fragment.isAdded()) {
                            fragment.isLaunching = false;
                            return Unit.INSTANCE;
                        }
                        Context context = null;
                        // An empty archive list shows the error toast instead of launching.
                        if (archives.isEmpty()) {
                            context = fragment.getContext();
                        } else {
                            FbUserSession session = fragment.userSession;
                            Checks.checkNotNullObject(session);
                            ServiceLocator8.get(131269);
                            // The config flag chooses the launcher. When it reads false, the story
                            // launcher runs and may suspend at label 2. When it reads true,
                            // archives are sorted by ARCHIVE_ORDER and passed to RecapLauncher,
                            // and a false return from it shows the error toast.
                            if (!CommonHelpers.readBoolean(MobileConfigs.get(), 72341435562664403L)) {
                                MsgrQuicksnapRecapStoryLauncher launcher = MsgrQuicksnapRecapStoryLauncher.INSTANCE;
                                RecapPeriod period = RecapPeriod.WEEKLY;
                                String title = FragmentHelpers.getString(fragment, 2132030693);
                                input = null;
                                extra = null;
                                // input and extra are cleared and the fragment is kept in saved,
                                // so the label 2 resume can hand the launcher's result to it.
                                saved = fragment;
                                label = 2;
                                outcome = launcher.launch(fragment, session, period, title, archives, this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                                launchedFrom = fragment;
                            } else {
                                RecapLauncher recapLauncher = (RecapLauncher) fragment.recapLauncher.getValue();
                                String title = FragmentHelpers.getString(fragment, 2132030693);
                                RecapPeriod period = RecapPeriod.WEEKLY;
                                List ordered = CollectionOps.sortedWith(archives,
                                        MsgrQuicksnapArchiveGridViewModel.ARCHIVE_ORDER);
                                if (!RecapLauncher.launch(recapLauncher, new RecapRequest(period, title, ordered), null)) {
                                    context = recapLauncher.fragment.getContext();
                                }
                            }
                        }
                        if (context != null) {
                            ErrorToasts.show(context);
                        }
                    }
                    // launchedFrom is set only on the story launcher path, whose RecapPreviewState
                    // is passed back to the fragment.
                    if (launchedFrom != null) {
                        MsgrQuicksnapArchiveGridFragment.onRecapResult(launchedFrom, (RecapPreviewState) outcome);
                    }
                } catch (CancellationException e) {
                    ((MsgrQuicksnapArchiveGridFragment) owner).isLaunching = false;
                    throw e;
                } catch (Exception e) {
                    // Other exceptions are logged and shown as the error toast, after which the
                    // run ends normally and clears the flag; only a failure while reporting is
                    // rethrown.
                    try {
                        Logger4.report("MsgrQuicksnapArchiveFragment", "Failed to launch weekly recap", e);
                        Context context = ((MsgrQuicksnapArchiveGridFragment) owner).getContext();
                        if (context != null) {
                            ErrorToasts.show(context);
                        }
                    } catch (Throwable error) {
                        ((MsgrQuicksnapArchiveGridFragment) owner).isLaunching = false;
                        throw sneakyThrow(error);
                    }
                } catch (Throwable e) {
                    ((MsgrQuicksnapArchiveGridFragment) owner).isLaunching = false;
                    throw sneakyThrow(e);
                }
                ((MsgrQuicksnapArchiveGridFragment) owner).isLaunching = false;
                return Unit.INSTANCE;
            }
            // Builds the recap preview through the view model in owner, using the RecapSource in
            // saved, the job in input and the progress callback in extra. A null result is stored
            // as BUILD_FAILED, but the coroutine returns the raw outcome, which may be null.
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object outcome = result;
                if (state != 0) {
                    if (state != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    MsgrQuicksnapRecapPreviewViewModel viewModel = (MsgrQuicksnapRecapPreviewViewModel) owner;
                    AsyncJob job = (AsyncJob) input;
                    RecapSource recapSource = (RecapSource) saved;
                    Function1 onProgress = (Function1) extra;
                    label = 1;
                    outcome = MsgrQuicksnapRecapPreviewViewModel.build(viewModel, recapSource, this, onProgress, job);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                MsgrQuicksnapRecapPreviewViewModel viewModel = (MsgrQuicksnapRecapPreviewViewModel) owner;
                RecapPreviewState previewState = (RecapPreviewState) outcome;
                MsgrQuicksnapRecapPreviewViewModel.setState(viewModel,
                        previewState == null ? RecapPreviewState.BUILD_FAILED : previewState);
                return outcome;
            }
            // Shows the onboarding bottom sheet without suspending and returns whether it was
            // shown. The sheet is skipped when one with the same tag already exists, when the
            // FragmentManager is destroyed or when its state is saved, so at most one sheet with
            // that tag is added here.
            case 11: {
                if (label != 0) {
                    throw CommonHelpers.illegalResumeState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                FragmentManager fragmentHost = ((NuxPresenter) owner).fragmentHost;
                List pages = ((NuxContent) extra).pages;
                Function0 onDone = (Function0) input;
                // The callback wraps saved, and pages and onDone are checked non-null before the
                // new sheet receives them.
                NuxCallback callback = NuxCallback.create(saved, 102);
                Checks.checkNotNullList(pages);
                Checks.checkNotNull(onDone);
                QuicksnapConsumptionOnboardingNuxBottomSheetFragment fragment = new QuicksnapConsumptionOnboardingNuxBottomSheetFragment();
                fragment.pages = pages;
                fragment.onDone = onDone;
                fragment.callback = callback;
                boolean shown;
                if (fragmentHost.findFragmentByTag("QuicksnapConsumptionOnboardingNuxBottomSheetFragment") == null
                        && !fragmentHost.isDestroyed() && !fragmentHost.isStateSaved()) {
                    fragment.showIn(fragmentHost, "QuicksnapConsumptionOnboardingNuxBottomSheetFragment");
                    shown = true;
                } else {
                    shown = false;
                }
                return shown;
            }
            // Checks on the background dispatcher whether dual camera attribution applies, then
            // shows the attribution sheet for the item in saved. When attribution is disabled, the
            // outcome is CollectionFactory.falseValue() and the check is not started.
            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object outcome = result;
                String currentId = null;
                if (state != 0) {
                    if (state != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    boolean enabled = ((ViewerConfig) extra).isAttributionEnabled();
                    BackgroundDispatcher dispatcher = DispatcherProvider.background();
                    AttributionCheck check = AttributionCheck.create(input, owner, 157);
                    label = 1;
                    if (enabled) {
                        outcome = CoroutineLauncher2.withContext(this, dispatcher, SuspendBlocks.wrap(check, null, 63));
                    } else {
                        outcome = CollectionFactory.falseValue();
                    }
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                if (CollectionFactory.isTrue(outcome)) {
                    MsgrQuicksnapViewerFragment fragment = (MsgrQuicksnapViewerFragment) owner;
                    // currentId stays null when the viewer has no current item or that item has no
                    // media.
                    ViewerItem current = ViewerItems.current(fragment);
                    if (current != null) {
                        ViewerMedia currentMedia = current.media;
                        if (currentMedia != null) {
                            currentId = currentMedia.id;
                        }
                    }
                    // Only show the sheet if the viewer still shows the item that was checked.
                    if (Checks.areEqual(currentId, ((ViewerItem) saved).media.id)) {
                        ViewerItem item = (ViewerItem) saved;
                        Checks.checkNotNullObject(fragment);
                        Checks.checkParameter(item, 1);
                        // Nothing happens once the fragment reports the attribution as already
                        // shown; otherwise playback pauses and overlays are hidden before the
                        // sheet opens.
                        if (!fragment.attributionShown) {
                            PlaybackController playback = fragment.playbackController;
                            if (playback != null) {
                                playback.pause();
                            }
                            ViewerActions.hideOverlays(fragment);
                            MigBottomSheetCompanion sheetCompanion = MigBottomSheetDialogFragment.companion;
                            FragmentManager fragmentHost = ProviderFactory.fragmentManagerOf(fragment);
                            DarkColorScheme scheme = (DarkColorScheme) LazyProvider4.getValue(fragment.colorSchemeProvider);
                            ViewerMedia media = item.media;
                            String thumbnailUri = media.source.thumbnailUri;
                            String instantId = media.id;
                            ParamChecks.check(scheme, 1, thumbnailUri);
                            Checks.checkNotNullString(instantId);
                            // The sheet is added only when the manager's state is not saved and no
                            // sheet with its tag exists, and only then is the item marked as
                            // shown.
                            if (!fragmentHost.isStateSaved()
                                    && fragmentHost.findFragmentByTag("MsgrQuicksnapDualCameraAttributionSheetFragment") == null) {
                                MsgrQuicksnapDualCameraAttributionSheetFragment sheet = new MsgrQuicksnapDualCameraAttributionSheetFragment(0);
                                sheet.overrideColorScheme = scheme;
                                FragmentHelpers.setArguments(sheet,
                                        Conversions.bundleOf("instant_id", instantId, KeyValue.of("thumbnail_uri", thumbnailUri)));
                                sheet.showIn(fragmentHost, "MsgrQuicksnapDualCameraAttributionSheetFragment");
                                ViewerActions.markAttributionShown(fragment, item);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Reads the GraphQL request in saved for the session in input through the reader from
            // owner, using owner's executor and the parser in extra. The response is returned
            // wrapped by ResultBox.of. The request is given a 40 second network timeout before the
            // read.
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object response;
                if (state != 0) {
                    if (state != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    response = Results.unwrap(result, result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    MsgrQuicksnapServerCaller caller = (MsgrQuicksnapServerCaller) owner;
                    MsgrQuicksnapGraphQLReader reader = (MsgrQuicksnapGraphQLReader) LazyProvider4.getValue(caller.readerProvider);
                    FbUserSession session = (FbUserSession) input;
                    GraphQLRequest request = (GraphQLRequest) saved;
                    request.setNetworkTimeoutSeconds(40);
                    request.setRequestPurpose(2);
                    ResponseParser parser = (ResponseParser) extra;
                    Executor executor = caller.executor;
                    label = 1;
                    response = reader.read(session, request, parser, executor, this);
                    if (response == suspended) {
                        return suspended;
                    }
                }
                return ResultBox.of(response);
            }
            // Emits friend candidates to the collector in input in up to two rounds. Labels 1 to 5
            // resume after fetchRecent, the first filterAndStore, the first emit, fetchAll and the
            // second filterAndStore. The nested labelled blocks let each resume jump to the code
            // after its call, and any higher label ends the run.
            case 14: {
                CandidateCollector collector = (CandidateCollector) input;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object outcome = result;
                // Emits recent candidates first, then the full server list when needed.
                allFiltered: {
                    MsgrQuicksnapListEditorCandidateLocalDataSource allSource;
                    allFetched: {
                        List candidates;
                        recentEmitted: {
                            recentFiltered: {
                                MsgrQuicksnapListEditorCandidateLocalDataSource recentSource;
                                switch (label) {
                                    case 0: {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        recentSource = (MsgrQuicksnapListEditorCandidateLocalDataSource) owner;
                                        MsgrQuicksnapServerFriendReader reader = (MsgrQuicksnapServerFriendReader) LazyProvider4.getValue(recentSource.serverReader);
                                        // The collector is written back to input before each
                                        // suspension, and the data source is kept in extra for the
                                        // label 1 resume.
                                        input = collector;
                                        extra = recentSource;
                                        label = 1;
                                        outcome = reader.fetchRecent(this);
                                        if (outcome == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    }
                                    case 1:
                                        recentSource = (MsgrQuicksnapListEditorCandidateLocalDataSource) extra;
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break;
                                    case 2:
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break recentFiltered;
                                    case 3:
                                        candidates = (List) extra;
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break recentEmitted;
                                    case 4:
                                        allSource = (MsgrQuicksnapListEditorCandidateLocalDataSource) saved;
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break allFetched;
                                    case 5:
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break allFiltered;
                                    default:
                                        ResultUnwrapper2.throwOnFailure(result);
                                        return Unit.INSTANCE;
                                }
                                List recent = (List) outcome;
                                input = collector;
                                extra = null;
                                label = 2;
                                outcome = MsgrQuicksnapListEditorCandidateLocalDataSource.filterAndStore(recentSource, recent,
                                        this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            }
                            candidates = (List) outcome;
                            // A null filtered recent list ends the run without a server fetch; an
                            // empty one skips only the first emit.
                            if (candidates == null) {
                                return Unit.INSTANCE;
                            }
                            if (!candidates.isEmpty()) {
                                input = collector;
                                // The candidates are kept in extra so that a resume at label 3 can
                                // still test whether they were empty.
                                extra = candidates;
                                label = 3;
                                if (collector.emit(candidates, this) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        // The full server fetch is skipped only when the recent list was empty,
                        // cached friends exist and the candidate order is missing or excludes
                        // server results; a non-empty recent list always leads on to it.
                        if (candidates.isEmpty()) {
                            MsgrQuicksnapListEditorCandidateLocalDataSource localSource = (MsgrQuicksnapListEditorCandidateLocalDataSource) owner;
                            if (((MsgrQuicksnapFriendLocalDataSource) LazyProvider4.getValue(localSource.friendSource)).hasCachedFriends()) {
                                MsgrQuicksnapCandidateOrder order = localSource.candidateOrder;
                                if (order == null || !order.includeServer) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        allSource = (MsgrQuicksnapListEditorCandidateLocalDataSource) owner;
                        MsgrQuicksnapServerFriendReader reader = (MsgrQuicksnapServerFriendReader) LazyProvider4.getValue(allSource.serverReader);
                        input = collector;
                        extra = null;
                        // The data source is kept in saved for the label 4 resume, which passes it
                        // to the second filterAndStore.
                        saved = allSource;
                        label = 4;
                        outcome = reader.fetchAll(this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    List all = (List) outcome;
                    input = collector;
                    extra = null;
                    saved = null;
                    label = 5;
                    outcome = MsgrQuicksnapListEditorCandidateLocalDataSource.filterAndStore(allSource, all, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                List filtered = (List) outcome;
                if (filtered == null) {
                    // A null second filter result counts as empty, so nothing more is emitted.
                    filtered = EmptyLists.EMPTY;
                }
                if (!filtered.isEmpty()) {
                    input = null;
                    extra = null;
                    saved = null;
                    label = 6;
                    if (collector.emit(filtered, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Resolves member ids for the audience key in input and publishes up to 12 matching
            // cached candidates. Ids come from the list stored under that key when it has them;
            // otherwise they come from fetchCandidateIds at label 2. Label 3 is the resume after
            // the short delay.
            case 15: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object outcome = result;
                KeyValue noEntry = null;
                long[] ids;
                delayed: {
                    Object cachedIds;
                    resolved: {
                        loaded: {
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            throw CommonHelpers.illegalResumeState();
                                        }
                                        ids = (long[]) saved;
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break delayed;
                                    }
                                    cachedIds = extra;
                                    ResultUnwrapper2.throwOnFailure(result);
                                    break loaded;
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                ListStore store = (ListStore) LazyProvider4.getValue(((MsgrQuicksnapListEditorCandidateRepository) owner).listStore);
                                Object key = input;
                                label = 1;
                                outcome = ListStore.runQuery(store, this, ListQuery.create(key, store, 55));
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            }
                            // cachedIds stays null unless the stored list has ids, so a list
                            // without ids, or no list at all, goes to the fetch.
                            MsgrQuicksnapListBase listBase = (MsgrQuicksnapListBase) outcome;
                            if (listBase != null) {
                                ids = listBase.memberIds;
                                cachedIds = ids;
                                if (ids != null) {
                                    break resolved;
                                }
                            } else {
                                cachedIds = null;
                            }
                            MsgrQuicksnapListEditorCandidateRepository repository = (MsgrQuicksnapListEditorCandidateRepository) owner;
                            MsgrQuicksnapAudienceKey audienceKey = (MsgrQuicksnapAudienceKey) input;
                            // extra receives cachedIds, which is null here, so the label 2 resume
                            // skips the delay.
                            extra = cachedIds;
                            label = 2;
                            outcome = MsgrQuicksnapListEditorCandidateRepository.fetchCandidateIds(audienceKey, repository, this);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        }
                        ids = (long[]) outcome;
                    }
                    ((MsgrQuicksnapListEditorCandidateRepository) owner).memberIdsByKey = ids != null
                            ? KeyValue.of(input, ids) : noEntry;
                    // Ids that came from the local list wait briefly before publishing.
                    if (cachedIds != null) {
                        // memberIdsByKey has just been set to the key and ids pair, or cleared
                        // when no ids were found. The ids are kept in saved so the label 3 resume
                        // can publish them.
                        extra = null;
                        saved = ids;
                        label = 3;
                        if (DelayHelper.delay(this, 300L) == suspended) {
                            return suspended;
                        }
                    }
                }
                // A null id array, a missing cache or a missing item list publishes nothing.
                if (ids != null) {
                    CandidateCache cache = ((MsgrQuicksnapListEditorCandidateRepository) owner).candidateCache;
                    if (cache != null) {
                        List items = cache.items;
                        if (items != null) {
                            // The cache items are indexed by id so that each requested id needs
                            // only one map lookup.
                            AbstractMap byId = CommonHelpers.newMapWithCapacity(Sizes.mapCapacity(items));
                            Iterator itemIterator = items.iterator();
                            while (itemIterator.hasNext()) {
                                DataHelpers.putById(byId, itemIterator);
                            }
                            int length = ids.length;
                            List leadingIds;
                            // Only the first 12 ids are used.
                            if (12 < length) {
                                // Copies ids in order until 12 are taken or the array ends. With
                                // 20 ids the first 12 are kept; with 5 ids the other branch passes
                                // all five through.
                                int index = 0;
                                ArrayList taken = CollectionUtils2.newArrayListWithCapacity(12);
                                leadingIds = taken;
                                int count = 0;
                                do {
                                    MiscHelpers.addLong(taken, ids[index]);
                                } while (++count != 12 && ++index < length);
                            } else {
                                leadingIds = Arrays2.asLongList(ids);
                            }
                            ArrayList matched = CoroutineUtils.newArrayList();
                            Iterator idIterator = leadingIds.iterator();
                            while (idIterator.hasNext()) {
                                // Ids are looked up as strings. Ids with no cached item are
                                // dropped, and the rest keep the order of the id array.
                                Object candidate = byId.get(String.valueOf(Conversions.nextLong(idIterator)));
                                if (candidate != null) {
                                    matched.add(candidate);
                                }
                            }
                            MsgrQuicksnapListEditorCandidateRepository.publish(matched);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Fetches the audience in parallel batches and merges them into one AudienceChunk,
            // which is returned through ResultBox.of. Each batch runs as an async DeferredBlock
            // built from input, the batch and owner in the scope from saved. awaitAll resumes at
            // label 1 with the list of outcomes.
            case 16: {
                JobScope scope = (JobScope) saved;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object outcome = result;
                Object combined = null;
                if (state != 0) {
                    if (state != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // Request the ids in batches of 120, at least one request.
                    ArrayList chunks = CollectionOps.chunked((Iterable) extra, 120);
                    List batches = chunks;
                    // An empty id list still makes one request with an empty batch. Example: 250
                    // ids give batches of 120, 120 and 10, so three requests.
                    if (chunks.isEmpty()) {
                        batches = Collections.singletonList(EmptyLists.EMPTY);
                    }
                    Object ownerRef = owner;
                    Object inputRef = input;
                    AbstractCollection requests = Sizes.newListSized(batches);
                    Iterator batchIterator = batches.iterator();
                    while (batchIterator.hasNext()) {
                        DeferredBlock block = DeferredBlock.create(inputRef, batchIterator.next(), ownerRef, null, 31);
                        requests.add(CoroutineLauncher2.async(EmptyCoroutineContext.INSTANCE, block, scope));
                    }
                    // saved is cleared before suspending because the scope is no longer needed
                    // once all requests are started.
                    saved = null;
                    label = 1;
                    outcome = Awaits.awaitAll(requests, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                List results = (List) outcome;
                ArrayList parts = Sizes.newListSized(results);
                Iterator resultIterator = results.iterator();
                while (true) {
                    Throwable error;
                    failed: {
                        if (!resultIterator.hasNext()) {
                            // Once every outcome has been read, every part must carry the first
                            // part's version; a mismatch yields a wrapped illegal state error
                            // instead of a merged chunk.
                            AudienceChunk firstPart = (AudienceChunk) CollectionOps.first(parts);
                            consistent: {
                                if (!(parts instanceof Collection) || !parts.isEmpty()) {
                                    Iterator partIterator = parts.iterator();
                                    do {
                                        if (!partIterator.hasNext()) {
                                            break consistent;
                                        }
                                    } while (Checks.areEqual(((AudienceChunk) partIterator.next()).version, firstPart.version));
                                    error = CoroutineUtils.illegalState("The list changed between its reads");
                                    break failed;
                                }
                            }
                            // Member ids merge into a LinkedHashSet, dropping duplicates while
                            // keeping first-seen order; members are concatenated in batch order
                            // without deduplication.
                            LinkedHashSet memberIds = CommonHelpers.newLinkedHashSet();
                            Iterator idPartIterator = parts.iterator();
                            while (idPartIterator.hasNext()) {
                                CollectionAdds.addAll(((AudienceChunk) idPartIterator.next()).memberIds, memberIds);
                            }
                            ArrayList members = CoroutineUtils.newArrayList();
                            Iterator memberPartIterator = parts.iterator();
                            while (memberPartIterator.hasNext()) {
                                CollectionAdds.addAll(((AudienceChunk) memberPartIterator.next()).members, members);
                            }
                            // Version, title and cursor come from the first part, and title and
                            // cursor are checked non-null.
                            Long version = firstPart.version;
                            String title = firstPart.title;
                            String cursor = firstPart.cursor;
                            Checks.checkNotNull(title);
                            Checks.checkNotNullString(cursor);
                            combined = new AudienceChunk(version, title, cursor, members, memberIds);
                            break;
                        }
                        // An outcome with an error ends the loop with that error wrapped by
                        // Failures.wrap; a non-null value is added to parts; a null value with no
                        // error ends the loop and leaves combined null.
                        Object value = ((Outcome) resultIterator.next()).value;
                        error = Outcome.exceptionOf(value);
                        if (error == null) {
                            if (value != null) {
                                parts.add(value);
                                continue;
                            }
                            break;
                        }
                    }
                    combined = Failures.wrap(error);
                    break;
                }
                return ResultBox.of(combined);
            }
            // Forwards a load error without suspending. extra must be non-null. The
            // AudienceRequest in input and the LoadErrorEvent in saved go to the audience state
            // store obtained or created for owner.
            case 17: {
                if (label != 0) {
                    throw CommonHelpers.illegalResumeState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                Preconditions2.checkNotNull(extra);
                AudienceStateStore store = MsgrQuicksnapAudienceDataSourceImpl.getOrCreate((MsgrQuicksnapAudienceDataSourceImpl) owner);
                LoadErrorEvent event = (LoadErrorEvent) saved;
                store.onLoadError((AudienceRequest) input, event);
                return Unit.INSTANCE;
            }
            // Handles variant 18 and any unknown variant. It runs a DeferredBlock built from
            // input, extra and owner in the coroutine context held in saved and returns the
            // block's value; on the label 1 resume that value is the result itself.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                }
                ResultUnwrapper2.throwOnFailure(result);
                CoroutineContextElement context = (CoroutineContextElement) saved;
                Object ownerRef = owner;
                DeferredBlock block = DeferredBlock.create(input, extra, ownerRef, null, 44);
                label = 1;
                Object value = CoroutineLauncher2.withContext(this, context, block);
                if (value == suspended) {
                    return suspended;
                }
                return value;
            }
        }
    }

    /** Keeps I/O and runtime failures for the dialog error path; anything else propagates. */
    private static Exception asDialogFailure(Exception e) {
        // Returning the exception lets callers store it in failure; any other checked exception
        // leaves through sneakyThrow without being declared.
        if (e instanceof IOException || e instanceof RuntimeException) {
            return e;
        }
        throw sneakyThrow(e);
    }

    /**
     * Throws any Throwable as unchecked, because the cast to T is erased at run time and Java's
     * checked exception rules are not enforced for it. The declared RuntimeException return is
     * never produced and only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
