/*
 * Runs one of thirty small suspending jobs inside a single SuspendLambda subclass, chosen by the
 * variant number fixed at construction: predictor scoring, approval decisions, sign-in browser
 * launches, shopping carts, chat uploads, link previews, library paging, file streams, PDF export,
 * idea sharing and screenshot writing. Callers build an instance with a string input plus one or
 * two object payloads. The coroutine machinery calls create to copy that payload onto a fresh
 * instance bound to a new continuation, and invoke starts it by resuming invokeSuspend with Unit.
 * invokeSuspend is a label-driven state machine: a branch stores 1 or 2 in label before each
 * suspending call, returns COROUTINE_SUSPENDED if that call suspends, and later re-enters the same
 * branch with the call's result in obj. Some branches reuse subject or target as storage across a
 * suspension, and branches 14 and 22 build further instances of this class (variants 13 and 21) as
 * inner jobs.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.meta.hatch.common.session.HatchHttpApi;
import com.meta.hatch.model.IdeaSharing;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ShoppingCart;
import com.meta.hatch.shopping.model.ShoppingCartCheckoutActionJson;
import com.meta.hatch.shopping.model.ShoppingCartJson;
import com.meta.hatch.shopping.model.ShoppingCartPresentation;
import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;
import com.meta.hatch.shopping.model.ShoppingSecondaryActionJson;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.hatch.ui.chat.actions.HatchConnectorAuthActivity;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.client.HatchAttachmentUpload;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.productactions.ShoppingProductLookupKt;
import com.meta.hatch.ui.chat.productactions.ShoppingProductShareKt;
import com.meta.hatch.ui.chat.richmedia.MermaidSvgRenderer;
import com.meta.hatch.ui.chat.view.HatchChatLinkPreviews;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchFileHtmlPdfExporter;
import com.meta.hatch.ui.fileviewer.actions.HatchFileMarkdownPdfExporter;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HatchCoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 on first entry, then 1 or 2 after a branch suspends.
     * Most branches throw invalidStateError when they see a value they never set, rather than
     * guessing where to continue.
     */
    public int label;
    /**
     * String argument of the job, whose meaning depends on the variant: a query, decision, widget
     * id, conversation id, message id, URL, item id, path, markdown or HTML text, or report id.
     * create passes it on unchanged.
     */
    public final String input;
    /**
     * Selects the body in both create and invokeSuspend. Values 0 to 28 have their own branches;
     * any other value runs the final screenshot-writing branch, and create maps such values to 29.
     */
    public final int variant;
    /**
     * First payload object, typed per variant. Branches 5 and 10 null it before suspending, while
     * branch 9 stores the message being sent in it so the resume can reach it again.
     */
    public Object subject;
    /**
     * Second payload object, typed per variant. Branch 18 also parks the latest library state here
     * before a reload suspends, and branch 26 only acts when it is null.
     */
    public Object target;

    /**
     * Builds a block with subject and input but no target, and ignores the trailing int. create
     * uses this form for variants 13 and 18, so those copies start with target null; 13 then
     * receives create's first argument as its target.
     */
    public HatchCoroutineBlock(Object subject, String input, Continuation continuation, int variant, int unused) {
        super(2, continuation);
        this.variant = variant;
        this.subject = subject;
        this.input = input;
    }

    /**
     * Builds a block carrying all three payload values. create uses this form for most variants,
     * so subject, target and input survive into the fresh continuation.
     */
    @NeverInline
    public HatchCoroutineBlock(Object subject, Object target, String input, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.subject = subject;
        this.input = input;
        this.target = target;
    }

    /**
     * Builds a block with target and input only, leaving subject null. Variants 5 and 9 start this
     * way, and variant 10 fills subject from create's first argument.
     */
    public HatchCoroutineBlock(Object target, String input, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.input = input;
        this.target = target;
    }

    /**
     * Clones this job for a new continuation by re-running the matching constructor with the same
     * variant and payload. The obj argument is ignored except in two cases: in variant 10 it
     * becomes subject (the file to persist), and in variant 13 it becomes target (the
     * ShoppingState the predicate checks). Values outside 0 to 28 collapse to 29, which still
     * selects the default branch in invokeSuspend.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0:
                return new HatchCoroutineBlock(subject, target, input, continuation, 0);
            case 1:
                return new HatchCoroutineBlock(subject, target, input, continuation, 1);
            case 2:
                return new HatchCoroutineBlock(subject, target, input, continuation, 2);
            case 3:
                return new HatchCoroutineBlock(subject, target, input, continuation, 3);
            case 4:
                return new HatchCoroutineBlock(subject, target, input, continuation, 4);
            case 5:
                return new HatchCoroutineBlock(target, input, continuation, 5);
            case 6:
                return new HatchCoroutineBlock(subject, target, input, continuation, 6);
            case 7:
                return new HatchCoroutineBlock(subject, target, input, continuation, 7);
            case 8:
                return new HatchCoroutineBlock(subject, target, input, continuation, 8);
            case 9:
                return new HatchCoroutineBlock(target, input, continuation, 9);
            case 10:
                // Variant 10's file is not carried over from this instance; it comes from the
                // argument passed to create.
                HatchCoroutineBlock block = new HatchCoroutineBlock(target, input, continuation, 10);
                block.subject = obj;
                return block;
            case 11:
                return new HatchCoroutineBlock(subject, target, input, continuation, 11);
            case 12:
                return new HatchCoroutineBlock(subject, target, input, continuation, 12);
            case 13:
                // Variant 13 is a predicate over the value being tested, so that value arrives as
                // obj and is stored as target.
                HatchCoroutineBlock block2 = new HatchCoroutineBlock(subject, input, continuation, 13, 42);
                block2.target = obj;
                return block2;
            case 14:
                return new HatchCoroutineBlock(subject, target, input, continuation, 14);
            case 15:
                return new HatchCoroutineBlock(subject, target, input, continuation, 15);
            case 16:
                return new HatchCoroutineBlock(subject, target, input, continuation, 16);
            case 17:
                return new HatchCoroutineBlock(subject, target, input, continuation, 17);
            case 18:
                // Target is not copied for variant 18, so each fresh copy starts without a
                // remembered library state. Branch 18 writes target itself before a reload
                // suspends.
                return new HatchCoroutineBlock(subject, input, continuation, 18, 42);
            case 19:
                return new HatchCoroutineBlock(subject, target, input, continuation, 19);
            case 20:
                return new HatchCoroutineBlock(subject, target, input, continuation, 20);
            case 21:
                return new HatchCoroutineBlock(subject, target, input, continuation, 21);
            case 22:
                return new HatchCoroutineBlock(subject, target, input, continuation, 22);
            case 23:
                return new HatchCoroutineBlock(subject, target, input, continuation, 23);
            case 24:
                return new HatchCoroutineBlock(subject, target, input, continuation, 24);
            case 25:
                return new HatchCoroutineBlock(subject, target, input, continuation, 25);
            case 26:
                return new HatchCoroutineBlock(subject, target, input, continuation, 26);
            case 27:
                return new HatchCoroutineBlock(subject, target, input, continuation, 27);
            case 28:
                return new HatchCoroutineBlock(subject, target, input, continuation, 28);
            default:
                return new HatchCoroutineBlock(subject, target, input, continuation, 29);
        }
    }

    /**
     * Starts the job for a pair of arguments. CoroutineUtils.createContinuation receives obj2
     * first and obj second, along with this template, and its result is cast back to this class.
     * invokeSuspend is then called with Unit as the first resume value, so the return is either
     * the branch's result or COROUTINE_SUSPENDED.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((HatchCoroutineBlock) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dispatches on variant and, inside each branch, on label. On resume, obj carries the outcome
     * of the previous suspending call. Branches pass it through ResultUnwrapper2.throwOnFailure
     * first, so a failed call surfaces as an exception at the point where the branch continues.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Any Throwable raised by a branch, checked or not, is rethrown as is through rethrow$, so
        // callers see the original exception type.
        try {
            Object result = obj;
            switch (this.variant) {
                // Scores the query string against subject's text with a lazily built predictor and
                // writes the single resulting score back to subject. The branch never suspends, so
                // any label other than 0 means a second resume and is rejected.
                case 0: {
                    if (this.label != 0) {
                        throw CoroutineUtils.invalidStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    PredictorHolder holder = (PredictorHolder) this.target;
                    String query = this.input;
                    String text = ((ScoreHolder) this.subject).text;
                    // This equality becomes the success flag of the init result whenever a
                    // predictor already exists or is newly built. Scoring therefore only runs when
                    // the query equals the text. For example, query "cat" with text "cat" goes on
                    // to scoring, while "cat" with "dog" ends with init failed, no stored
                    // predictor and the empty score array.
                    boolean areEqual = RuntimeHelpers.areEqual(query, text);
                    // Empty array used as the value of every failed scoring result. Its length is
                    // 0, not 1, so the write-back at the end is skipped after a failure.
                    float[] scores = new float[0];
                    // Scoring is wrapped in a lambda over holder, query and text and runs only
                    // once a usable predictor is stored on holder.
                    SearchQueryLambda scoreQuery = new SearchQueryLambda(holder, query, text);
                    ContextLoggerState state = holder.state;
                    DownloadResult scored;
                    // Quick gate check outside the lock: when the gate is off, no marker is
                    // started and the result is an immediate failure.
                    if (!state.gate.isEnabled()) {
                        String message = StringTable8.getConstant(140);
                        scored = new DownloadResult(false, message, scores);
                    } else {
                        QuickPerformanceLogger logger = state.logger;
                        // Outer performance marker spanning initialization plus scoring. Each exit
                        // below finishes it, including the catch-all.
                        DownloadLogger marker = new DownloadLogger(logger, 723650513);
                        marker.start();
                        try {
                            marker.mark("predictor_initialize_start");
                            DownloadResult init;
                            // Initialization runs under the holder's monitor, so two callers
                            // cannot both build a predictor here. The gate is read again inside
                            // because it may have changed since the unlocked check.
                            synchronized (holder) {
                                ContextLoggerState lockedState = holder.state;
                                if (!lockedState.gate.isEnabled()) {
                                    Unit unit = Unit.INSTANCE;
                                    String message = StringTable8.getConstant(140);
                                    init = new DownloadResult(false, message, unit);
                                } else {
                                    QuickPerformanceLogger initLogger = lockedState.logger;
                                    DownloadLogger initMarker = new DownloadLogger(initLogger, 723648514);
                                    initMarker.start();
                                    initMarker.mark(StringTable8.getConstant(567));
                                    Function1 memoryFn = holder.memoryFn;
                                    Context context = lockedState.context;
                                    // Both the memoryFn and cacheFn values are logged on the init
                                    // marker, but only the memoryFn value gates initialization. A
                                    // negative value finishes the marker as failed and aborts with
                                    // a failed result.
                                    long available = CollectionFactory.toLong(memoryFn.invoke(context));
                                    initMarker.putLong(StringTable10.getString(99), available);
                                    initMarker.putLong(StringTable10.getString(248), CollectionFactory.toLong(holder.cacheFn.invoke(context)));
                                    initMarker.mark(StringTable8.getConstant(566));
                                    if (available < 0L) {
                                        String message = StringTable8.getConstant(583);
                                        initMarker.finish(false, message);
                                        Unit unit = Unit.INSTANCE;
                                        init = new DownloadResult(false, message, unit);
                                    } else if (holder.predictor != null) {
                                        Unit unit = Unit.INSTANCE;
                                        init = new DownloadResult(areEqual, "predictor_already_initialized", unit);
                                    } else {
                                        // Builds the TextPredictor from the loader, passing a
                                        // callback bound to the init marker and state. A failed
                                        // build or a null model becomes a failure carrying the
                                        // build's message.
                                        DownloadResult built = TextPredictorBuilder.build(lockedState.loader, new MultiTaskLambda2(initMarker, lockedState, 52));
                                        Object model;
                                        DownloadResult created;
                                        if (built.success && (model = built.value) != null) {
                                            TextPredictor textPredictor = (TextPredictor) model;
                                            Predictor predictor = new Predictor();
                                            predictor.model = textPredictor;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            created = new DownloadResult(areEqual, null, predictor);
                                        } else {
                                            created = DownloadResult.failure(built.message);
                                        }
                                        boolean success = created.success;
                                        if (success) {
                                            Object value = created.value;
                                            // A success without a value throws. The outer catch
                                            // turns that into a failed score instead of a crash.
                                            if (value == null) {
                                                throw CollectionFactory.throwNullIllegalState();
                                            }
                                            // The predictor is stored on holder only after a
                                            // successful creation, so a failed attempt leaves it
                                            // null and the next call tries again.
                                            holder.predictor = (Predictor) value;
                                        }
                                        initMarker.finish(success, created.message);
                                        init = DownloadResult.copyWithValue(created, Unit.INSTANCE);
                                    }
                                }
                            }
                            marker.mark("predictor_initialize_end");
                            Predictor predictor;
                            // Scoring needs both a successful init and a stored predictor;
                            // otherwise the init message becomes the failure message.
                            if (init.success && (predictor = holder.predictor) != null) {
                                scored = (DownloadResult) scoreQuery.invoke(predictor, marker);
                                marker.finish(scored.success, scored.message);
                            } else {
                                String message = init.message;
                                marker.finish(false, message);
                                scored = new DownloadResult(false, message, scores);
                            }
                        } catch (Throwable e) {
                            marker.finish(false, e.getMessage());
                            String message = e.getMessage();
                            scored = new DownloadResult(false, message, scores);
                        }
                    }
                    // scored.value is the empty array on every failure path, so subject's score
                    // changes only after a scoring call that returned exactly one value.
                    float[] scores2 = (float[]) scored.value;
                    // A single score is expected for the query.
                    if (scores2 != null && scores2.length == 1) {
                        ((ScoreHolder) this.subject).score = scores2[0];
                    }
                    return Unit.INSTANCE;
                }
                // Sends the decision in input for the approval id and action held by subject
                // through the store in target, and returns the store's ApprovalDecision.
                // Cancellation is rethrown so the caller's scope still stops. Any other exception,
                // including a failure delivered on resume, is logged as a warning and mapped to
                // ApprovalOutcome.FAILED.
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    // Only labels 0 and 1 are valid; 1 means fetchValue suspended and obj now
                    // holds its outcome.
                    if (state != 0 && state != 1) {
                        throw CoroutineUtils.invalidStateError();
                    }
                    if (state == 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                    }
                    try {
                        if (state != 0) {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } else {
                            Store store = (Store) this.target;
                            ApprovalConfig config = (ApprovalConfig) this.subject;
                            String approvalId = config.approvalId;
                            String decision = this.input;
                            String action = config.action;
                            // label must be set before the call: if fetchValue suspends, the
                            // resume re-enters with label 1 and goes straight to the cast below.
                            this.label = 1;
                            result = store.fetchValue(approvalId, decision, action, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        return (ApprovalDecision) result;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        Logger4.warnFormat("MuseApprovalActionService", "A Muse approval decision failed: %s", BrowserHelpers.simpleNameArgs(e));
                        return ApprovalOutcome.FAILED;
                    }
                }
                // Publishes a successfully loaded value under input's key. The key/value pair is
                // stored on the holder and, if a listener is still reachable through the holder's
                // Reference, the listener is told about the change. A null or failed load leaves
                // the holder untouched.
                case 2: {
                    if (this.label != 0) {
                        throw CoroutineUtils.invalidStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    DownloadResult loaded = (DownloadResult) this.subject;
                    if (loaded != null && loaded.success) {
                        SessionWeakRefHolder holder = (SessionWeakRefHolder) this.target;
                        String key = this.input;
                        Object value = loaded.value;
                        holder.value = Pair2.of(key, value);
                        // The listener is held only through a Reference, so it may already be
                        // cleared. In that case the pair is stored but nobody is notified.
                        Reference ref = holder.ref;
                        if (ref != null) {
                            SessionListener listener = (SessionListener) ref.get();
                            if (listener != null) {
                                listener.onChanged(key, CoroutineUtils.wrapValue(value));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Starts onboarding-status reading on the view model, handing it a continuation
                // object that carries subject, the view model and the code in input. The value
                // produced is discarded and Unit is returned.
                case 3: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchActivationViewModel viewModel = (HatchActivationViewModel) this.target;
                    Object activation = this.subject;
                    String code = this.input;
                    HatchRepositoryContinuation continuation = new HatchRepositoryContinuation(activation, viewModel, code, null, 2);
                    this.label = 1;
                    if (HatchActivationViewModel.readOnboardingStatus(viewModel, this, continuation) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Opens the sign-in URL of the pending connector request in subject, then ends the
                // activity in target. A browser package is first looked up through
                // FileSaveLauncher, launched with the IO dispatcher key. Any lookup exception
                // other than cancellation is swallowed and just leaves the package null.
                case 4: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    String browserPackage = null;
                    if (state != 0 && state != 1) {
                        throw CoroutineUtils.invalidStateError();
                    }
                    if (state == 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                    }
                    try {
                        if (state != 0) {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } else {
                            CoroutineContext defaultDispatcher = DispatcherHolder3.dispatcher;
                            IoDispatcherKey ioKey = IoDispatcherKey.IO;
                            HatchConnectorAuthActivity activity = (HatchConnectorAuthActivity) this.target;
                            FileSaveLauncher lookup = FileSaveLauncher.create((AuthRequest) this.subject, activity, null, 9);
                            this.label = 1;
                            result = CoroutineLauncher2.launch(this, ioKey, lookup);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        browserPackage = (String) result;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // No browser package was found; reported below.
                    }
                    // Each path that launches nothing falls through to finish(). This covers an
                    // activity that is already finishing, a request that is no longer the
                    // registered one, and a request already claimed elsewhere.
                    if (!((Activity) this.target).isFinishing()) {
                        String requestId = this.input;
                        // Reference comparison: the registry must still map input's request id to
                        // this exact request object, so an older request with the same id is
                        // ignored.
                        if (PendingAuthRegistry.lookupToken(requestId) == this.subject) {
                            Preconditions2.checkParameterNotNull(requestId, 0);
                            boolean claimed;
                            // Claiming under the registry lock flips consumed once. Racing
                            // coroutines therefore get at most one launch per pending request
                            // through this branch.
                            synchronized (PendingAuthRegistry.lock) {
                                PendingAuth pending = (PendingAuth) PendingAuthRegistry.pending.get(requestId);
                                claimed = false;
                                if (pending != null && !pending.consumed) {
                                    claimed = true;
                                    pending.consumed = true;
                                }
                            }
                            if (claimed) {
                                HatchConnectorAuthActivity activity = (HatchConnectorAuthActivity) this.target;
                                // Set before any launch attempt, so it stays true even when the
                                // attempt below fails and finishWithError runs.
                                activity.launched = true;
                                try {
                                    // A trusted open that succeeds ends the branch without using
                                    // the looked-up browser package. The package only matters when
                                    // this returns false.
                                    if (HatchConnectorAuthActivity.tryOpenTrusted(activity, (AuthRequest) this.subject)) {
                                        return Unit.INSTANCE;
                                    }
                                    if (browserPackage == null) {
                                        HatchConnectorAuthActivity.finishWithError((HatchConnectorAuthActivity) this.target, AuthError.UNKNOWN);
                                        return Unit.INSTANCE;
                                    }
                                    // Kind 1 opens a Custom Tabs intent with the title shown,
                                    // pinned to the browser package. Kind 0 builds a view intent
                                    // carrying two package-name extras. Any other kind becomes an
                                    // unexpected-type error.
                                    int kind = ((AuthRequest) this.subject).kind.intValue();
                                    Intent intent;
                                    ResultHandler4 launcher;
                                    RuntimeException error;
                                    if (kind != 0) {
                                        if (kind == 1) {
                                            CustomTabsBuilder builder = new CustomTabsBuilder();
                                            builder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                                            intent = builder.build().intent;
                                            intent.setPackage(browserPackage);
                                            intent.setData(((AuthRequest) this.subject).uri);
                                            launcher = ((HatchConnectorAuthActivity) this.target).customTabLauncher;
                                            launcher.onResult(null, intent);
                                            return Unit.INSTANCE;
                                        }
                                        error = CoroutineUtils.unexpectedTypeError();
                                    } else {
                                        intent = ThreadViewHelper.newViewIntent();
                                        intent.putExtra(StringTable12.getString(243), true);
                                        // Under the Custom Tabs protocol an intent counts as a
                                        // custom tab only when it carries the session extra, so a
                                        // null binder is added if the extra is missing.
                                        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                                            Bundle bundle = CollectionFactory.newBundle();
                                            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                                            intent.putExtras(bundle);
                                        }
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        intent.putExtras(CollectionFactory.newBundle());
                                        intent.setPackage(browserPackage);
                                        launcher = ((HatchConnectorAuthActivity) this.target).intentLauncher;
                                        AuthRequest request = (AuthRequest) this.subject;
                                        Uri uri = request.uri;
                                        String packageName = request.packageName;
                                        // Kind 0 needs both packageName and fallbackPackage. A
                                        // missing one produces an error that is thrown and caught
                                        // just below, so the activity ends through finishWithError
                                        // rather than crashing.
                                        if (packageName == null) {
                                            error = CollectionFactory.requiredNullError("Required value was null.");
                                        } else {
                                            String fallbackPackage = request.fallbackPackage;
                                            if (fallbackPackage != null) {
                                                intent.setData(uri);
                                                intent.putExtra(StringTable12.getString(241), packageName);
                                                intent.putExtra(StringTable12.getString(242), fallbackPackage);
                                                launcher.onResult(null, intent);
                                                return Unit.INSTANCE;
                                            }
                                            error = CollectionFactory.requiredNullError("Required value was null.");
                                        }
                                    }
                                    // Thrown inside the try, so the catch below handles every
                                    // launch failure the same way, with AuthError.UNKNOWN.
                                    throw error;
                                } catch (Exception e) {
                                    HatchConnectorAuthActivity.finishWithError((HatchConnectorAuthActivity) this.target, AuthError.UNKNOWN);
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                    }
                    ((Activity) this.target).finish();
                    return Unit.INSTANCE;
                }
                // Fetches the shopping cart for a widget id and turns it into a
                // ShoppingCartItemSet. It returns null for a bad id, a response whose ok flag
                // reads false, an unparsable body or a cart that cannot be built.
                case 5: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        // The id is normalized first. A null after normalization, or more than 160
                        // encoded bytes, skips the request entirely; for example, a 200-character
                        // ASCII id returns null at once.
                        String widgetId = ImageUrls.normalizeOrNull(this.input);
                        if (widgetId == null || LayoutHelpers.toBytesWithCharset(widgetId).length > 160) {
                            return null;
                        }
                        HatchNetworkClient client = ((ShoppingCartRepository) this.target).session.network;
                        ApiPaths.checkPath("api/shopping/cart");
                        Map query = MapFactory.of("widget_id", widgetId);
                        HttpRequest3 request = new HttpRequest3(null, null, "api/shopping/cart", null, query, null, 4058, 100000L, 0L, 0L, false, false);
                        // subject is not needed after this point and is cleared before suspending,
                        // so the suspended continuation no longer references it.
                        this.subject = null;
                        this.label = 1;
                        result = client.request(request, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    JsonObject response = HttpResponse2.parseJson(result);
                    // The response is rejected with null when the ok flag, read with true as its
                    // third argument, comes back false.
                    if (!JsonFieldAccessor.getBoolean("ok", response, true)) {
                        return null;
                    }
                    JsonObject resultObject = JsonFieldAccessor.getObject("result", response);
                    // The cart may sit under a result object or be the response itself; both
                    // shapes are accepted.
                    ShoppingCartJson parsed = CartParser.parse(resultObject != null ? resultObject : response);
                    if (parsed != null) {
                        List items = parsed.items;
                        ShoppingSecondaryAction noAction = null;
                        if (items != null) {
                            ShoppingCart cart = ShoppingCartJson.toCart(parsed, items);
                            if (cart != null) {
                                String widgetId = ImageUrls.normalizeOrNull(parsed.widgetId);
                                ShoppingCartCheckoutActionJson checkoutAction = parsed.checkoutAction;
                                String checkoutUrl;
                                // A checkout URL is offered only when all of these hold: action
                                // type agent_checkout, a normalized widget id, at least one cart
                                // item and a non-blank URL. For example, an agent_checkout action
                                // with a valid URL but an empty cart yields a null checkoutUrl.
                                if (checkoutAction == null || !"agent_checkout".equals(checkoutAction.type)
                                        || widgetId == null || cart.items.isEmpty()
                                        || (checkoutUrl = checkoutAction.url) == null || StringUtils.isBlank(checkoutUrl)) {
                                    checkoutUrl = null;
                                }
                                ShoppingSecondaryActionJson secondaryActionJson = parsed.secondaryAction;
                                // The secondary action is optional; when the JSON has none it
                                // stays null.
                                ShoppingSecondaryAction secondaryAction = secondaryActionJson != null ? secondaryActionJson.toSecondaryAction()
                                        : noAction;
                                ShoppingCartItemSet itemSet = new ShoppingCartItemSet();
                                itemSet.cart = cart;
                                itemSet.widgetId = widgetId;
                                itemSet.checkoutUrl = checkoutUrl;
                                itemSet.secondaryAction = secondaryAction;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return itemSet;
                            }
                        }
                        return null;
                    }
                    return null;
                }
                // Applies the product variant choice in input by running ProductDetailsBlock on
                // the session's dispatcher, then records the outcome in the selection state held
                // by the store in target. Success and any non-cancellation failure each rewrite
                // the state. Cancellation is rethrown and leaves the state as is.
                case 6: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0 && state != 1) {
                        throw CoroutineUtils.invalidStateError();
                    }
                    if (state == 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                    }
                    try {
                        if (state != 0) {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } else {
                            SelectionStore store = (SelectionStore) this.target;
                            ShoppingCartRepository repository = store.repository;
                            ProductDetailsPresentation presentation = ((SelectionState2) this.subject).presentation;
                            String variantId = this.input;
                            String productKey = store.productRef.productKey;
                            this.label = 1;
                            if (ComposeHelpers.withContextOrUnit(suspended, this, ((ChatDispatcherHolder) repository.session.dispatcherHolder).dispatcher,
                                    new ProductDetailsBlock(presentation, repository, productKey, variantId, null, 1)) == suspended) {
                                return suspended;
                            }
                        }
                        // Compare-and-set loop: read the current state, build a copy with new
                        // flags, and write it only if no other writer replaced the state
                        // meanwhile; otherwise retry with the fresh value. On success the fourth
                        // constructor argument becomes false, the fifth carries the dirtyA value
                        // just read, and the sixth becomes true.
                        MutableStateHolder stateCell = ((SelectionStore) this.target).state;
                        Object current;
                        ProductDetailsPresentation presentation;
                        ProductPageState pageState;
                        Map variants;
                        boolean dirtyA;
                        boolean visible;
                        boolean busy;
                        boolean loaded;
                        boolean dirtyC;
                        do {
                            Object value;
                            current = value = stateCell.getValue();
                            SelectionState2 selection = (SelectionState2) value;
                            presentation = selection.presentation;
                            pageState = selection.pageState;
                            variants = selection.variants;
                            dirtyA = selection.dirtyA;
                            visible = selection.visible;
                            busy = selection.busy;
                            loaded = selection.loaded;
                            dirtyC = selection.dirtyC;
                            RuntimeHelpers.checkNotNull3(presentation, pageState, variants);
                        } while (!stateCell.compareAndSet(current,
                                new SelectionState2(presentation, pageState, variants, false, dirtyA, true, visible, busy, loaded, dirtyC)));
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // Fall through to mark the selection as failed.
                    }
                    // The failure path mirrors the success loop. It passes false as the fourth
                    // argument, true as the fifth, and the dirtyB value read from the state as the
                    // sixth.
                    MutableStateHolder stateCell = ((SelectionStore) this.target).state;
                    Object current;
                    ProductDetailsPresentation presentation;
                    ProductPageState pageState;
                    Map variants;
                    boolean dirtyB;
                    boolean visible;
                    boolean busy;
                    boolean loaded;
                    boolean dirtyC;
                    do {
                        Object value;
                        current = value = stateCell.getValue();
                        SelectionState2 selection = (SelectionState2) value;
                        presentation = selection.presentation;
                        pageState = selection.pageState;
                        variants = selection.variants;
                        dirtyB = selection.dirtyB;
                        visible = selection.visible;
                        busy = selection.busy;
                        loaded = selection.loaded;
                        dirtyC = selection.dirtyC;
                        RuntimeHelpers.checkNotNull3(presentation, pageState, variants);
                    } while (!stateCell.compareAndSet(current,
                            new SelectionState2(presentation, pageState, variants, false, true, dirtyB, visible, busy, loaded, dirtyC)));
                    return Unit.INSTANCE;
                }
                // Shares the cart item set in subject for the widget in input through
                // HatchShareContinuation on the session dispatcher. The session id is taken from
                // the view model's provider at call time, and the outcome is stored in the view
                // model's UI state.
                case 7: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    boolean succeeded;
                    if (state != 0 && state != 1) {
                        throw CoroutineUtils.invalidStateError();
                    }
                    if (state == 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                    }
                    try {
                        if (state != 0) {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } else {
                            HatchShoppingCartViewModel viewModel = (HatchShoppingCartViewModel) this.target;
                            ShoppingCartRepository repository = viewModel.cartRepo;
                            String widgetId = this.input;
                            ShoppingCartItemSet itemSet = (ShoppingCartItemSet) this.subject;
                            String sessionId = (String) viewModel.sessionIdProvider.invoke();
                            this.label = 1;
                            result = CoroutineLauncher2.launch(this, ((ChatDispatcherHolder) repository.session.dispatcherHolder).dispatcher,
                                    new HatchShareContinuation(itemSet, repository, widgetId, sessionId, null));
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // The launched job's result is read as a boolean; any non-cancellation
                        // exception counts as false.
                        succeeded = CollectionFactory.asBoolean(result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        succeeded = false;
                    }
                    // The UI state is rewritten by a compare-and-set retry loop that keeps
                    // presentation and options. The last three arguments become false, !succeeded
                    // and succeeded, so exactly one of the final two is true.
                    MutableStateHolder uiState = ((HatchShoppingCartViewModel) this.target).uiState;
                    Object current;
                    ShoppingCartPresentation presentation;
                    ShoppingCartOptions options;
                    do {
                        Object value;
                        current = value = uiState.getValue();
                        ShoppingCartUiState cartState = (ShoppingCartUiState) value;
                        presentation = cartState.presentation;
                        options = cartState.options;
                        Preconditions2.checkParameterNotNull(options, 1);
                    } while (!uiState.compareAndSet(current, new ShoppingCartUiState(presentation, options, false, !succeeded, succeeded)));
                    return Unit.INSTANCE;
                }
                // Uploads the file described by subject as an attachment to the conversation named
                // by input and returns its URL. The client must not be closed both before
                // connecting and after the upload, since it can be closed while this coroutine is
                // suspended; either check throws closedError.
                case 8: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    // Label 0 checks, connects and then uploads; label 1 resumes after connect and
                    // goes on to upload; any other label is taken as a resume after the upload.
                    if (state == 0 || state == 1) {
                        if (state == 0) {
                            ResultUnwrapper2.throwOnFailure(obj);
                            HatchChatClient client = (HatchChatClient) this.target;
                            synchronized (client.lock) {
                                if (client.closed) {
                                    throw CoroutineUtils.closedError();
                                }
                            }
                            HatchNetworkClient network = ((HatchChatClient) this.target).networkClient;
                            this.label = 1;
                            if (network.connect(this) == suspended) {
                                return suspended;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(obj);
                        }
                        HatchChatClient client = (HatchChatClient) this.target;
                        HatchAttachmentUpload upload = client.attachmentUpload;
                        AttachmentFile attachment = (AttachmentFile) this.subject;
                        String fileName = attachment.fileName;
                        String mimeType = attachment.mimeType;
                        String conversationId = this.input;
                        // Each run gets a fresh id from ProviderFactory.newId, so repeating the
                        // job sends a new draft rather than reusing one.
                        String uploadId = ProviderFactory.newId();
                        AttachmentDraft draft = new AttachmentDraft(null, null, uploadId, fileName, mimeType, conversationId, "file", "", null, null);
                        this.label = 2;
                        result = upload.upload(draft, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                    }
                    AttachmentDraft uploaded = (AttachmentDraft) result;
                    HatchChatClient client = (HatchChatClient) this.target;
                    synchronized (client.lock) {
                        if (client.closed) {
                            throw CoroutineUtils.closedError();
                        }
                    }
                    Object url = uploaded.url;
                    // An upload result without a URL throws instead of returning null.
                    if (url == null) {
                        throw ProviderFactory.missingValue();
                    }
                    return url;
                }
                // Posts the id of a user message whose status is SENT. The status is changed under
                // the repository lock before the request and changed again after it succeeds. Any
                // exception from the request or from the success update sets a third status and is
                // rethrown.
                case 9: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ConversationItem message;
                    Exception failure;
                    // Labeled block: break attempt skips the success return and lands on the
                    // failure handling below, with failure set.
                    attempt: {
                        if (state != 0) {
                            if (state != 1) {
                                throw CoroutineUtils.invalidStateError();
                            }
                            // On resume the message is read back from subject, where it was stored
                            // before suspending, because locals do not survive the suspension.
                            message = (ConversationItem) this.subject;
                            try {
                                ResultUnwrapper2.throwOnFailure(obj);
                            } catch (Exception e) {
                                failure = e;
                                break attempt;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(obj);
                            message = HatchConversationRepository.findMessage((HatchConversationRepository) this.target, this.input);
                            // An unknown message id is not an error; the job just ends with Unit.
                            if (message == null) {
                                return Unit.INSTANCE;
                            }
                            // Only a user message in SENT status may be processed. Anything else
                            // throws before any status change or request.
                            if (message.role != MessageRole.USER || message.status != MessageStatus.SENT) {
                                throw CollectionFactory.missingEntryError();
                            }
                            HatchConversationRepository repository = (HatchConversationRepository) this.target;
                            synchronized (repository.lock) {
                                HatchConversationRepository.updateStatus(message, repository, StringKeyFactory.create(162));
                            }
                            try {
                                HatchConversationRepository sender = (HatchConversationRepository) this.target;
                                String path = ApiPaths.messagePath;
                                HttpMethod method = HttpMethod.POST;
                                Attributes2 builder = LayoutHelpers.newJsonBuilder();
                                String serverId = message.serverId;
                                // message_id prefers the server id and falls back to the local id
                                // when none has been assigned.
                                JsonObject body = ComposeHelpers.buildJsonFromParams("message_id", serverId == null ? message.localId : serverId,
                                        builder);
                                this.subject = message;
                                this.label = 1;
                                if (sender.sendRequest(method, path, MapFactory2.emptyMap(), this, body) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break attempt;
                            }
                        }
                        try {
                            HatchConversationRepository repository = (HatchConversationRepository) this.target;
                            Unit unit;
                            synchronized (repository.lock) {
                                HatchConversationRepository.updateStatus(message, repository, StringKeyFactory.create(163));
                                unit = Unit.INSTANCE;
                            }
                            return unit;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // Failure path: the status is set under the lock first, then the original
                    // exception is rethrown so the caller still sees it.
                    HatchConversationRepository repository = (HatchConversationRepository) this.target;
                    synchronized (repository.lock) {
                        HatchConversationRepository.updateStatus(message, repository, StringKeyFactory.create(164));
                    }
                    throw failure;
                }
                // Persists the file passed to create under input's key in the media store, then
                // throws if the store was cleared while the persist was running.
                case 10: {
                    File file = (File) this.subject;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        HatchMediaStore store = (HatchMediaStore) this.target;
                        String key = this.input;
                        // The file is already held in a local, so subject is cleared before
                        // suspending. The resume path never needs the file again.
                        this.subject = null;
                        this.label = 1;
                        if (HatchMediaStore.persist(store, file, key, this) == suspended) {
                            return suspended;
                        }
                    }
                    HatchMediaStore store = (HatchMediaStore) this.target;
                    Unit unit;
                    // The cleared flag is read under the store's lock. When it is set, the error
                    // built by CollectionFactory.illegalState is thrown instead of returning Unit.
                    synchronized (store.lock) {
                        if (store.cleared) {
                            throw CollectionFactory.illegalState("Media store was cleared");
                        }
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
                // Collects the event flow in target with a PollEmitter built from input, subject
                // and the trailing argument 0. Unit is returned only when collection ends.
                case 11: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    EventFlow flow = (EventFlow) this.target;
                    PollEmitter emitter = new PollEmitter(this.input, this.subject, 0);
                    this.label = 1;
                    if (flow.collect(emitter, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Looks up the product for the reply id in input and hands it to the holder's
                // result sink. A missing product is logged as a warning yet still delivered as
                // null. Any other exception is logged as an error and nothing is delivered;
                // cancellation propagates.
                case 12: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0 && state != 1) {
                        throw CoroutineUtils.invalidStateError();
                    }
                    if (state == 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                    }
                    try {
                        if (state != 0) {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } else {
                            HatchChatClient client = ((ShoppingReplyHolder) this.target).chatClient;
                            String replyId = this.input;
                            ShoppingProductSource source = (ShoppingProductSource) this.subject;
                            this.label = 1;
                            result = ShoppingProductLookupKt.resolveProduct(source, client, replyId, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        ShoppingResultProduct product = (ShoppingResultProduct) result;
                        if (product == null) {
                            Logger4.warn("ProductDetailsActions", "Shopping reply source was not found");
                        }
                        ((ShoppingReplyHolder) this.target).resultSink.deliver(product);
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        Logger4.error("ProductDetailsActions", e, "Failed to load shopping reply source");
                        return Unit.INSTANCE;
                    }
                }
                // Predicate used by variant 14 that never suspends. It returns true when the
                // ShoppingState passed as create's argument is loading or already has a cached
                // value. Otherwise it returns true only if findProduct locates a product for the
                // source, input and the state's product id.
                case 13: {
                    ShoppingState shoppingState = (ShoppingState) this.target;
                    if (this.label != 0) {
                        throw CoroutineUtils.invalidStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    boolean available;
                    if (!shoppingState.loading && shoppingState.cached == null) {
                        ShoppingResultProduct product = ShoppingProductLookupKt.findProduct((ShoppingProductSource) this.subject,
                                this.input, shoppingState.productId);
                        available = false;
                        if (product != null) {
                            available = true;
                        }
                    } else {
                        available = true;
                    }
                    return available;
                }
                // Suspends until the chat client's pending callbacks yield a value accepted by a
                // variant-13 predicate carrying the same source and input, then returns that
                // value.
                case 14: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    StateSource callbacks = ((HatchChatClient) this.target).pendingCallbacks;
                    // The predicate is built with a null continuation and no target. Its create
                    // supplies each tested value as target.
                    HatchCoroutineBlock check = new HatchCoroutineBlock(this.subject, this.input, null, 13, 42);
                    this.label = 1;
                    Object awaited = CoroutineAwaiter.firstMatching(this, check, callbacks);
                    if (awaited == suspended) {
                        return suspended;
                    }
                    return awaited;
                }
                // Shares the product id in input through the chat client in subject, using the
                // context in target, and returns the share call's result.
                case 15: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    Context context = (Context) this.target;
                    HatchChatClient client = (HatchChatClient) this.subject;
                    String productId = this.input;
                    this.label = 1;
                    Object shared = ShoppingProductShareKt.shareProduct(context, client, productId, this);
                    if (shared == suspended) {
                        return suspended;
                    }
                    return shared;
                }
                // Renders the Mermaid source in input through MermaidSvgRenderer, with colours
                // from the palette in subject and the context held by target, and returns the
                // renderer's result.
                case 16: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    MermaidSvgRenderer mermaidSvgRenderer = MermaidSvgRenderer.INSTANCE;
                    Context context = ((RenderContext) this.target).context;
                    Preconditions2.checkNotNullContext(context);
                    String mermaidSource = this.input;
                    // The first two colour arguments are both taken from the palette's textColor.
                    String primaryTextColor = StringValues.toStringOrEmpty(((ChatColorPalette) this.subject).textColor);
                    String textColor = StringValues.toStringOrEmpty(((ChatColorPalette) this.subject).textColor);
                    String backgroundColor = StringValues.toStringOrEmpty(((ChatColorPalette) this.subject).backgroundColor);
                    String edgeLabelColor = StringValues.toStringOrEmpty(((ChatColorPalette) this.subject).accentColor);
                    String clusterTextColor = StringValues.toStringOrEmpty(((ChatColorPalette) this.subject).secondaryTextColor);
                    ChatColorPalette palette = (ChatColorPalette) this.subject;
                    ArrayList colorVariables = CollectionFactory.newArrayListSized(10);
                    int index = 0;
                    // Ten colour variables cycle through the five palette colours.
                    do {
                        // index % 5 picks from the five-element list, so indices 0 to 9 give
                        // primary, tertiary, the constant colour, outline and accent, then the
                        // same five again. The list is rebuilt on every pass.
                        colorVariables.add(StringValues.toStringOrEmpty(HatchChatUtils.getLongValueAt(Arrays.asList(new ColorValue[]{
                                LayoutHelpers.newColor(palette.primaryColor), LayoutHelpers.newColor(palette.tertiaryColor),
                                UiHelpers2.createFromHighBits(4294939904L), LayoutHelpers.newColor(palette.outlineColor),
                                LayoutHelpers.newColor(palette.accentColor)}), index % 5)));
                    } while (++index < 10);
                    this.label = 1;
                    Object rendered = mermaidSvgRenderer.render(context, mermaidSource, primaryTextColor, textColor, backgroundColor,
                            edgeLabelColor, clusterTextColor, colorVariables, this);
                    // Either the finished rendering or COROUTINE_SUSPENDED is returned; after a
                    // suspension the resume path above returns obj.
                    if (rendered != suspended) {
                        return rendered;
                    }
                    return suspended;
                }
                // Builds a link preview for the URL in input. It fetches the page with fixed
                // User-Agent and Accept headers, decodes it with the best charset it can find, and
                // parses the preview; when the page has no preview image, it scans img tags for
                // large images. A non-2xx status or a non-HTML content type returns subject
                // unchanged.
                case 17: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        HttpFetcher fetcher = ((ChatDispatcherHolder) ((HatchChatLinkPreviews) this.target).session).httpClient;
                        String url = this.input;
                        Map headers = AnimationUtils2.mapWith("User-Agent",
                                "facebookexternalhit/1.1 (+http://www.facebook.com/externalhit_uatext.php)",
                                Pair2.of("Accept", "text/html,application/xhtml+xml"));
                        HttpRequest2 request = new HttpRequest2(url, "GET", null, headers, null, 262144L, 10000L, true, true,
                                false);
                        this.label = 1;
                        result = fetcher.fetch(request, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    FetchResponse response = (FetchResponse) result;
                    Iterator headerIterator = CollectionFactory.iteratorOf(response.headers);
                    String declaredCharset;
                    Object contentTypeEntry;
                    String headerName;
                    // Finds the first header whose name equals Content-Type, ignoring case.
                    // Headers with a null name are skipped, and a missing header leaves the
                    // content type empty.
                    do {
                        boolean hasNext = headerIterator.hasNext();
                        declaredCharset = null;
                        if (!hasNext) {
                            contentTypeEntry = null;
                            break;
                        }
                        contentTypeEntry = headerIterator.next();
                        headerName = CollectionFactory.entryKey((Map.Entry) contentTypeEntry);
                    } while (headerName == null || !headerName.equalsIgnoreCase("Content-Type"));
                    Map.Entry entry = (Map.Entry) contentTypeEntry;
                    String contentType;
                    if (entry == null || (contentType = CollectionFactory.entryStringValue(entry)) == null) {
                        contentType = "";
                    }
                    int status = response.statusCode;
                    // Only a 2xx status with html anywhere in the content type, in any case, is
                    // parsed. For example, 200 with text/html; charset=utf-8 passes, while 404 or
                    // application/json falls back to subject.
                    if (200 <= status && status < 300 && StringUtils.contains(contentType, "html", true)) {
                        Matcher matcher = HatchChatLinkPreviews.charsetPattern.matcher(contentType);
                        if (matcher.find()) {
                            // Group 1 of charsetPattern is taken as the declared charset name;
                            // with no match it stays null.
                            declaredCharset = matcher.group(1);
                        }
                        byte[] body = response.bytes;
                        String baseUrl = this.input;
                        Preconditions2.checkParameterNotNull(baseUrl, 1);
                        Charset charset;
                        if (declaredCharset != null) {
                            Object lookup;
                            try {
                                // Charset.forName throws for unknown or illegal names. The failure
                                // is captured as a Result failure and mapped to null, so the
                                // default charset is used instead.
                                lookup = Charset.forName(declaredCharset);
                            } catch (Throwable e) {
                                lookup = ResultKt.createFailure(e);
                            }
                            charset = (Charset) (lookup instanceof ResultFailure ? null : lookup);
                            if (charset == null) {
                                charset = CharsetConstants.DEFAULT_CHARSET;
                            }
                        } else {
                            charset = CharsetConstants.DEFAULT_CHARSET;
                        }
                        // The first parse also receives the declared charset name, which may be
                        // null.
                        HtmlParseResult parsed = LinkPreviewParser.parse(new String(body, charset), baseUrl, declaredCharset);
                        LinkPreview preview;
                        // The parser either returns a page or reports a charset declared inside
                        // the page; any other result type throws.
                        if (parsed instanceof ParsedPage) {
                            preview = ((ParsedPage) parsed).page;
                        } else {
                            if (!(parsed instanceof CharsetMeta)) {
                                throw CoroutineUtils.unexpectedTypeError();
                            }
                            // The page declares its own charset; decode again with it.
                            String metaCharset = ((CharsetMeta) parsed).charsetName;
                            Object lookup;
                            try {
                                lookup = Charset.forName(metaCharset);
                            } catch (Throwable e) {
                                lookup = ResultKt.createFailure(e);
                            }
                            Charset metaDecoder = (Charset) (lookup instanceof ResultFailure ? null : lookup);
                            // If the in-page charset is also unusable, or the second parse still
                            // does not yield a page, the preview is empty.
                            if (metaDecoder != null) {
                                HtmlParseResult reparsed = LinkPreviewParser.parse(new String(body, metaDecoder), baseUrl, metaCharset);
                                if (reparsed instanceof ParsedPage) {
                                    preview = ((ParsedPage) reparsed).page;
                                    if (preview == null) {
                                        preview = LinkPreview.EMPTY;
                                    }
                                } else {
                                    preview = LinkPreview.EMPTY;
                                }
                            } else {
                                preview = LinkPreview.EMPTY;
                            }
                        }
                        if (preview.images.isEmpty()) {
                            // No preview image found; scan image tags for a large enough one.
                            Pattern imagePattern = LinkPreviewParser.imgTagPattern;
                            Charset scanCharset = CharsetConstants.SCAN;
                            // The tag scan decodes the body with CharsetConstants.SCAN, whatever
                            // charset was chosen above.
                            Matcher tagMatcher = imagePattern.matcher(new String(body, scanCharset));
                            AbstractCollection imageUrls = CollectionFactory.newArrayList();
                            while (tagMatcher.find()) {
                                Map attributes = LinkPreviewParser.parseAttributes(tagMatcher.group(1));
                                String widthText = CollectionFactory.stringValue("width", attributes);
                                Number height = null;
                                Number width;
                                // Width and height attributes only count when they parse as
                                // positive integers. Otherwise the size comes from
                                // data-image-dimensions, whose pattern must yield two positive
                                // numbers or the tag is skipped.
                                if (widthText == null || (width = LongParser.toIntOrNull(widthText)) == null
                                        || width.intValue() <= 0) {
                                    width = null;
                                }
                                String heightText = CollectionFactory.stringValue("height", attributes);
                                if (heightText != null) {
                                    Number parsedHeight = LongParser.toIntOrNull(heightText);
                                    if (parsedHeight != null && parsedHeight.intValue() > 0) {
                                        height = parsedHeight;
                                    }
                                }
                                int widthValue;
                                // Explicit attributes are used only when both are valid; a single
                                // valid attribute still falls back to data-image-dimensions.
                                if (width != null && height != null) {
                                    widthValue = width.intValue();
                                } else {
                                    String dimensions = CollectionFactory.stringValue("data-image-dimensions", attributes);
                                    if (dimensions == null) {
                                        continue;
                                    }
                                    Matcher dimensionsMatcher = LinkPreviewParser.dimensionsPattern.matcher(dimensions);
                                    if (!dimensionsMatcher.find()) {
                                        continue;
                                    }
                                    String widthGroup = dimensionsMatcher.group(1);
                                    if (widthGroup == null) {
                                        continue;
                                    }
                                    Number parsedWidth = LongParser.toIntOrNull(widthGroup);
                                    if (parsedWidth == null) {
                                        continue;
                                    }
                                    widthValue = parsedWidth.intValue();
                                    if (widthValue <= 0) {
                                        continue;
                                    }
                                    String heightGroup = dimensionsMatcher.group(2);
                                    if (heightGroup == null) {
                                        continue;
                                    }
                                    height = LongParser.toIntOrNull(heightGroup);
                                    if (height == null || height.intValue() <= 0) {
                                        continue;
                                    }
                                }
                                int heightValue = height.intValue();
                                // Both sides must be at least 200, so 640 by 480 qualifies while
                                // 150 by 900 does not.
                                if (widthValue >= 200 && heightValue >= 200) {
                                    String[] sourceAttributes = LinkPreviewParser.IMAGE_ATTRIBUTES;
                                    int index = 0;
                                    // Up to three source attributes are tried in IMAGE_ATTRIBUTES
                                    // order. The first one that cleans to a non-null value ends
                                    // the search, even when it is a data: URL that is then skipped
                                    // or a URL that fails to resolve.
                                    do {
                                        String rawSource = CollectionFactory.stringValue(sourceAttributes[index], attributes);
                                        if (rawSource != null) {
                                            String cleaned = LinkPreviewParser.cleanUrl(rawSource);
                                            if (cleaned != null) {
                                                if (!StringUtils.startsWith(cleaned, "data:", true)) {
                                                    String resolved = LinkPreviewParser.resolveUrl(cleaned, baseUrl);
                                                    if (resolved != null) {
                                                        imageUrls.add(resolved);
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    } while (++index < 3);
                                }
                            }
                            // Duplicates are removed, then at most the first three URLs are kept.
                            ItemList images = ExtensionsKt.toImmutableList(ListUtils.take(ListUtils.distinct(imageUrls), 3));
                            String title = preview.title;
                            String description = preview.description;
                            String siteName = preview.siteName;
                            String canonicalUrl = preview.canonicalUrl;
                            String iconUrl = preview.iconUrl;
                            Preconditions2.checkNotNull(images);
                            // The new preview copies every text field of the parsed one and
                            // replaces only its image list, which may still be empty.
                            return new LinkPreview(title, description, siteName, canonicalUrl, iconUrl, images);
                        }
                        return preview;
                    }
                    // Fallback for non-2xx or non-HTML responses.
                    return this.subject;
                }
                // Returns the library state once the item with id input is present, loading
                // further pages as needed. It first waits for a state accepted by
                // HatchSuspendTask(17) from the repository's state flow. It then checks the items
                // and calls reloadAll while more pages exist, returning the last state seen
                // whether or not the item was found.
                case 18: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    Object latest;
                    LibraryState libraryState;
                    // Label 1 resumes with the first awaited state. Any label other than 0 or 1
                    // resumes after reloadAll, with the previous state parked in target and the
                    // reload's boolean result in obj.
                    if (state != 0) {
                        if (state != 1) {
                            latest = this.target;
                            ResultUnwrapper2.throwOnFailure(obj);
                            // A false reload result stops the search and returns the state from
                            // before the reload.
                            if (!CollectionFactory.asBoolean(result)) {
                                return latest;
                            }
                            libraryState = (LibraryState) ((HatchLibraryRepository) this.subject).stateFlow.getValue();
                            latest = libraryState;
                        } else {
                            ResultUnwrapper2.throwOnFailure(obj);
                            libraryState = (LibraryState) result;
                            latest = libraryState;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        StateSource stateFlow = ((HatchLibraryRepository) this.subject).stateFlow;
                        HatchSuspendTask firstValue = new HatchSuspendTask(17, null);
                        this.label = 1;
                        result = CoroutineAwaiter.firstMatching(this, firstValue, stateFlow);
                        if (result == suspended) {
                            return suspended;
                        }
                        libraryState = (LibraryState) result;
                        latest = libraryState;
                    }
                    // Keep loading pages until the item shows up or there are no more pages.
                    while (true) {
                        // Linear scan of the current items by id; a match ends the loop at once.
                        List items = libraryState.items;
                        String itemId = this.input;
                        boolean found = false;
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            if (Preconditions2.areEqual(((LibraryItem) iterator.next()).id, itemId)) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            break;
                        }
                        // Without more pages the item cannot appear, so the current state is
                        // returned.
                        if (!libraryState.hasMore) {
                            break;
                        }
                        HatchLibraryRepository repository = (HatchLibraryRepository) this.subject;
                        // The current state is stored in target so the resume path can return it
                        // if the reload reports false.
                        this.target = latest;
                        this.label = 2;
                        Object reloaded = repository.reloadAll(this);
                        if (reloaded == suspended) {
                            return suspended;
                        }
                        if (!CollectionFactory.asBoolean(reloaded)) {
                            break;
                        }
                        libraryState = (LibraryState) ((HatchLibraryRepository) this.subject).stateFlow.getValue();
                        latest = libraryState;
                    }
                    return latest;
                }
                // Opens a raw file stream for the normalized path in input, starting at the offset
                // in subject, and wraps a 2xx response in a ResponseStream. A null response, or
                // any other status, gives null; for a non-2xx status the response is closed first.
                case 19: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        HatchHttpApi api = HatchHttpApi.INSTANCE;
                        String path = ApiPaths.normalizePath(this.input);
                        Integer mode = LazyMode.DEFAULT_TIMEOUT;
                        HttpRequestParams params = (HttpRequestParams) this.target;
                        Long offset = (Long) this.subject;
                        this.label = 1;
                        result = api.fetchStream(params, mode, offset, path, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    StreamResponse response = (StreamResponse) result;
                    if (response == null) {
                        Logger4.info("HatchFileOperations", "Failed to open GET /fs/raw/ stream");
                        return null;
                    }
                    int httpStatus = response.statusCode;
                    if (200 <= httpStatus && httpStatus < 300) {
                        InputStream stream = response.stream;
                        return new ResponseStream(stream, response, 0);
                    }
                    // The warning includes the status and the path as given in input, before
                    // normalization.
                    String rawPath = this.input;
                    Logger4.warn("HatchFileOperations",
                            StringUtils2.concatIntStringStringString(httpStatus, "GET /fs/raw/ (stream) returned HTTP ", StringTable10.getString(77), rawPath));
                    response.close();
                    return null;
                }
                // Exports the markdown in input to the file in subject, using the repository's IO
                // context, and returns the exporter's result.
                case 20: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchFileMarkdownPdfExporter exporter = HatchFileMarkdownPdfExporter.INSTANCE;
                    String markdown = this.input;
                    File file = (File) this.subject;
                    CoroutineContext ioContext = ((HatchFileActionRepository) this.target).ioContext;
                    this.label = 1;
                    Object exported = exporter.exportToPdf(file, markdown, this, ioContext);
                    if (exported == suspended) {
                        return suspended;
                    }
                    return exported;
                }
                // Exports the HTML in input into the PdfDocument in target, using the context in
                // subject, and returns the exporter's result. Variant 22 runs this branch under a
                // time limit.
                case 21: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchFileHtmlPdfExporter exporter = HatchFileHtmlPdfExporter.INSTANCE;
                    Context context = (Context) this.subject;
                    String html = this.input;
                    PdfDocument document = (PdfDocument) this.target;
                    this.label = 1;
                    Object exported = HatchFileHtmlPdfExporter.exportPdf(context, document, exporter, html, this);
                    if (exported == suspended) {
                        return suspended;
                    }
                    return exported;
                }
                // Runs a variant-21 export with the same subject, target and input under a 15000
                // ms limit through TimeoutHelper.withTimeout, returning whatever that call
                // returns.
                case 22: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    // The inner block gets a null continuation; it is handed to withTimeout as the
                    // job rather than run directly here.
                    HatchCoroutineBlock export = new HatchCoroutineBlock(this.subject, this.target, this.input, null, 21);
                    this.label = 1;
                    Object exported = TimeoutHelper.withTimeout(this, export, 15000L);
                    if (exported == suspended) {
                        return suspended;
                    }
                    return exported;
                }
                // Collects the publish model's event flow with a ResultEmitter holding subject,
                // the model, input and the trailing argument 3, and ends when the flow completes.
                case 23: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    PublishSheetModel model = (PublishSheetModel) this.target;
                    EventFlow flow = model.flow;
                    EventCollector collector = new ResultEmitter(this.subject, model, this.input, 3);
                    this.label = 1;
                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Loads the sharing state for the idea id in input on the data source's
                // dispatcher, then stores it in the controller's state with a compare-and-set
                // retry loop. With no earlier state in subject, the loaded one replaces the
                // snapshot; with one, the two are merged. With an earlier state but nothing
                // loaded, the snapshot is written back unchanged.
                case 24: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        IdeaCardsDataSource source = ((IdeaCardsController) this.target).dataSource;
                        String ideaId = this.input;
                        this.label = 1;
                        result = CoroutineLauncher2.launch(this, source.dispatcher, new ArchiveLoadCoroutine(source, ideaId, null, 39));
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    SharingState loaded = (SharingState) result;
                    IdeaCardsController controller = (IdeaCardsController) this.target;
                    MutableStateHolder stateCell = controller.stateFlow;
                    SharingState previous = (SharingState) this.subject;
                    Object current;
                    SelectionSnapshot snapshot;
                    do {
                        Object value;
                        current = value = stateCell.getValue();
                        snapshot = (SelectionSnapshot) value;
                        if (previous != null) {
                            if (loaded != null) {
                                // Merge the loaded items into the ones already shown.
                                List loadedItems = loaded.items;
                                // Index of loaded items by id. After the explicit puts, each id
                                // maps to its last occurrence in the loaded list.
                                AbstractMap loadedById = CoroutineUtils.mapFromList(ListCopier2.copyOf(loadedItems));
                                for (Object element : loadedItems) {
                                    loadedById.put(((SharingItem) element).id, element);
                                }
                                List previousItems = previous.items;
                                AbstractCollection previousIdList = ListCopier2.newList(previousItems);
                                for (SharingItem item : (List<SharingItem>) previousItems) {
                                    previousIdList.add(item.id);
                                }
                                Set previousIds = ListUtils.toSet(previousIdList);
                                IdeaSharing sharing = loaded.sharing;
                                // Title and subtitle keep the earlier values and fall back to the
                                // loaded ones only when the earlier title is null or the earlier
                                // subtitle is empty. Sharing settings always come from the loaded
                                // state; the other metadata comes from the earlier one.
                                String title = previous.title;
                                if (title == null) {
                                    title = loaded.title;
                                }
                                String subtitle = previous.subtitle;
                                if (subtitle.length() == 0) {
                                    subtitle = loaded.subtitle;
                                }
                                AbstractCollection mergedItems = ListCopier2.newList(previousItems);
                                // Earlier items keep their order and display fields but take
                                // selected and enabled from the loaded item with the same id. For
                                // example, an earlier item a shown unselected, paired with a
                                // loaded a that is selected, becomes a selected a with the earlier
                                // thumbnail and text.
                                for (SharingItem item : (List<SharingItem>) previousItems) {
                                    String id = item.id;
                                    SharingItem loadedItem = (SharingItem) loadedById.get(id);
                                    if (loadedItem != null) {
                                        boolean selected = loadedItem.selected;
                                        boolean enabled = loadedItem.enabled;
                                        String itemType = item.itemType;
                                        String thumbnailUrl = item.thumbnailUrl;
                                        String previewUrl = item.previewUrl;
                                        String narrationText = item.narrationText;
                                        String backgroundAssetId = item.backgroundAssetId;
                                        String iconUrl = item.iconUrl;
                                        String itemId = item.itemId;
                                        Preconditions2.checkNotNullArg(id);
                                        Preconditions2.checkParameterNotNull(itemType, 1);
                                        Preconditions2.checkNotNull(thumbnailUrl);
                                        Preconditions2.checkNotNullString(previewUrl);
                                        Preconditions2.checkNotBlank(itemId);
                                        item = new SharingItem(id, itemType, thumbnailUrl, previewUrl, narrationText, backgroundAssetId,
                                                iconUrl, itemId, selected, enabled);
                                    }
                                    mergedItems.add(item);
                                }
                                // Loaded items are passed to addIfAbsent with the earlier id set
                                // and collected into newItems, which are placed ahead of the
                                // merged earlier items.
                                ArrayList newItems = CollectionFactory.newArrayList();
                                for (Object element : loadedItems) {
                                    ComposeHelpers.addIfAbsent(((SharingItem) element).id, element, newItems, previousIds);
                                }
                                ItemList items = ExtensionsKt.toImmutableList(ListUtils.concat(newItems, mergedItems));
                                String threadId = previous.threadId;
                                String ownerId = previous.ownerId;
                                String ownerName = previous.ownerName;
                                String createdAt = previous.createdAt;
                                String updatedAt = previous.updatedAt;
                                String status = previous.status;
                                String summary = previous.summary;
                                String footer = previous.footer;
                                String hint = previous.hint;
                                String tag = previous.tag;
                                ItemList fallbackMenu = previous.fallbackMenu;
                                Preconditions2.checkNotNullArg(threadId);
                                SharingArgChecks.check(1, sharing, ownerId, ownerName);
                                ValueChecks.checkBothNotNull(fallbackMenu, subtitle);
                                Preconditions2.checkParameterNotNull(items, 14);
                                SharingState merged = new SharingState(sharing, threadId, ownerId, ownerName, createdAt, updatedAt, status,
                                        title, summary, footer, hint, tag, subtitle, fallbackMenu, items);
                                // The merged ids are run through addIfAbsentFrom against the
                                // earlier ids to build addedIds for the selection update below.
                                AbstractCollection knownIdList = ListCopier2.newList(previousItems);
                                for (SharingItem item : (List<SharingItem>) previousItems) {
                                    knownIdList.add(item.id);
                                }
                                Set knownIds = ListUtils.toSet(knownIdList);
                                List mergedList = merged.items;
                                ArrayList mergedIds = ListCopier2.newList(mergedList);
                                for (SharingItem item : (List<SharingItem>) mergedList) {
                                    mergedIds.add(item.id);
                                }
                                ArrayList addedIds = CollectionFactory.newArrayList();
                                Iterator iterator = mergedIds.iterator();
                                while (iterator.hasNext()) {
                                    BooleanStringHelper.addIfAbsentFrom(addedIds, iterator, knownIds);
                                }
                                SelectionSet selection = snapshot.selection;
                                // Selection rule: without the full list, the controller recomputes
                                // the selection from the merged items. With the full list and no
                                // filter, added ids are unioned into the current selection. With
                                // both flags set, the current selection is kept.
                                if (!controller.fullList) {
                                    selection = IdeaCardsController.mergeSelection(controller, mergedList);
                                } else if (!controller.filtered) {
                                    selection = ExtensionsKt.toImmutableSet(ListUtils.union(addedIds, selection));
                                }
                                boolean changed = snapshot.changed;
                                Preconditions2.checkNotNullCollection(selection);
                                snapshot = new SelectionSnapshot(merged, selection, changed);
                            }
                        } else {
                            SelectionSet selection;
                            // With no earlier state, the loaded state (possibly null) becomes the
                            // snapshot and changed resets to false. The selection follows the same
                            // flag rule with an empty added list, and falls back to
                            // FallbackValues.DEFAULT when nothing was loaded or the result is
                            // null.
                            if (loaded != null) {
                                ItemList loadedItems = loaded.items;
                                if (loadedItems != null) {
                                    selection = snapshot.selection;
                                    EmptyList none = EmptyList.INSTANCE;
                                    if (!controller.fullList) {
                                        selection = IdeaCardsController.mergeSelection(controller, loadedItems);
                                    } else if (!controller.filtered) {
                                        selection = ExtensionsKt.toImmutableSet(ListUtils.union(none, selection));
                                    }
                                    if (selection == null) {
                                        selection = FallbackValues.DEFAULT;
                                    }
                                } else {
                                    selection = FallbackValues.DEFAULT;
                                }
                            } else {
                                selection = FallbackValues.DEFAULT;
                            }
                            Preconditions2.checkNotNullCollection(selection);
                            snapshot = new SelectionSnapshot(loaded, selection, false);
                        }
                    } while (!stateCell.compareAndSet(current, snapshot));
                    return Unit.INSTANCE;
                }
                // When the value A0J returns for subject differs from input, A0W is called with
                // input and the list in target animates back to item 0 at offset 0. An unchanged
                // value does nothing.
                case 25: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    Object shown = MutableStates.A0J(this.subject);
                    String selected = this.input;
                    if (!Preconditions2.areEqual(shown, selected)) {
                        MutableStates.A0W(this.subject, selected);
                        LazyListState lazyListState = (LazyListState) this.target;
                        this.label = 1;
                        if (lazyListState.animateScrollToItem(0, 0, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Marks the library item in input as accessed through the repository in subject,
                // but only when target is null; otherwise the job returns at once.
                case 26: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    if (this.target == null) {
                        HatchLibraryRepository repository = (HatchLibraryRepository) this.subject;
                        String itemId = this.input;
                        this.label = 1;
                        if (repository.markAccessed(itemId, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Collects the flow held by subject with a PollEmitter built from input, target
                // and the trailing argument 2. Variant 11, by contrast, passes subject and 0.
                case 27: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    EventFlow flow = ((FlowHolder) this.subject).flow;
                    EventCollector collector = new PollEmitter(this.input, this.target, 2);
                    this.label = 1;
                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Ensures the task map in target has a record for the key in input, then collects
                // that record as a flow into a collector wrapping subject until the flow ends.
                case 28: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.invalidStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    ConnectorAuthConfig config = (ConnectorAuthConfig) this.target;
                    String key = this.input;
                    Preconditions2.checkNotNullArg(key);
                    TaskMap taskMap = config.taskMap;
                    // Get-or-create: a missing key gets a new snapshot record, so the lookup just
                    // below finds a value for both new and existing keys.
                    if (!taskMap.containsKey(key)) {
                        taskMap.put(key, MutableSnapshotFactory.create(LazyMode.DEFAULT_TIMEOUT, null, -2));
                    }
                    Object record = taskMap.get(key);
                    Preconditions2.checkNotNullValue(record);
                    FlowAdapter flow = StateRecordFlows.asFlow((TaskRecord) record);
                    FlowCollectorWrapper collector = FlowCollectorWrapper.create(this.subject, 98);
                    this.label = 1;
                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Writes the screenshot bytes in target to bug_report_screenshots/<report id>.jpg
                // under the context's cache directory and returns that File. For report id r42 the
                // file is cacheDir/bug_report_screenshots/r42.jpg. The branch never suspends, so
                // only label 0 is accepted.
                default: {
                    if (this.label != 0) {
                        throw CoroutineUtils.invalidStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    Context context = (Context) this.subject;
                    String reportId = this.input;
                    Preconditions2.checkNotNullArg(context);
                    Preconditions2.checkNotEmpty(reportId);
                    File file = CollectionFactory.newFile(context.getCacheDir(),
                            StringUtils2.concatThreeStrings("bug_report_screenshots/", reportId, ".jpg"));
                    byte[] bytes = (byte[]) this.target;
                    // Parent directories are created first so the write can succeed on first use;
                    // the boolean result of mkdirs is not checked.
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    FileUtils3.writeBytes(file, bytes);
                    return file;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable unchanged while letting the compiler treat it as unchecked. It
     * never returns normally; the RuntimeException return type only lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
