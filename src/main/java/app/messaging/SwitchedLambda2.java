/*
 * Maps a numeric case ID plus one receiver object to a zero-argument function. invoke() switches
 * on caseId, casts receiver to the type that case expects, and runs that case's body. Most cases
 * return at once. Cases that build a new configuration or handler object store it in result and
 * break, which sends them through a shared volatile write before returning. Both fields are final,
 * so one instance always runs the same body against the same object. The static factories wrap new
 * instances for callers, and cases 71 and 107 use them to chain cases 81 and 108 onto objects they
 * have just built.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidPlatformTextInputSession;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.common.browsermobileconfig.facebook.FBBrowserMobileConfig;
import com.facebook.browser.common.browsermobileconfig.facebook.MsgrBrowserMobileConfig;
import com.facebook.browser.lite.BrowserLiteActivity;
import com.facebook.browser.lite.BrowserLiteWebChromeClient;
import com.facebook.browser.lite.chrome.container.BondiBrowserHeader;
import com.facebook.browser.lite.views.BrowserLiteErrorScreen;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Shared implementation of many zero-argument lambdas; {@link #caseId} selects the body.
 */
public final class SwitchedLambda2 extends LambdaBase implements Function0 {

    /**
     * Selects which switch branch invoke() runs and is fixed at construction. IDs with no matching
     * case, such as 158 and 164, fall to the default branch instead of failing.
     */
    public final int caseId;

    /**
     * Object the chosen case reads from or acts on. Its required type differs per case and is
     * checked only by the cast inside invoke(), so a receiver of the wrong type fails with a
     * ClassCastException on the first call, not at construction. It can be null only for cases
     * that never read it, such as 81, 105, 114 and 148.
     */
    public final Object receiver;

    /**
     * Stores the pair without validating it. An unknown case ID is only noticed when invoke()
     * reaches the default branch.
     */
    public SwitchedLambda2(Object obj, int i) {
        super(0);
        this.caseId = i;
        this.receiver = obj;
    }

    /**
     * Defaults to case 105 with a null receiver. Case 105 maps a null receiver to
     * EmptyValue.INSTANCE, so every invoke() on an instance built here returns that value.
     */
    public SwitchedLambda2() {
        super(0);
        this.caseId = 105;
        this.receiver = null;
    }

    /**
     * Shared helper for the FBBrowserMobileConfig session cases. It reads fbUserSession from the
     * receiver and passes it through Preconditions2.checkNotNull before returning it. It is static
     * and takes the lambda as an argument, so it reads that lambda's receiver. Calling it for a
     * case whose receiver is not an FBBrowserMobileConfig fails at the cast.
     */
    public static FbUserSession requireFbUserSession(SwitchedLambda2 switchedLambda2) {
        FbUserSession fbUserSession = ((FBBrowserMobileConfig) switchedLambda2.receiver).fbUserSession;
        Preconditions2.checkNotNull(fbUserSession);
        return fbUserSession;
    }

    /**
     * Runs the body for caseId. Branches that return directly skip the trailing volatile write.
     * Only branches that assign result and break reach that write, and those are exactly the
     * branches that fill fields on a freshly created object. An unknown ID returns
     * CollectionFactory.emptyResult() rather than throwing.
     */
    @Override
    public Object invoke() {
        Object result;
        switch (this.caseId) {
            case 0:
                {
                    // The result is true only when the current state and the target state are both
                    // PostExit. Any other pair gives false, including a current state of PostExit
                    // with a different target.
                    ChangeListHolder holder = (ChangeListHolder) this.receiver;
                    Object current = SeekableTransitionHolder.currentState(holder);
                    VisibilityPhase postExit = VisibilityPhase.PostExit;
                    boolean z;
                    if (current == postExit) {
                        Object target = holder.targetState.getValue();
                        z = true;
                        if (target != postExit) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 1:
            case 2:
                // Cases 1 and 2 share one body, and both delegate to compute() on the receiver.
                return ((ValueSource) this.receiver).compute();
            case 3:
            case 4:
                // Both IDs hand the receiver to ResultWrapper.markUsed and then return a unit
                // value. The receiver is not read in any other way.
                ResultWrapper.markUsed(this.receiver);
                return CollectionFactory.unit();
            case 5:
                return ((BrowserSettings) this.receiver).forValue(125.0f);
            case 6:
                {
                    // The continuation is taken from the snackbar entry's value, which the cast
                    // requires to be a ValuePair.
                    CancellableContinuation continuation = ((ValuePair) ((SnackbarEntry) this.receiver)).value;
                    // Only an active continuation is resumed, so an entry that was already resumed
                    // or cancelled is left alone. Resuming a kotlinx continuation that has already
                    // been resumed throws.
                    if (continuation.isActive()) {
                        continuation.resumeWith(SnackbarOutcome.Dismissed);
                    }
                    return CollectionFactory.unit();
                }
            case 7:
                {
                    // Identical to case 6, except that it resumes with ActionPerformed instead of
                    // Dismissed.
                    CancellableContinuation continuation = ((ValuePair) ((SnackbarEntry) this.receiver)).value;
                    if (continuation.isActive()) {
                        continuation.resumeWith(SnackbarOutcome.ActionPerformed);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                // Reads the A06 holder at call time, so each invoke returns its latest value.
                return ((AnchoredDraggableState) this.receiver).A06.getValue();
            case 9:
                {
                    AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) this.receiver;
                    // Reads A06 and A0B once each and builds a new pair from them on every call.
                    return Pair2.of(anchoredDraggableState.A06.getValue(), anchoredDraggableState.A0B.getValue());
                }
            case 10:
                {
                    AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) this.receiver;
                    // A non-null A08 value wins outright. The anchor search below runs only when
                    // A08 is null.
                    Object value = anchoredDraggableState.A08.getValue();
                    if (value == null) {
                        float offset = anchoredDraggableState.A05.floatValue();
                        MutableState state = anchoredDraggableState.A07;
                        // A NaN offset means there is no position to compare. In that case the
                        // final fallback returns A07's value unchanged.
                        if (!Float.isNaN(offset)) {
                            Object current = state.getValue();
                            AnchorMap anchors = MutableState.A0F(anchoredDraggableState);
                            float position = anchors.positionOf(current);
                            // sign is -1 when the current anchor lies below the offset, 0 when
                            // equal and 1 when above. For example, position 100 with offset 40
                            // gives 1. Offset 100 gives 0, which skips the search and keeps the
                            // current anchor.
                            int sign = position < offset ? -1 : position == offset ? 0 : 1;
                            // Pick the closest anchor in the direction of travel, else stay on the current one.
                            if (sign != 0 && !Float.isNaN(position)) {
                                // The search starts from the raw offset and uses the sign's
                                // positivity as its direction flag. A null result means no anchor
                                // qualified, so execution falls through and the current anchor is
                                // kept.
                                Object closest = anchors.closestAnchor(offset, RuntimeHelpers.isPositive(sign));
                                if (closest != null) {
                                    return closest;
                                }
                            }
                            return current;
                        }
                        return state.getValue();
                    }
                    return value;
                }
            case 11:
                {
                    AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) this.receiver;
                    // The positions of the A07 and A09 anchors define the span. distance is
                    // signed, so when the target lies below the start the negative span cancels
                    // the negative numerator and the fraction still runs forward.
                    float start = MutableState.A0F(anchoredDraggableState).positionOf(anchoredDraggableState.A07.getValue());
                    float distance = MutableState.A0F(anchoredDraggableState).positionOf(anchoredDraggableState.A09.getValue()) - start;
                    float abs = Math.abs(distance);
                    float fraction = 1.0f;
                    // A span that is NaN, or whose size is at most 1e-6, counts as already arrived
                    // and returns 1.0. This also avoids dividing by zero when both anchors share a
                    // position.
                    if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                        // Worked example: start 0, target 200 and offset 50 give 50/200 = 0.25.
                        // Reversed, start 200, target 0 and offset 150 give -50/-200 = 0.25.
                        // Progress under 1e-6 snaps to 0, so offset -10 gives 0. Progress over
                        // 0.999999 leaves fraction at 1.0, so offset 250 gives 1.0.
                        float progress = (anchoredDraggableState.A02() - start) / distance;
                        if (progress < 1.0E-6f) {
                            fraction = 0.0f;
                        } else if (!(progress > 0.999999f)) {
                            fraction = progress;
                        }
                    }
                    return fraction;
                }
            case 12:
                {
                    AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) this.receiver;
                    // Follows the same order of checks as case 10. The difference is that a
                    // non-NaN offset is resolved by AnchoredDraggableState.A01, called with the
                    // current A07 value and 0.0f, instead of by the inline search.
                    Object value = anchoredDraggableState.A08.getValue();
                    if (value == null) {
                        float offset = anchoredDraggableState.A05.floatValue();
                        MutableState state = anchoredDraggableState.A07;
                        if (!Float.isNaN(offset)) {
                            return AnchoredDraggableState.A01(anchoredDraggableState, state.getValue(), offset, 0.0f);
                        }
                        return state.getValue();
                    }
                    return value;
                }
            case 13:
                {
                    CallbackNode node = (CallbackNode) this.receiver;
                    // Hands the node itself to the node's own onInvoke callback.
                    node.onInvoke.invoke(node);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    TextInputNode node = (TextInputNode) this.receiver;
                    // The holder is created on first use and stored on the node, so later calls
                    // return the same instance.
                    SessionHolder holder = node.sessionHolder;
                    if (holder == null) {
                        holder = new SessionHolder(0);
                        node.sessionHolder = holder;
                    }
                    // The input service is looked up only when the holder has none. The cast
                    // requires requireOwner to return an AndroidComposeView. reset() runs before
                    // the new service is stored, so whatever the holder kept before is reset
                    // before it is bound again.
                    if (holder.inputService == null) {
                        PlatformInputService service = ((AndroidComposeView) ScrollStateProvider.requireOwner(node)).A0g;
                        holder.reset();
                        holder.inputService = service;
                    }
                    return holder;
                }
            case 15:
                {
                    EventEmitterNode node = (EventEmitterNode) this.receiver;
                    Unit unit = Unit.INSTANCE;
                    // Emits Unit on the node's channel and returns that same Unit.
                    node.channel.emit(unit);
                    return unit;
                }
            case 16:
                // Passes a null first argument together with the session's A03 to
                // JobHelpers.cancel.
                JobHelpers.cancel(null, ((AndroidPlatformTextInputSession) this.receiver).A03);
                return Unit.INSTANCE;
            case 17:
                {
                    // Cases 17 and 18 differ only in which callback receives the holder's view:
                    // case 17 uses the start callback and case 18 the end callback.
                    ViewCallbackHolder holder = (ViewCallbackHolder) this.receiver;
                    View view = holder.view;
                    holder.startCallback.invoke(view);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ViewCallbackHolder holder = (ViewCallbackHolder) this.receiver;
                    View view = holder.view;
                    holder.endCallback.invoke(view);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    FormFieldView formFieldView = (FormFieldView) this.receiver;
                    // The result is true only when the field state exists, reports isReady(), and
                    // a field value is present. A null state, a state that is not ready, or a null
                    // value each give false.
                    VectorMath state = (VectorMath) formFieldView.fieldState.getValue();
                    boolean z;
                    if (state != null && state.isReady()) {
                        Object value = formFieldView.fieldValue.getValue();
                        z = true;
                        if (value == null) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 20:
                {
                    // Reads the process-wide lifecycle, not the lifecycle of a single activity or
                    // fragment.
                    Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
                    // When the process is below STARTED (CREATED, INITIALIZED or DESTROYED), the
                    // receiver is notified immediately, before the observer is registered.
                    if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        ((MutableStateHolder2) this.receiver).notifyStopped();
                    }
                    // The observer wraps the same receiver and is registered on the process
                    // lifecycle. The lifecycle and this exact observer are then handed to
                    // ConnectorBrowserAction.create, and the result is wrapped for the caller.
                    LifecycleStateObserver observer = new LifecycleStateObserver(this.receiver, 1);
                    lifecycle.addObserver(observer);
                    ConnectorBrowserAction action = ConnectorBrowserAction.create(lifecycle, observer, 4);
                    return new ProviderWrapper2(action);
                }
            case 21:
                ((StartupTask) this.receiver).run();
                return Unit.INSTANCE;
            case 22:
                {
                    // This is the pattern shared by most session-config cases. It requires the
                    // receiver's fbUserSession before constructing the config, assigns the
                    // session, and then breaks, so the volatile write runs before the config is
                    // returned.
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig22 config = new UserSessionConfig22();
                    config.session = session;
                    result = config;
                    break;
                }
            case 23:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig23 config = new UserSessionConfig23();
                    config.session = session;
                    result = config;
                    break;
                }
            case 24:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig24 config = new UserSessionConfig24();
                    config.session = session;
                    result = config;
                    break;
                }
            case 25:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig25 config = new UserSessionConfig25();
                    config.session = session;
                    result = config;
                    break;
                }
            case 26:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig26 config = new UserSessionConfig26();
                    config.session = session;
                    result = config;
                    break;
                }
            case 27:
                {
                    // Variant of the session pattern that reads foaUserSession, typed as
                    // TitleProvider, instead of fbUserSession. Cases 32, 34, 39, 45, 54, 72 and 75
                    // repeat this shape with their own config types.
                    TitleProvider titleProvider = ((FBBrowserMobileConfig) this.receiver).foaUserSession;
                    Preconditions2.checkNotNull(titleProvider);
                    FoaSessionConfig27 config = new FoaSessionConfig27();
                    config.session = titleProvider;
                    result = config;
                    break;
                }
            case 28:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig28 config = new UserSessionConfig28();
                    config.session = session;
                    result = config;
                    break;
                }
            case 29:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig29 config = new UserSessionConfig29();
                    config.session = session;
                    result = config;
                    break;
                }
            case 30:
                // Passes foaUserSession straight to the gate constructor and returns directly, so
                // this case does not go through the trailing volatile write.
                return new ClickIdPoolGate(((FBBrowserMobileConfig) this.receiver).foaUserSession);
            case 31:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig31 config = new UserSessionConfig31();
                    config.session = session;
                    result = config;
                    break;
                }
            case 32:
                {
                    TitleProvider titleProvider = ((FBBrowserMobileConfig) this.receiver).foaUserSession;
                    PrefKey prefKey = FoaSessionConfig32.prefKey;
                    Preconditions2.checkNotNull(titleProvider);
                    FoaSessionConfig32 config = new FoaSessionConfig32();
                    config.session = titleProvider;
                    result = config;
                    break;
                }
            case 33:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig33 config = new UserSessionConfig33();
                    config.session = session;
                    result = config;
                    break;
                }
            case 34:
                {
                    TitleProvider titleProvider = ((FBBrowserMobileConfig) this.receiver).foaUserSession;
                    Preconditions2.checkNotNull(titleProvider);
                    FoaSessionConfig34 config = new FoaSessionConfig34();
                    config.session = titleProvider;
                    result = config;
                    break;
                }
            case 35:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig35 config = new UserSessionConfig35();
                    config.session = session;
                    result = config;
                    break;
                }
            case 36:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig36 config = new UserSessionConfig36();
                    config.session = session;
                    result = config;
                    break;
                }
            case 37:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig37 config = new UserSessionConfig37();
                    config.session = session;
                    result = config;
                    break;
                }
            case 38:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig38 config = new UserSessionConfig38();
                    config.session = session;
                    result = config;
                    break;
                }
            case 39:
                {
                    TitleProvider titleProvider = ((FBBrowserMobileConfig) this.receiver).foaUserSession;
                    Preconditions2.checkNotNull(titleProvider);
                    FoaSessionConfig39 config = new FoaSessionConfig39();
                    config.session = titleProvider;
                    result = config;
                    break;
                }
            case 40:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig40 config = new UserSessionConfig40();
                    config.session = session;
                    result = config;
                    break;
                }
            case 41:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig41 config = new UserSessionConfig41();
                    config.session = session;
                    result = config;
                    break;
                }
            case 42:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig42 config = new UserSessionConfig42();
                    config.session = session;
                    result = config;
                    break;
                }
            case 43:
                // Reads a flag from the receiver under a fixed numeric key. Cases 128 and 129 do
                // the same with their own keys.
                return MobileConfigHelpers.readFlag((ConfigOwner) this.receiver, 36316860476369980L);
            case 44:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig44 config = new UserSessionConfig44();
                    config.session = session;
                    result = config;
                    break;
                }
            case 45:
                {
                    TitleProvider titleProvider = ((FBBrowserMobileConfig) this.receiver).foaUserSession;
                    Preconditions2.checkNotNull(titleProvider);
                    FoaSessionConfig45 config = new FoaSessionConfig45();
                    config.session = titleProvider;
                    result = config;
                    break;
                }
            case 46:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig46 config = new UserSessionConfig46();
                    config.session = session;
                    result = config;
                    break;
                }
            case 47:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig47 config = new UserSessionConfig47();
                    config.session = session;
                    result = config;
                    break;
                }
            case 48:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig48 config = new UserSessionConfig48();
                    config.session = session;
                    result = config;
                    break;
                }
            case 49:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig49 config = new UserSessionConfig49();
                    config.session = session;
                    result = config;
                    break;
                }
            case 50:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig50 config = new UserSessionConfig50();
                    config.session = session;
                    result = config;
                    break;
                }
            case 51:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig51 config = new UserSessionConfig51();
                    config.session = session;
                    result = config;
                    break;
                }
            case 52:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig52 config = new UserSessionConfig52();
                    config.session = session;
                    result = config;
                    break;
                }
            case 53:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig53 config = new UserSessionConfig53();
                    config.session = session;
                    result = config;
                    break;
                }
            case 54:
                {
                    TitleProvider titleProvider = ((FBBrowserMobileConfig) this.receiver).foaUserSession;
                    Preconditions2.checkNotNull(titleProvider);
                    FoaSessionConfig54 config = new FoaSessionConfig54();
                    config.session = titleProvider;
                    result = config;
                    break;
                }
            case 55:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig55 config = new UserSessionConfig55();
                    config.session = session;
                    result = config;
                    break;
                }
            case 56:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig56 config = new UserSessionConfig56();
                    config.session = session;
                    result = config;
                    break;
                }
            case 57:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig57 config = new UserSessionConfig57();
                    config.session = session;
                    result = config;
                    break;
                }
            case 58:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig58 config = new UserSessionConfig58();
                    config.session = session;
                    result = config;
                    break;
                }
            case 59:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig59 config = new UserSessionConfig59();
                    config.session = session;
                    result = config;
                    break;
                }
            case 60:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig60 config = new UserSessionConfig60();
                    config.session = session;
                    result = config;
                    break;
                }
            case 61:
                {
                    // Still requires fbUserSession to be present, but the config built here is
                    // filled from MobileConfigProvider.getConfig() rather than from that session.
                    Preconditions2.checkNotNull(((FBBrowserMobileConfig) this.receiver).fbUserSession);
                    UserSessionConfig61 config = new UserSessionConfig61();
                    config.mobileConfig = MobileConfigProvider.getConfig();
                    result = config;
                    break;
                }
            case 62:
                {
                    FbUserSession session = requireFbUserSession(this);
                    // Case 91 builds this same SharedSessionConfig type from the other receiver
                    // type.
                    SharedSessionConfig config = new SharedSessionConfig();
                    config.session = session;
                    result = config;
                    break;
                }
            case 63:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig63 config = new UserSessionConfig63();
                    config.session = session;
                    result = config;
                    break;
                }
            case 64:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig64 config = new UserSessionConfig64();
                    config.session = session;
                    result = config;
                    break;
                }
            case 65:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig65 config = new UserSessionConfig65();
                    config.session = session;
                    result = config;
                    break;
                }
            case 66:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig66 config = new UserSessionConfig66();
                    config.session = session;
                    result = config;
                    break;
                }
            case 67:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig67 config = new UserSessionConfig67();
                    config.session = session;
                    result = config;
                    break;
                }
            case 68:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig68 config = new UserSessionConfig68();
                    config.session = session;
                    result = config;
                    break;
                }
            case 69:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig69 config = new UserSessionConfig69();
                    config.session = session;
                    result = config;
                    break;
                }
            case 70:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig70 config = new UserSessionConfig70();
                    config.session = session;
                    result = config;
                    break;
                }
            case 71:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig71 config = new UserSessionConfig71();
                    config.session = session;
                    // Attaches a holder built by lazy() with this config as receiver and case 81
                    // as the body. Case 81 never reads its receiver, so the config is only carried
                    // by that lambda and not used by it.
                    config.lazyValue = lazy(config, 81);
                    result = config;
                    break;
                }
            case 72:
                {
                    TitleProvider titleProvider = ((FBBrowserMobileConfig) this.receiver).foaUserSession;
                    Preconditions2.checkNotNull(titleProvider);
                    FoaSessionConfig72 config = new FoaSessionConfig72();
                    config.session = titleProvider;
                    result = config;
                    break;
                }
            case 73:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig73 config = new UserSessionConfig73();
                    config.session = session;
                    result = config;
                    break;
                }
            case 74:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig74 config = new UserSessionConfig74();
                    config.session = session;
                    result = config;
                    break;
                }
            case 75:
                {
                    TitleProvider titleProvider = ((FBBrowserMobileConfig) this.receiver).foaUserSession;
                    Preconditions2.checkNotNull(titleProvider);
                    FoaSessionConfig75 config = new FoaSessionConfig75();
                    config.session = titleProvider;
                    result = config;
                    break;
                }
            case 76:
                {
                    TitleProvider titleProvider = ((FBBrowserMobileConfig) this.receiver).foaUserSession;
                    Preconditions2.checkNotNull(titleProvider);
                    FoaSessionConfig76 config = new FoaSessionConfig76();
                    config.provider = titleProvider;
                    // The cast requires the TitleProvider to also be an FbUserSession, and a
                    // ClassCastException results otherwise. The same object ends up in both
                    // fields.
                    config.userSession = (FbUserSession) titleProvider;
                    result = config;
                    break;
                }
            case 77:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig77 config = new UserSessionConfig77();
                    config.session = session;
                    result = config;
                    break;
                }
            case 78:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig78 config = new UserSessionConfig78();
                    config.session = session;
                    result = config;
                    break;
                }
            case 79:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig79 config = new UserSessionConfig79();
                    config.session = session;
                    result = config;
                    break;
                }
            case 80:
                {
                    FbUserSession session = requireFbUserSession(this);
                    UserSessionConfig80 config = new UserSessionConfig80();
                    config.session = session;
                    result = config;
                    break;
                }
            case 81:
                {
                    // Fetches the experiment string under a fixed key with the DEFAULT options and
                    // requires it to be non-null before any splitting starts.
                    ExperimentConfig experimentConfig = MobileConfigProvider.getExperimentConfig();
                    MobileConfigOptions options = MobileConfigOptions.DEFAULT;
                    String value = ((MobileConfigUnsafeContext) experimentConfig).getString(options, 72905502187323922L);
                    Preconditions2.checkNotNullValue(value);
                    // Comma-separated config value, parsed entry by entry.
                    List parts = StringUtils.split(value, new char[1], ',');
                    // The output list is sized from the parts list, and each part is parsed by
                    // NumberParsing.parse in order. For example, parts "3" and "10" yield two
                    // parsed entries in that order.
                    ArrayList parsed = ListCopier2.arrayListFor(parts);
                    Iterator iterator = parts.iterator();
                    while (iterator.hasNext()) {
                        parsed.add(NumberParsing.parse(CollectionFactory.nextString(iterator)));
                    }
                    // The second pass copies the parsed entries into a fresh list before
                    // ListUtils.toList converts it. The loop relies on CollectionAdd.addNext to
                    // advance the iterator, because nothing else in the loop body does.
                    ArrayList collected = CollectionFactory.newArrayList();
                    Iterator parsedIterator = parsed.iterator();
                    while (parsedIterator.hasNext()) {
                        CollectionAdd.addNext(collected, parsedIterator);
                    }
                    return ListUtils.toList(collected);
                }
            case 82:
                {
                    // Cases 82 to 93 mirror the earlier session patterns for
                    // MsgrBrowserMobileConfig receivers. They read fbUserSession or foaUserSession
                    // directly, because requireFbUserSession would cast the receiver to
                    // FBBrowserMobileConfig and fail.
                    FbUserSession session = ((MsgrBrowserMobileConfig) this.receiver).fbUserSession;
                    Preconditions2.checkNotNull(session);
                    MsgrUserSessionConfig82 config = new MsgrUserSessionConfig82();
                    config.session = session;
                    result = config;
                    break;
                }
            case 83:
                {
                    TitleProvider titleProvider = ((MsgrBrowserMobileConfig) this.receiver).foaUserSession;
                    Preconditions2.checkNotNull(titleProvider);
                    MsgrFoaSessionConfig83 config = new MsgrFoaSessionConfig83();
                    config.session = titleProvider;
                    result = config;
                    break;
                }
            case 84:
                // Passes foaUserSession to the gate without going through the null check used by
                // its neighbours, and returns directly, bypassing the trailing volatile write.
                return new MsgrSessionGate(((MsgrBrowserMobileConfig) this.receiver).foaUserSession);
            case 85:
                {
                    FbUserSession session = ((MsgrBrowserMobileConfig) this.receiver).fbUserSession;
                    Preconditions2.checkNotNull(session);
                    MsgrUserSessionConfig85 config = new MsgrUserSessionConfig85();
                    config.session = session;
                    result = config;
                    break;
                }
            case 86:
                {
                    TitleProvider titleProvider = ((MsgrBrowserMobileConfig) this.receiver).foaUserSession;
                    Preconditions2.checkNotNull(titleProvider);
                    MsgrFoaSessionConfig86 config = new MsgrFoaSessionConfig86();
                    config.session = titleProvider;
                    result = config;
                    break;
                }
            case 87:
                {
                    TitleProvider titleProvider = ((MsgrBrowserMobileConfig) this.receiver).foaUserSession;
                    Preconditions2.checkNotNull(titleProvider);
                    MsgrFoaSessionConfig87 config = new MsgrFoaSessionConfig87();
                    config.session = titleProvider;
                    result = config;
                    break;
                }
            case 88:
                {
                    TitleProvider titleProvider = ((MsgrBrowserMobileConfig) this.receiver).foaUserSession;
                    Preconditions2.checkNotNull(titleProvider);
                    MsgrFoaSessionConfig88 config = new MsgrFoaSessionConfig88();
                    config.session = titleProvider;
                    result = config;
                    break;
                }
            case 89:
                {
                    TitleProvider titleProvider = ((MsgrBrowserMobileConfig) this.receiver).foaUserSession;
                    Preconditions2.checkNotNull(titleProvider);
                    MsgrFoaSessionConfig89 config = new MsgrFoaSessionConfig89();
                    config.session = titleProvider;
                    result = config;
                    break;
                }
            case 90:
                {
                    FbUserSession session = ((MsgrBrowserMobileConfig) this.receiver).fbUserSession;
                    Preconditions2.checkNotNull(session);
                    MsgrUserSessionConfig90 config = new MsgrUserSessionConfig90();
                    config.session = session;
                    // enabled is computed once here, after the session has been assigned, and
                    // stored on the same config before it is published.
                    config.enabled = config.isEnabled();
                    result = config;
                    break;
                }
            case 91:
                {
                    FbUserSession session = ((MsgrBrowserMobileConfig) this.receiver).fbUserSession;
                    Preconditions2.checkNotNull(session);
                    SharedSessionConfig config = new SharedSessionConfig();
                    config.session = session;
                    result = config;
                    break;
                }
            case 92:
                {
                    TitleProvider titleProvider = ((MsgrBrowserMobileConfig) this.receiver).foaUserSession;
                    Preconditions2.checkNotNull(titleProvider);
                    MsgrFoaSessionConfig92 config = new MsgrFoaSessionConfig92();
                    config.session = titleProvider;
                    result = config;
                    break;
                }
            case 93:
                {
                    TitleProvider titleProvider = ((MsgrBrowserMobileConfig) this.receiver).foaUserSession;
                    Preconditions2.checkNotNull(titleProvider);
                    MsgrFoaSessionConfig93 config = new MsgrFoaSessionConfig93();
                    config.session = titleProvider;
                    result = config;
                    break;
                }
            case 94:
                {
                    // Cases 94 to 97 each dispatch a different singleton event to the receiver
                    // controller and return Unit.
                    FlowController controller = (FlowController) this.receiver;
                    FlowController.dispatch(FlowEvent94.INSTANCE, controller);
                    return Unit.INSTANCE;
                }
            case 95:
                {
                    FlowController controller = (FlowController) this.receiver;
                    FlowController.dispatch(FlowEvent95.INSTANCE, controller);
                    return Unit.INSTANCE;
                }
            case 96:
                {
                    FlowController controller = (FlowController) this.receiver;
                    FlowController.dispatch(FlowEvent96.INSTANCE, controller);
                    return Unit.INSTANCE;
                }
            case 97:
                {
                    FlowController controller = (FlowController) this.receiver;
                    FlowController.dispatch(FlowEvent97.INSTANCE, controller);
                    return Unit.INSTANCE;
                }
            case 98:
                // Returns whatever the receiver's result supplier yields at the moment of the
                // call.
                return ((SearchResultsController) this.receiver).resultSupplier.invoke();
            case 99:
                {
                    SearchResultsController controller = (SearchResultsController) this.receiver;
                    // The query is pulled from the supplier at logging time, and the cast requires
                    // that supplier to yield a String. Cases 99 and 100 differ only in PRIMARY
                    // versus SECONDARY.
                    SearchResultsController.logEvent(controller, ActionEvent.PRIMARY, LazyMode.ALTERNATE, null, (String) controller.querySupplier.invoke());
                    return Unit.INSTANCE;
                }
            case 100:
                {
                    SearchResultsController controller = (SearchResultsController) this.receiver;
                    SearchResultsController.logEvent(controller, ActionEvent.SECONDARY, LazyMode.ALTERNATE, null, (String) controller.querySupplier.invoke());
                    return Unit.INSTANCE;
                }
            case 101:
                {
                    ConnectorTaskState taskState = (ConnectorTaskState) this.receiver;
                    // Sends the negation of the current expanded flag, so each invoke asks the
                    // listener for the opposite state. The other four arguments are null.
                    taskState.listener.update(!taskState.expanded, null, null, null, null);
                    return Unit.INSTANCE;
                }
            case 102:
                // Calls get() on the receiver's provider every time, so what is returned depends
                // on that provider.
                return ((TraceWriter) this.receiver).provider.get();
            case 103:
                // Looks up a service by fixed ID for the receiver's session and asks it for the
                // OAuth config.
                return ((BrowserConfig2) ServiceLocator4.get(((OAuthHost) this.receiver).session, 98394)).getOAuthConfig();
            case 104:
                // Resolves a scope for the receiver's session and then looks up a service by fixed
                // ID within it.
                return ServiceLocator4.get(ComposeHelpers.resolver().forSession(((BrowserSessionHolder) this.receiver).session), 98411);
            case 105:
                {
                    Object obj = this.receiver;
                    // A null receiver, which the no-argument constructor always gives, maps to
                    // EmptyValue.INSTANCE. Any other receiver is returned as is.
                    if (obj == null) {
                        return EmptyValue.INSTANCE;
                    }
                    return obj;
                }
            case 106:
                {
                    BrowserLiteErrorScreen browserLiteErrorScreen = (BrowserLiteErrorScreen) this.receiver;
                    // The screen reloads only in DEFAULT mode. In every other mode this case does
                    // nothing but return Unit.
                    if (browserLiteErrorScreen.mode == LazyMode.DEFAULT) {
                        browserLiteErrorScreen.reload();
                    }
                    return Unit.INSTANCE;
                }
            case 107:
                {
                    AccelerateDecelerateInterpolator interpolator = ActivityChromeController.INTERPOLATOR;
                    BrowserLiteActivity activity = (BrowserLiteActivity) this.receiver;
                    // Builds an ActivityChromeController for the receiver activity with scale 1.0.
                    // It wires three callbacks: two from ChromeLambda (IDs 65 and 66) and one from
                    // this class with ID 108, which later reads the fragment of this same
                    // controller.
                    ActivityWindowHelper windowHelper = new ActivityWindowHelper(activity);
                    Preconditions2.checkParameterNotNull(activity, 0);
                    ActivityChromeController controller = new ActivityChromeController();
                    controller.activity = activity;
                    controller.windowHelper = windowHelper;
                    controller.scale = 1.0;
                    ChromeLambda primaryAction = ChromeLambda.create(controller, 65);
                    ChromeLambda secondaryAction = ChromeLambda.create(controller, 66);
                    SwitchedLambda2 enabledCheck = create(controller, 108);
                    ChromeCallbacks callbacks = new ChromeCallbacks();
                    callbacks.activity = activity;
                    callbacks.primaryAction = primaryAction;
                    callbacks.secondaryAction = secondaryAction;
                    callbacks.enabledCheck = enabledCheck;
                    // Volatile writes come before the callbacks are assigned and after configValue
                    // is set. Because this case returns directly, it does its own writes instead
                    // of relying on the one after the switch.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    controller.callbacks = callbacks;
                    // Passes 0 as the second argument of getInt for this fixed key.
                    controller.configValue = ConfigLookup.INSTANCE.getInt(19791876, 0);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return controller;
                }
            case 108:
                {
                    ActivityChromeController controller = (ActivityChromeController) this.receiver;
                    AccelerateDecelerateInterpolator interpolator = ActivityChromeController.INTERPOLATOR;
                    BrowserFragment browserFragment = controller.fragment;
                    BrowserConfig2 browserConfig;
                    EdgeToEdgeConfig edgeToEdgeConfig;
                    boolean z;
                    // A missing link anywhere in the chain (no fragment, no active config or no
                    // edge-to-edge config) yields false. Otherwise the edge-to-edge flag decides.
                    if (browserFragment != null && (browserConfig = browserFragment.getActiveConfig()) != null
                            && (edgeToEdgeConfig = browserConfig.getEdgeToEdgeConfig()) != null) {
                        z = edgeToEdgeConfig.isEnabled();
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 109:
            case 113:
                // Cases 109 and 113 return the same field, read at call time.
                return ((BrowserLiteWebChromeClient) this.receiver).customView;
            case 110:
                {
                    BrowserConfig2 browserConfig = ((BrowserLiteWebChromeClient) this.receiver).fragment.getBrowserConfig();
                    MediaPermissionConfig mediaPermissionConfig;
                    long delay;
                    // Returns the delay from the media permission config, or 0 when the fragment
                    // has no browser config or that config has no media permission part.
                    if (browserConfig != null && (mediaPermissionConfig = browserConfig.getMediaPermissionConfig()) != null) {
                        delay = mediaPermissionConfig.getDelayMs();
                    } else {
                        delay = 0L;
                    }
                    return delay;
                }
            case 111:
                {
                    BrowserConfig2 browserConfig = ((BrowserLiteWebChromeClient) this.receiver).fragment.getBrowserConfig();
                    if (browserConfig != null) {
                        browserConfig.getMediaPermissionConfig();
                    }
                    return Unit.INSTANCE;
                }
            case 112:
                {
                    BrowserLiteWebChromeClient browserLiteWebChromeClient = (BrowserLiteWebChromeClient) this.receiver;
                    CallbackDispatcher dispatcher = browserLiteWebChromeClient.callbackDispatcher;
                    List callbackArgs = browserLiteWebChromeClient.callbackArgs;
                    // Dispatches the "onFullScreenStateExited" callback with
                    // FullScreenExitedConsumer and the client's stored callback arguments.
                    dispatcher.dispatch(FullScreenExitedConsumer.INSTANCE, "onFullScreenStateExited", callbackArgs);
                    return Unit.INSTANCE;
                }
            case 114:
                {
                    // A new single-thread executor is created on every invocation, and its threads
                    // come from BrowserLiteThreadFactory. The caller owns the returned executor
                    // and is responsible for shutting it down.
                    ExecutorService service = Executors.newSingleThreadExecutor(BrowserLiteThreadFactory.INSTANCE);
                    Preconditions2.checkNotNullValue(service);
                    return service;
                }
            case 115:
                return ((BrowserFragment) this.receiver).getBrowserConfig();
            case 116:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                return ((Fragment) this.receiver).requireActivity();
            case 117:
                {
                    BrowserConfig2 browserConfig = ((BrowserChromeState) this.receiver).config;
                    boolean z = false;
                    if (browserConfig != null) {
                        // The result stays false unless both the browser config and its precache
                        // config exist. In that case the precache flag goes through toBoolean as 1
                        // or 0, with false as the fallback.
                        PrecacheConfig precacheConfig = browserConfig.getPrecacheConfig();
                        if (precacheConfig != null) {
                            z = MessagingHelpers2.toBoolean(precacheConfig.isEnabled() ? 1 : 0, false);
                        }
                    }
                    return z;
                }
            case 118:
                // Resolves a config for the receiver's session and returns its SSL error config.
                return ComposeHelpers.configFor(ComposeHelpers.resolver().forSession(((BrowserChromeState) this.receiver).session)).getSslErrorConfig();
            case 119:
                // Reads the current SSL error state, which the cast requires to hold an
                // SslErrorConfig.
                return ((SslErrorConfig) ((BrowserChromeState) this.receiver).sslErrorState.getValue()).isBypassEnabled();
            case 120:
                return ComposeHelpers.resolver().forSession(((BrowserServices) this.receiver).session);
            case 121:
                // Cases 121 to 123 resolve the same lazily held session and look up different
                // services by fixed ID.
                return ServiceLocator4.get((TitleProvider) ((BrowserServices) this.receiver).lazySession.getValue(), 98371);
            case 122:
                return ServiceLocator4.get((TitleProvider) ((BrowserServices) this.receiver).lazySession.getValue(), 98411);
            case 123:
                return ServiceLocator4.get((TitleProvider) ((BrowserServices) this.receiver).lazySession.getValue(), 98304);
            case 124:
                // Resolves a scope from the receiver context rather than from a session.
                return ComposeHelpers.resolver().forContext((Context) this.receiver);
            case 125:
                return MediaPermissionGranter.resolve((MediaPermissionGranter) this.receiver);
            case 126:
                // Reports the named field as uninitialized and throws. Like cases 127, 130 and
                // 131, this case never returns a value, because the throw follows even if the
                // first call returns.
                Preconditions2.throwUninitialized("shopifyManager");
                throw ExceptionFactory.createAndThrow();
            case 127:
                Preconditions2.throwUninitialized("shopifyLogger");
                throw ExceptionFactory.createAndThrow();
            case 128:
                return MobileConfigHelpers.readFlag((ConfigOwner) this.receiver, 36322113220920733L);
            case 129:
                return MobileConfigHelpers.readFlag((ConfigOwner) this.receiver, 36322113220986270L);
            case 130:
                Preconditions2.throwUninitialized("stripeLogger");
                throw ExceptionFactory.createAndThrow();
            case 131:
                Preconditions2.throwUninitialized("stripeManager");
                throw ExceptionFactory.createAndThrow();
            case 132:
                {
                    BrowserConfig2 browserConfig = ((AgenticEntryPointItem) this.receiver).config;
                    if (browserConfig != null) {
                        InfoHubConfig infoHubConfig = browserConfig.getInfoHubConfig();
                        if (infoHubConfig != null) {
                            // Sharing options come from the info hub config, and COLORED is the
                            // fallback when the browser config or its info hub part is absent.
                            // Case 142 repeats this for a different receiver type.
                            return infoHubConfig.getSharingOptions();
                        }
                    }
                    return InfoHubStyle.COLORED;
                }
            case 133:
                // Cases 133 and 134 return fixed values, an empty string and zero, after passing
                // the receiver to markUsed.
                ResultWrapper.markUsed(this.receiver);
                return "";
            case 134:
                ResultWrapper.markUsed(this.receiver);
                return 0;
            case 135:
                ((ActionItem) this.receiver).onClick.invoke();
                return Unit.INSTANCE;
            case 136:
                // Resolves a scope from the receiver's context and returns its attention framework
                // config.
                return ComposeHelpers.configFor(ComposeHelpers.resolver().forContext(((AttentionHost) this.receiver).context)).getAttentionFrameworkConfig();
            case 137:
                {
                    FadeController fadeController = (FadeController) this.receiver;
                    // Cancels a running animator before dropping it, then clears the view
                    // reference as well, so the controller holds neither afterwards.
                    Animator animator = fadeController.animator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    fadeController.animator = null;
                    fadeController.view = null;
                    return Unit.INSTANCE;
                }
            case 138:
                {
                    Registration registration = ((RegistrationHandle) this.receiver).registration;
                    // Unregisters from the owner when one is set, then clears the callback. The
                    // callback is cleared even when there is no owner.
                    RegistrationOwner owner = registration.owner;
                    if (owner != null) {
                        owner.registrations.remove(registration);
                    }
                    registration.callback = null;
                    return Unit.INSTANCE;
                }
            case 139:
                {
                    AgenticEntryItem agenticEntryItem = (AgenticEntryItem) this.receiver;
                    VisibilityState visibility = agenticEntryItem.visibility;
                    // When visible, the view is set to VISIBLE (0) and then a fade from 0 to 1 is
                    // posted. Otherwise a fade from 1 to 0 is posted and the view is set to GONE
                    // (8). The controller's view is read again before each step, and any step
                    // whose view is null is skipped.
                    if (visibility != null && visibility.isVisible()) {
                        FadeController fadeController = agenticEntryItem.fadeController;
                        View view = fadeController.view;
                        if (view != null) {
                            view.setVisibility(0);
                        }
                        View view2 = fadeController.view;
                        if (view2 != null) {
                            FadeAnimationLambda fadeIn = new FadeAnimationLambda(view2, fadeController, 0.0f, 1.0f);
                            // post queues the fade on the view's message queue instead of running
                            // it inline.
                            view2.post(new RunnableWrapper(fadeIn));
                        }
                    } else {
                        FadeController fadeController = agenticEntryItem.fadeController;
                        View view = fadeController.view;
                        if (view != null) {
                            FadeAnimationLambda fadeOut = new FadeAnimationLambda(view, fadeController, 1.0f, 0.0f);
                            view.post(new RunnableWrapper(fadeOut));
                        }
                        View view2 = fadeController.view;
                        if (view2 != null) {
                            view2.setVisibility(8);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 140:
                // Resolves a scope from the item's context and looks up a service by fixed ID.
                return ServiceLocator4.get(ComposeHelpers.resolver().forContext(((BookmarkActionItem) this.receiver).context), 98394);
            case 141:
                return SessionObjects.resolve(((CopyLinkTarget) this.receiver).session);
            case 142:
                {
                    BrowserConfig2 browserConfig = ((AgenticSessionItem) this.receiver).config;
                    if (browserConfig != null) {
                        InfoHubConfig infoHubConfig = browserConfig.getInfoHubConfig();
                        if (infoHubConfig != null) {
                            return infoHubConfig.getSharingOptions();
                        }
                    }
                    return InfoHubStyle.COLORED;
                }
            case 143:
                // Returns the host fragment's header state, which the cast requires the host to be
                // a BrowserFragment.
                return ((BrowserFragment) ((AgenticSessionItem) this.receiver).host).headerState;
            case 144:
                {
                    // The service is refreshed first. Its isVisible result is returned only when
                    // its flag is set, and null otherwise, so callers must accept a null result.
                    Object service = ServiceLocator4.get(((AgenticSessionItem) this.receiver).session, 98458);
                    VisibilityState visibility = (VisibilityState) service;
                    visibility.refresh();
                    VisibilityState active = (VisibilityState) (!CollectionFactory.isSet(visibility.flag) ? null : service);
                    if (active != null) {
                        return active.isVisible();
                    }
                    return null;
                }
            case 145:
                return SessionObjects.resolve((TitleProvider) this.receiver);
            case 146:
                return SessionObjects.resolve(((ShareTarget2) this.receiver).session);
            case 147:
                return ((UriRequestHandler) this.receiver).getRequest();
            case 148:
                // Always yields null, whatever the receiver.
                return null;
            case 149:
                {
                    InfoHubState value = (InfoHubState) ((StaticActionProvider) this.receiver).lazyC.getValue();
                    // Wraps the state held in lazyC in a new VisibilityState on every call.
                    return new VisibilityState(value);
                }
            case 150:
                // getParentFragmentManager throws IllegalStateException when the fragment is not
                // associated with a fragment manager.
                return ((Fragment) ((StaticActionProvider) this.receiver).fragment).getParentFragmentManager();
            case 151:
                return ((BrowserFragment) ((StaticActionProvider) this.receiver).fragment).overlay;
            case 152:
            case 153:
                {
                    // Walks from the overlay to its state flow, then to the current overlay state
                    // and its content flow, returning null at the first missing link. Cases 152
                    // and 153 are identical.
                    OverlayController overlay = ((BrowserFragment) ((StaticActionProvider) this.receiver).fragment).overlay;
                    if (overlay != null) {
                        ObservableValue stateFlow = overlay.stateFlow;
                        if (stateFlow != null) {
                            OverlayState overlayState = (OverlayState) stateFlow.value;
                            if (overlayState != null) {
                                ObservableValue contentFlow = overlayState.contentState;
                                if (contentFlow != null) {
                                    return contentFlow.value;
                                }
                            }
                        }
                    }
                    return null;
                }
            case 154:
                return ((BrowserFragment) ((StaticActionProvider) this.receiver).fragment).toolbar;
            case 155:
                {
                    StaticActionProvider provider = (StaticActionProvider) this.receiver;
                    AnalyticsTracker tracker = provider.statsReporter;
                    // The config is resolved from the controller holder and must be non-null, and
                    // the share sheet state comes from lazyA. The handler stores these together
                    // with the receiver's tracker, its experiments and WallClock, then breaks so
                    // the volatile write runs before it is returned.
                    BrowserConfig2 browserConfig = (BrowserConfig2) LazyHelpers.resolve(provider.controllerHolder);
                    ShareSheetState sheetState = (ShareSheetState) provider.lazyA.getValue();
                    BrowserExperiments experiments = provider.config;
                    Preconditions2.checkNotNullResult(browserConfig);
                    ShareActionHandler handler = new ShareActionHandler();
                    handler.tracker = tracker;
                    handler.config = browserConfig;
                    handler.sheetState = sheetState;
                    handler.experiments = experiments;
                    handler.clock = WallClock.INSTANCE;
                    result = handler;
                    break;
                }
            case 156:
                return ((BondiBrowserHeader) this.receiver).titleView;
            case 157:
                // Boxes the header's hasTitle flag by passing 1 or 0.
                return CollectionFactory.boxBoolean(((BondiBrowserHeader) this.receiver).hasTitle ? 1 : 0);
            case 159:
                {
                    // Returns the current intent of the host, or null when the header has no host.
                    // The cast requires the host to be a BrowserFragment.
                    IntentHost host = ((BondiBrowserHeader) this.receiver).host;
                    if (host != null) {
                        return ((BrowserFragment) host).currentIntent;
                    }
                    return null;
                }
            case 160:
                {
                    SessionResolver resolver = ComposeHelpers.resolver();
                    // Derives a context from the receiver view and resolves an activity-level
                    // value through the shared session resolver.
                    return ActivityResolver.resolve(ValueHelpers.contextOf((View) this.receiver), resolver);
                }
            case 161:
                // Reads the ref's element at call time, so writes made to the ref after this
                // lambda was created are visible.
                return ((ObjectRef) this.receiver).element;
            case 162:
                {
                    BrowserBridge bridge = (BrowserBridge) this.receiver;
                    // The bridge is detached and its pending call cleared only while the bridge is
                    // not destroyed. A destroyed bridge is left untouched.
                    if (!BaseBridgeHost.isDestroyed(bridge)) {
                        BrowserBridge.detach(bridge);
                        bridge.pendingCall = null;
                    }
                    return Unit.INSTANCE;
                }
            case 163:
                {
                    PropertyFilter filter = (PropertyFilter) this.receiver;
                    ElementProperty textContent = ElementProperty.TEXT_CONTENT;
                    // Filters a one-element set holding TEXT_CONTENT and reports whether it
                    // survived. true means the filter lets text content through.
                    return filter.filter(Collections.singleton(textContent)).properties.contains(textContent);
                }
            case 165:
                // Returns the enabled flag of the receiver's extension install config.
                return ((BrowserConfig2) this.receiver).getFBInstallExtensionConfig().isEnabled();
            case 166:
                return ((BrowserConfig2) this.receiver).queryParamsToCopy();
            case 167:
                // Reads the current extension state and returns its enabled field. The cast
                // requires that state to be an ExtensionState.
                return ((ExtensionState) ((ExtensionContext) this.receiver).browserState.extensionState.getValue()).enabled;
            case 168:
                {
                    // Looks up the extension service by fixed ID for the receiver's session and
                    // requires it before wrapping it in a config. The config is then returned
                    // through the volatile write.
                    ExtensionService service = (ExtensionService) ServiceLocator4.get(SessionAccess.sessionOf(this.receiver), 98412);
                    Preconditions2.checkNotNull(service);
                    ExtensionServiceConfig config = new ExtensionServiceConfig();
                    config.service = service;
                    result = config;
                    break;
                }
            case 169:
                {
                    BrowserConfig2 browserConfig = ((ExtensionContext) this.receiver).config;
                    boolean z = false;
                    if (browserConfig != null) {
                        AutofillConfig autofillConfig = browserConfig.getAutofillConfig();
                        if (autofillConfig != null) {
                            // The result stays false unless both the browser config and its
                            // autofill config exist. isEnabled is called with false, and its
                            // result is converted through toBoolean.
                            z = MessagingHelpers2.toBoolean(autofillConfig.isEnabled(false) ? 1 : 0, false);
                        }
                    }
                    return z;
                }
            default:
                // Any ID not listed, including 158 and 164, returns
                // CollectionFactory.emptyResult().
                return CollectionFactory.emptyResult();
        }
        // Store fence so the fields set on the new object are published before it is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // result is definitely assigned here, because every case that breaks sets it first.
        return result;
    }

    /**
     * Hands a new instance for obj and case i to LazyFactory2.createWithMode, with num as the
     * extra argument.
     */
    public static LazyValue4 lazyWithMode(Integer num, Object obj, int i) {
        return LazyFactory2.createWithMode(num, new SwitchedLambda2(obj, i));
    }

    /**
     * Same as lazyWithMode but without the extra argument. Case 71 uses it to attach case 81 to a
     * new config.
     */
    public static LazyValue3 lazy(Object obj, int i) {
        return LazyFactory2.create(new SwitchedLambda2(obj, i));
    }

    /**
     * Plain factory, equivalent to the two-argument constructor. Case 107 uses it to build the
     * case 108 check for a controller.
     */
    public static SwitchedLambda2 create(Object obj, int i) {
        return new SwitchedLambda2(obj, i);
    }
}
