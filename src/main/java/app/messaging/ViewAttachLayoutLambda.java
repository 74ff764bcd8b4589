/*
 * Two behaviours share this callable, chosen by kind. With kind 0 it shows a reaction tray dialog
 * on the view argument: it reports the interaction flag first, then sets the flag to false and
 * rethrows if showing fails. With any other kind it builds a DeferredAction from every captured
 * value and both arguments. It runs that action at once, unless the anchor view reports a non-zero
 * inset; then a global-layout listener or a 500 ms delayed post runs it, and onDeferred is invoked
 * right away.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Object fields are cast differently per kind: holder is a TrayAnchor for non-zero kinds but a
 * Function1 for kind 0. A field's meaning therefore depends on which branch reads it.
 */
public final class ViewAttachLayoutLambda extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final Object sender;
    public final Object holder;
    public final Object label;
    public final Object state;
    public final Object session;
    public final boolean flag;
    public final Object scheme;
    public final Object host;
    public final Object callback;
    public final Object function2;

    public ViewAttachLayoutLambda(int kind, Object callback, Object state, Object session, Object host, Object label, Object holder, Object scheme, Object sender, Object function2, boolean flag) {
        super(2);
        this.kind = kind;
        this.sender = sender;
        this.holder = holder;
        this.label = label;
        this.state = state;
        this.session = session;
        this.flag = flag;
        this.scheme = scheme;
        this.host = host;
        this.callback = callback;
        this.function2 = function2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        if (kind != 0) {
            // Only the first argument is null-checked; both arguments go into the DeferredAction
            // unchanged.
            Preconditions2.checkNotNullInput(arg1);
            Object senderObj = sender;
            TrayAnchor anchor = (TrayAnchor) holder;
            View view = anchor.anchorView;
            Function0 onDeferred = anchor.onDeferred;
            Object labelObj = label;
            Object stateObj = state;
            Object sessionObj = session;
            boolean flagValue = flag;
            Object schemeObj = scheme;
            Object hostObj = host;
            Object callbackObj = callback;
            Object function2Obj = function2;
            DeferredAction action = new DeferredAction(2, callbackObj, stateObj, sessionObj, hostObj, arg2, labelObj,
                    schemeObj, senderObj, arg1, function2Obj, flagValue);
            if (view != null) {
                RootInsets insets = InsetsLookup.getRootInsets(view);
                InsetValues values;
                int inset;
                // Missing root insets and a null result from getInsets(8) both count as an inset
                // of 0, which takes the immediate path.
                if (insets != null && (values = insets.impl.getInsets(8)) != null) {
                    inset = values.size;
                } else {
                    inset = 0;
                }
                // A non-zero inset defers the action to a layout listener with a delayed fallback.
                if (inset != 0) {
                    FlagHolder done = LayoutHelpers.newZeroState();
                    // The holder is created before the listener so the runner can receive it now.
                    // The listener, which itself needs the runner, is stored into the holder
                    // afterwards.
                    ElementHolder listenerRef = RefFactory.newElementHolder();
                    DeferredRunner runner = new DeferredRunner(18, listenerRef, view, done, action);
                    listenerRef.element = new LayoutListener(5, view, runner, senderObj);
                    view.getViewTreeObserver()
                            .addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listenerRef.element);
                    // The same runner is reached from the layout listener and from this 500 ms
                    // post, and it was given the done flag along with them.
                    view.postDelayed(new RunnableAdapter(runner), 500L);
                    onDeferred.invoke();
                } else {
                    action.invoke();
                }
            } else {
                // With no anchor view there is nothing to measure, so the action runs at once.
                action.invoke();
            }
        } else {
            View view = (View) arg1;
            boolean attached = BooleanUtils2.checkViewAndArg(view, arg2);
            Function1 function = (Function1) callback;
            ProviderFactory.invokeWithFlag(attached, function);
            try {
                MigColorScheme migScheme = (MigColorScheme) scheme;
                CharSequence sequence = (CharSequence) label;
                TrayDismissCallback dismissCallback = new TrayDismissCallback(arg2, function, 69);
                boolean z1 = flag;
                Function1 function1 = (Function1) holder;
                ReactionState reactionState = (ReactionState) state;
                Function1 secondCallback = (Function1) function2;
                ReactionSender reactionSender = (ReactionSender) sender;
                FbUserSession fbUserSession = (FbUserSession) session;
                ReactionHost reactionHost = (ReactionHost) host;
                DialogHelper.show(view, migScheme, sequence, dismissCallback,
                        new ReactionSelectHandler(6, reactionHost, fbUserSession, function1, reactionSender,
                                reactionState, secondCallback), z1);
            } catch (Throwable e) {
                // Clears the interacting flag when showing fails, then rethrows, unlike the story
                // tray callback, which logs and continues.
                ProviderFactory.invokeWithFlag(false, function);
                throw e;
            }
        }
        return Unit.INSTANCE;
    }
}
