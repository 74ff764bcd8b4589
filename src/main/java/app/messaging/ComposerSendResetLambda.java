/*
 * Wraps the composer's send action as a one-argument function. Invoking it forwards all twelve
 * captured values to ComposerSendController.performSend, puts null in its twelfth argument slot
 * and returns Unit. The argument is only passed to a null check and is not used otherwise.
 */
package app.messaging;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposerSendResetLambda extends LambdaBase implements Function1 {
    public final ComposerSendController this$0;
    public final MutableStateHolder2 $text;
    public final AnimationHandle $isSendAwaitingFreshInput;
    public final boolean $reduceMotion;
    public final MutableStateHolder2 $sendLaunchNonceState;
    public final ComponentContext4 $this_render;
    public final FieldListener $inputHandle;
    public final AnimationHandle $inputViewRef;
    /**
     * Held by reference, so performSend reads the mount flag as it stands at call time, not as it
     * stood at construction.
     */
    public final AtomicBoolean $isMounted;
    public final Handler $mainHandler;
    public final AnimationHandle $composerBarViewRef;
    public final LazyProvider4 $toaster$delegate;

    /**
     * Parameter order differs from field order. Three AnimationHandle and two MutableStateHolder2
     * parameters share a type, so swapping two of them still compiles.
     */
    public ComposerSendResetLambda(Handler mainHandler, LazyProvider4 toasterDelegate, ComponentContext4 renderScope, FieldListener inputHandle, AnimationHandle isSendAwaitingFreshInput, AnimationHandle inputViewRef, AnimationHandle composerBarViewRef, MutableStateHolder2 text, MutableStateHolder2 sendLaunchNonceState, ComposerSendController controller, AtomicBoolean isMounted, boolean reduceMotion) {
        // Arity 1 matches the single argument invoke takes.
        super(1);
        this.this$0 = controller;
        this.$text = text;
        this.$isSendAwaitingFreshInput = isSendAwaitingFreshInput;
        this.$reduceMotion = reduceMotion;
        this.$sendLaunchNonceState = sendLaunchNonceState;
        this.$this_render = renderScope;
        this.$inputHandle = inputHandle;
        this.$inputViewRef = inputViewRef;
        this.$isMounted = isMounted;
        this.$mainHandler = mainHandler;
        this.$composerBarViewRef = composerBarViewRef;
        this.$toaster$delegate = toasterDelegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The invocation argument goes no further than this check.
        Preconditions2.checkNotNull(obj);
        ComposerSendController controller = this.this$0;
        MutableStateHolder2 text = this.$text;
        AnimationHandle isSendAwaitingFreshInput = this.$isSendAwaitingFreshInput;
        boolean reduceMotion = this.$reduceMotion;
        MutableStateHolder2 sendLaunchNonceState = this.$sendLaunchNonceState;
        ComponentContext4 renderScope = this.$this_render;
        FieldListener inputHandle = this.$inputHandle;
        AnimationHandle inputViewRef = this.$inputViewRef;
        AtomicBoolean isMounted = this.$isMounted;
        Handler mainHandler = this.$mainHandler;
        AnimationHandle composerBarViewRef = this.$composerBarViewRef;
        // Arguments follow the constructor's parameter order, not the field order, with
        // reduceMotion last after the null slot. Any reordering must keep the same-typed handles
        // and holders in their positions, because a swap would still compile.
        ComposerSendController.performSend(mainHandler, this.$toaster$delegate, renderScope, inputHandle, isSendAwaitingFreshInput, inputViewRef, composerBarViewRef, text, sendLaunchNonceState, controller, isMounted, null, reduceMotion);
        return Unit.INSTANCE;
    }
}
