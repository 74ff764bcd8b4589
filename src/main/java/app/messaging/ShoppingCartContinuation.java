/*
 * Eight coroutine bodies for chat settings, network calls, shopping cart state, disposal, grid
 * scrolling, staggered reveals and PDF rendering share one suspend lambda class; the final tag
 * picks the body and state marks its resume point. invoke builds a fresh instance for each run:
 * tags 0 and 2 construct it directly from scope, and the others go through
 * CoroutineUtils.createLambda. create copies scope, holder and index, except that tag 3 takes its
 * scope from create's argument. The fields scope, holder and index change meaning per tag. The
 * network and cart bodies rethrow CancellationException and end quietly on other exceptions.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.aibot.digest.settings.mainscreen.ui.BaseAiDigestSettingsHelper$initialize$1$1$1$1;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.shopping.model.ShoppingCartPresentation;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShoppingCartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the body: 0 on first entry, then 1 or 2 after a suspension; tags 2 and 5
     * handle state 2 in their default branch, and other unexpected values throw.
     */
    public int state;
    /**
     * Chooses the body to run; create passes it on unchanged.
     */
    public final int tag;
    /**
     * Holds the request index for tag 1, the disposal guard for tag 3, the grid item index for tag
     * 4, the reveal position for tag 5, the requested bitmap width for tag 6, and the probe
     * argument for the default tag; tags 0 and 2 reset it to 0 before suspending.
     */
    public int index;
    public Object holder;
    public Object scope;

    /**
     * invoke and create use this constructor for tags 0 and 2, which capture only scope.
     */
    @NeverInline
    public ShoppingCartContinuation(Object scope, Continuation completion, int tag) {
        super(2, completion);
        this.tag = tag;
        this.scope = scope;
    }

    public ShoppingCartContinuation(Object scope, Object holder, Continuation completion, int index, int tag) {
        super(2, completion);
        this.tag = tag;
        this.index = index;
        this.scope = scope;
        this.holder = holder;
    }

    /**
     * Only tag 3 uses this constructor; create fills scope afterwards from its argument.
     */
    public ShoppingCartContinuation(Disposer disposer, Continuation completion, int index) {
        super(2, completion);
        this.tag = 3;
        this.index = index;
        this.holder = disposer;
    }

    @Override
    public Object invoke(Object value, Object cont) {
        // Tags 0 and 2 need only scope, so invoke builds them directly and ignores value; the
        // other tags get their instance from CoroutineUtils.createLambda.
        switch (this.tag) {
            case 0:
                return new ShoppingCartContinuation(this.scope, (Continuation) cont, 0).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new ShoppingCartContinuation(this.scope, (Continuation) cont, 2).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ShoppingCartContinuation) CoroutineUtils.createLambda(cont, value, this)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        CoroutineSingletons suspended;
        Object coroutineSuspended;
        switch (this.tag) {
            // Tag 0 reads the current settings from the sheet's state flow, combines flowA, flowC
            // and flowB in that order with the digest helper lambda, and collects the result into
            // a DispatchingSuspendLambda bound to the sheet; the body ends only when that
            // collection ends.
            case 0:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(arg);
                        DigestSettingsState settings = (DigestSettingsState) ((DigestSettingsSheet) this.scope).stateFlow.getValue();
                        Object owner = this.scope;
                        MutableStateFlow flowA = settings.flowA;
                        MutableStateFlow flowC = settings.flowC;
                        MutableStateFlow flowB = settings.flowB;
                        CombinedFlow combinedFlow = FlowCombiner.combine(new BaseAiDigestSettingsHelper$initialize$1$1$1$1(null), flowA, flowC, flowB);
                        DispatchingSuspendLambda dispatchingSuspendLambda = new DispatchingSuspendLambda(owner, null, 72);
                        this.holder = null;
                        this.index = 0;
                        this.state = 1;
                        if (Collectors2.collect(this, dispatchingSuspendLambda, combinedFlow) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(arg);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
            // Tag 1 calls the network client's handler with the session's config token, its
            // session key and index. Any failure other than cancellation, whether before or after
            // the suspension, is dropped and the body returns Unit.
            case 1:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(arg);
                        try {
                            RemoteCallHandler handler = ((HatchNoiseNetworkClient) this.scope).callHandler;
                            GatewaySession session = (GatewaySession) this.holder;
                            String token = session.config.token;
                            int requestIndex = this.index;
                            String sessionKey = session.sessionKey;
                            this.state = 1;
                            if (handler.invokeRemote(token, sessionKey, this, requestIndex) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            return Unit.INSTANCE;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            return Unit.INSTANCE;
                        }
                    case 1:
                        try {
                            ResultUnwrapper2.throwOnFailure(arg);
                            return Unit.INSTANCE;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            return Unit.INSTANCE;
                        }
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
            // Tag 2 fetches the cart items on the chat dispatcher when the request has a cart id,
            // reloads the whole cart if nothing is shown yet, and then writes the items into the
            // options of the UI state.
            case 2:
                ShoppingCartItemSet messages = null;
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                reload:
                {
                    switch (this.state) {
                        case 0:
                            ResultUnwrapper2.throwOnFailure(arg);
                            try {
                                HatchShoppingCartViewModel vm = (HatchShoppingCartViewModel) this.scope;
                                String cartId = vm.request.cartId;
                                // A null cartId skips the fetch and leaves messages null, just as
                                // a failed fetch does.
                                if (cartId != null) {
                                    ShoppingCartRepository repo = vm.repository;
                                    this.holder = null;
                                    this.index = 0;
                                    this.state = 1;
                                    Object holderObject4 = repo.source.holder;
                                    ChatDispatcherHolder chatScope = (ChatDispatcherHolder) holderObject4;
                                    CoroutineScope3 dispatcher = chatScope.dispatcher;
                                    HatchCoroutineBlock block = new HatchCoroutineBlock(repo, cartId, null, 5);
                                    Object result = CoroutineLauncher2.withContext(this, dispatcher, block);
                                    if (result == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                    // When withContext returns without suspending, its value is
                                    // used here; otherwise the value arrives as arg in state 1.
                                    messages = (ShoppingCartItemSet) result;
                                }
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                // A failed fetch counts as no items, which can trigger the full
                                // reload below.
                                messages = null;
                            }
                            break;
                        case 1:
                            try {
                                ResultUnwrapper2.throwOnFailure(arg);
                                messages = (ShoppingCartItemSet) arg;
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                messages = null;
                            }
                            break;
                        default:
                            // resumed after the full cart reload
                            messages = (ShoppingCartItemSet) this.holder;
                            ResultUnwrapper2.throwOnFailure(arg);
                            break reload;
                    }
                    // loadCart runs only when there are no items and the UI state has no
                    // presentation yet; messages, which is always null at this point, is stored in
                    // holder so the default branch can restore it after resuming.
                    if (messages == null && ((ShoppingCartUiState) ((HatchShoppingCartViewModel) this.scope).uiState.getValue()).presentation == null) {
                        HatchShoppingCartViewModel vm2 = (HatchShoppingCartViewModel) this.scope;
                        this.holder = messages;
                        this.state = 2;
                        if (HatchShoppingCartViewModel.loadCart(vm2, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                }
                MutableStateFlow stateFlow = ((HatchShoppingCartViewModel) this.scope).uiState;
                Object oldValue;
                ShoppingCartUiState newValue;
                // The loop rebuilds from the latest value and retries until compareAndSet
                // succeeds, so concurrent changes to presentation, loading, empty or error are
                // kept and only options is replaced.
                do {
                    oldValue = stateFlow.getValue();
                    ShoppingCartUiState value = (ShoppingCartUiState) oldValue;
                    DataClassSuper options;
                    // Items produce a selected options object; no items produce an unselected one
                    // with loading false.
                    if (messages != null) {
                        ShoppingCartOptionsSelected selected = new ShoppingCartOptionsSelected();
                        options = selected;
                        selected.items = messages;
                    } else {
                        ShoppingCartOptionsUnselected unselected = new ShoppingCartOptionsUnselected();
                        options = unselected;
                        unselected.loading = false;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ShoppingCartOptions dualDeviceOptions = (ShoppingCartOptions) options;
                    ShoppingCartPresentation presentation = value.presentation;
                    newValue = new ShoppingCartUiState(presentation, dualDeviceOptions, value.loading, value.empty, value.error);
                } while (!stateFlow.compareAndSet(oldValue, newValue));
                return Unit.INSTANCE;
            // Tag 3 disposes the Disposer in holder 250 ms after starting; a negative index
            // returns at once and nothing is disposed.
            case 3:
                Object obj = this.scope;
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(arg);
                        if (this.index < 0) {
                            return Unit.INSTANCE;
                        }
                        this.scope = obj;
                        this.state = 1;
                        if (DelayHelper.delay(this, 250L) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(arg);
                        break;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
                // A Throwable from dispose is passed to ResultUnwrapper2.logFailure instead of
                // propagating, so the body still completes normally.
                try {
                    Disposer.dispose((Disposer) this.holder);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    ResultUnwrapper2.logFailure(th);
                    return Unit.INSTANCE;
                }
            // Tag 4 coerces index against the list in scope with RuntimeHelpers.coerceIndex, then
            // passes MutatePriority.Default and a GridScrollContinuation for that index to
            // gridState.EsL.
            case 4:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(arg);
                        LazyGridState gridState = (LazyGridState) this.holder;
                        int indexInVisibleItems = RuntimeHelpers.coerceIndex((List) this.scope, this.index);
                        this.state = 1;
                        GridStateCompanion gridCompanion = LazyGridState.A0O;
                        if (gridState.EsL(MutatePriority.Default, this, new GridScrollContinuation(gridState, null, indexInVisibleItems, 0, 1)) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(arg);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
            // Tag 5 reveals an item: it waits a delay based on its position, animates the
            // AnimatableValue in scope to ComposeHelpers.oneFloatObject() using
            // Dimension2.of(EasingCurve.DEFAULT, 380), and then sets holder to true through
            // MutableStates.A0X.
            case 5:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(arg);
                        // When MutableStates.A0Z returns true for holder, the body ends without
                        // the delay, the animation or the final A0X call.
                        if (MutableStates.A0Z((MutableState) this.holder)) {
                            return Unit.INSTANCE;
                        }
                        int a = this.index;
                        // stagger the reveal by position, capped at ten steps
                        long delay = a > 10 ? 10 : (long) a;
                        // For example, index 3 waits 3 * 80 + 250 = 490 ms, and index 15 is capped
                        // to 10 and waits 1050 ms.
                        long duration = delay * ((long) 80) + ((long) 250);
                        this.state = 1;
                        if (DelayHelper.delay(this, duration) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(arg);
                        break;
                    default:
                        // resumed after the animation finished
                        ResultUnwrapper2.throwOnFailure(arg);
                        MutableStates.A0X(this.holder, true);
                        return Unit.INSTANCE;
                }
                AnimatableValue animatable = (AnimatableValue) this.scope;
                Float valueOf = ComposeHelpers.oneFloatObject();
                Dimension2 dimension = Dimension2.of(EasingCurve.DEFAULT, 380);
                // If the animation suspends, the resume in state 2 goes to the default branch,
                // which makes the same A0X call as the path below.
                this.state = 2;
                if (AnimatableValue.runAnimation(animatable, dimension, valueOf, this) == suspended) {
                    return suspended;
                }
                MutableStates.A0X(this.holder, true);
                return Unit.INSTANCE;
            // Tag 6 renders one PDF page into a bitmap and returns it directly without suspending;
            // when the document's renderer is null the result is null.
            case 6:
                switch (this.state) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(arg);
                        PdfDocumentHolder document = (PdfDocumentHolder) this.scope;
                        int pageIndex = ((PdfPageRef) this.holder).pageIndex;
                        int requestedWidth = this.index;
                        Bitmap bitmap;
                        // Open, render and close all happen under document.lock, so code that
                        // synchronizes on the same lock cannot use the renderer while the page is
                        // open; PdfRenderer allows only one open page at a time.
                        synchronized (document.lock) {
                            PdfRenderer renderer = document.renderer;
                            bitmap = null;
                            if (renderer != null) {
                                PdfRenderer.Page page = renderer.openPage(pageIndex);
                                // A width below 1 is raised to 1, and the page width is floored at
                                // 1 so the aspect ratio never divides by zero.
                                int targetWidth = requestedWidth < 1 ? 1 : requestedWidth;
                                try {
                                    double targetWidth2 = (double) targetWidth;
                                    double pageHeight = (double) page.getHeight();
                                    double pageWidth = (double) page.getWidth();
                                    double pageWidth2 = pageWidth < 1.0d ? 1.0d : pageWidth;
                                    double targetHeight = (pageHeight / pageWidth2) * targetWidth2;
                                    double targetHeight2 = targetHeight < 1.0d ? 1.0d : targetHeight;
                                    // keep the bitmap within 8192 px height and 8M pixels
                                    double scale = Math.min(1.0d, Math.min(8192.0d / targetHeight2, Math.sqrt(8388608.0d / (targetWidth2 * targetHeight2))));
                                    // Example for a 612x792 page: width 1080 gives a height of
                                    // about 1397.6 and about 1.5M pixels, so scale is 1 and the
                                    // bitmap is 1080x1397. Width 4000 gives a height of about
                                    // 5176.5 and about 20.7M pixels, so scale is about 0.6365 and
                                    // the bitmap is about 2546x3294. The int casts truncate.
                                    bitmap = Bitmap.createBitmap((int) (targetWidth2 * scale < 1.0d ? 1.0d : targetWidth2 * scale), (int) (targetHeight2 * scale < 1.0d ? 1.0d : targetHeight2 * scale), Bitmap.Config.ARGB_8888);
                                    // Filling with -1, opaque white, first makes areas the page
                                    // leaves transparent appear white.
                                    bitmap.eraseColor(-1);
                                    page.render(bitmap, null, null, 1);
                                } catch (Throwable th2) {
                                    // On failure the page is closed through
                                    // CloseUtils.closeFinally with the original throwable, which
                                    // is then rethrown; on success the page is closed after the
                                    // try.
                                    try {
                                        throw th2;
                                    } catch (Throwable th3) {
                                        CloseUtils.closeFinally(page, th2);
                                        throw th3;
                                    }
                                }
                                page.close();
                            }
                        }
                        return bitmap;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
            // Any other tag builds a single-element flow from a LayoutStateProbe over scope and
            // index, wraps it with FlowCollectorFactory.wrap, and collects it into a FlowMapperSix
            // that forwards to holder wrapped by FlowCollectorWrapper.
            default:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(arg);
                        Object owner = this.scope;
                        int c = this.index;
                        FlowCollector4 flow = FlowCollectorFactory.wrap(FlowBuilders.flowOf(new LayoutStateProbe(owner, c, 7)));
                        FlowCollectorWrapper downstreamFlow = FlowCollectorWrapper.wrap(this.holder, 94);
                        this.state = 1;
                        if (flow.collect(new FlowMapperSix(downstreamFlow, 70), this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(arg);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Tags 0 and 2 keep only scope; tag 3 takes its new scope from obj and keeps holder and
        // index; every other tag copies scope, holder and index as they are.
        switch (this.tag) {
            case 0:
                return new ShoppingCartContinuation(this.scope, completion, 0);
            case 2:
                return new ShoppingCartContinuation(this.scope, completion, 2);
            case 3:
                ShoppingCartContinuation wrappedCompletion = new ShoppingCartContinuation((Disposer) this.holder, completion, this.index);
                wrappedCompletion.scope = obj;
                return wrappedCompletion;
            case 5:
                return new ShoppingCartContinuation(this.scope, this.holder, completion, this.index, 5);
            case 6:
                return new ShoppingCartContinuation(this.scope, this.holder, completion, this.index, 6);
            default:
                return new ShoppingCartContinuation(this.scope, this.holder, completion, this.index, this.tag);
        }
    }
}
