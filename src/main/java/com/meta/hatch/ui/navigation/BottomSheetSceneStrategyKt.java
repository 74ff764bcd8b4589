/*
 * Runs a suspending block while a given key is the top entry of a ChatNavigator, and passes the
 * enclosing dialog window to a composable sheet. runBottomSheetSuspending is a hand-built
 * coroutine state machine. It pushes an overlay entry and runs function1. It then removes the
 * entry and may call finish(). applyDialogWindow is a restartable composable that looks for a
 * DialogHost parent of the current View. It hands that host's Window, with the style, to
 * setSheetContent.
 */
package com.meta.hatch.ui.navigation;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.messaging.BrowserHelpers;
import X.ChatDispatchLambda;
import X.ChatNavigator;
import app.messaging.ComposeHelpers;
import app.messaging.ComposerEmpty;
import app.messaging.CoroutineUtils;
import app.messaging.DialogHost;
import X.HatchSceneContinuation;
import app.messaging.HatchSceneLambda;
import X.HatchTaggedLambda;
import app.messaging.LayoutHelpers;
import app.messaging.MediaViewerResult;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.CollectionFactory;
import androidx.compose.runtime.ScopeUpdateScope;
import X.SheetStyle;
import app.messaging.UiHelpers2;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

public abstract class BottomSheetSceneStrategyKt {
    /**
     * Has two states held in resumeFlags: 0 starts the block, and 1 resumes after function1
     * suspended. Returns COROUTINE_SUSPENDED while suspended and Unit when done, and rethrows any
     * failure from function1 after cleanup.
     */
    public static final Object runBottomSheetSuspending(MediaViewerResult mediaViewerResult, ChatNavigator chatNavigator, Continuation continuation, Function0 function0, Function1 function1) {
        Object expectedKey = mediaViewerResult;
        HatchSceneContinuation sceneContinuation;
        // A continuation is reused only if it belongs to this function (caseIndex 17) and has the
        // resume bit set. Clearing that bit turns, for example, 0x80000001 back into state 1. Any
        // other continuation is wrapped in a fresh one that starts at state 0.
        if (continuation instanceof HatchSceneContinuation
                && ((HatchSceneContinuation) continuation).caseIndex == 17
                && (((HatchSceneContinuation) continuation).resumeFlags & Integer.MIN_VALUE) != 0) {
            sceneContinuation = (HatchSceneContinuation) continuation;
            sceneContinuation.resumeFlags -= Integer.MIN_VALUE;
        } else {
            sceneContinuation = new HatchSceneContinuation(continuation);
        }
        Object obj = sceneContinuation.receiver;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Function0 overlayEntry;
        BooleanRef booleanRef;
        int finishOnFailure;
        Throwable failure = null;
        switch (sceneContinuation.resumeFlags) {
            case 0:
                ResultUnwrapper2.throwOnFailure(obj);
                // Nothing is pushed when the check on function0 fails or the top entry is a
                // different key, so the cleanup below never runs without an entry to remove.
                if (!CollectionFactory.isNonNull(function0) || chatNavigator.peekEntry(true) != mediaViewerResult) {
                    return Unit.INSTANCE;
                }
                booleanRef = LayoutHelpers.newBooleanRef();
                // The overlay entry captures the same BooleanRef that is read after the block; if
                // it is true by then, finish() is skipped.
                overlayEntry = ChatDispatchLambda.of(booleanRef, 138);
                chatNavigator.addEntry(overlayEntry);
                finishOnFailure = 0;
                try {
                    // Everything needed after resumption is saved before the call, because locals
                    // are lost when function1 suspends; state 1 restores them from the same slots.
                    sceneContinuation.savedFirst = chatNavigator;
                    sceneContinuation.savedSecond = mediaViewerResult;
                    sceneContinuation.savedThird = function0;
                    sceneContinuation.savedFourth = null;
                    sceneContinuation.savedFifth = booleanRef;
                    sceneContinuation.result = overlayEntry;
                    sceneContinuation.savedIntA = 0;
                    sceneContinuation.resumeFlags = 1;
                    if (function1.invoke(sceneContinuation) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (CancellationException e) {
                    // Cancellation sets finishOnFailure so the scene still finishes; other
                    // throwables only skip finish(). Both are rethrown once the entry is removed.
                    failure = e;
                    finishOnFailure = 1;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            case 1:
                // Resumed after suspension: restore the saved state
                finishOnFailure = sceneContinuation.savedIntA;
                overlayEntry = (Function0) sceneContinuation.result;
                booleanRef = (BooleanRef) sceneContinuation.savedFifth;
                function0 = (Function0) sceneContinuation.savedThird;
                expectedKey = sceneContinuation.savedSecond;
                chatNavigator = (ChatNavigator) sceneContinuation.savedFirst;
                try {
                    // A failure delivered on resume takes the same cancellation or error path as a
                    // synchronous throw.
                    ResultUnwrapper2.throwOnFailure(obj);
                } catch (CancellationException e) {
                    failure = e;
                    finishOnFailure = 1;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            default:
                throw CoroutineUtils.illegalStateOnResume();
        }
        // Runs on every path past the switch (completion, cancellation or error), so the overlay
        // entry pushed in state 0 does not stay on the navigator.
        chatNavigator.removeEntry(overlayEntry);
        // Finish on completion or cancellation, only while this key is still the top entry
        if ((failure == null || finishOnFailure != 0) && CollectionFactory.isNonNull(function0) && !booleanRef.element
                && chatNavigator.peekEntry(true) == expectedKey) {
            chatNavigator.finish();
        }
        // The failure is rethrown only after removal and the optional finish(), so callers see the
        // exception function1 raised.
        if (failure != null) {
            throw sneakyThrow(failure);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restartable composable; i carries the caller's change flags. A null or DEFAULT style closes
     * the group at once and registers restart lambda 32. Any other style reaches setSheetContent
     * and registers restart lambda 33.
     */
    public static final void applyDialogWindow(Composer composer, SheetStyle style, int i) {
        int i2;
        Window window;
        composer.startRestartGroup(1063833984);
        // When the caller left bits 1–2 of i unset, the change result for the style's ordinal is
        // merged into i2.
        if ((i & 6) == 0) {
            i2 = BrowserHelpers.changedIntFlagBit1(composer, MiscUtils.ordinalOrMinusOne(style)) | i;
        } else {
            i2 = i;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup;
        if (LayoutHelpers.flagBit(composer, i2, MessagingHelpers2.notEqual(i2 & 3, 2))) {
            if (style == null || style == SheetStyle.DEFAULT) {
                scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    HatchSceneLambda.attach(i, 32, style, scopeUpdateEndRestartGroup);
                }
                return;
            }
            ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
            Composer composerImpl = (Composer) composer;
            // When the View's parent is not a DialogHost, the window stays null and null is still
            // passed on.
            ViewParent parent = ((View) ComposeHelpers.getResultFromState(composerImpl, localView)).getParent();
            window = null;
            if (parent instanceof DialogHost) {
                DialogHost dialogHost = (DialogHost) parent;
                if (dialogHost != null) {
                    window = dialogHost.getDialogWindow();
                }
            }
            // The remembered value is rebuilt when the window instance changes, when isMaskedFour
            // reports it for i2, or when the slot is still EMPTY; otherwise the cached value is
            // reused.
            boolean zChanged = composer.changedInstance(window) | ComposeHelpers.isMaskedFour(i2);
            Object rememberedValue = composerImpl.rememberedValue();
            UiHelpers2.setSheetContent(composer,
                    zChanged || rememberedValue == ComposerEmpty.EMPTY
                            ? HatchTaggedLambda.createAndAttach(composerImpl, window, style, 116)
                            : rememberedValue,
                    window, style);
        } else {
            // Otherwise only the group is closed, without reading the view or touching the sheet
            // content.
            composer.endReplaceGroup();
        }
        scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        HatchSceneLambda.attach(i, 33, style, scopeUpdateEndRestartGroup);
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it. The RuntimeException
     * return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
