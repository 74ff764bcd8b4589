/*
 * Implements twenty-four coroutine bodies in one suspend-lambda class, and the kind field picks
 * which one runs. create builds a fresh instance for each run, copying the captured slots and, for
 * some kinds, storing the receiver argument in one slot. invoke creates that instance and starts
 * it. invokeSuspend is a per-kind state machine whose label records where to resume. The bodies
 * cover gesture handling, text-field focus and scrolling, an input method session, lifecycle-bound
 * work, archive saving under a time limit, link copying, attachment saving, VM provisioning
 * refresh, voice preview downloads and playback polling, file previews, idea image loading, bottom
 * sheets and paired async loads. The slot fields hold both captured values and locals that must
 * survive a suspension, and several bodies clear them before suspending.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidPlatformTextInputSession;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.browser.lite.extensions.innerframe.OnStructuredDataChangeHandler;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader$load$2;
import com.meta.hatch.ui.navigation.BottomSheetSceneStrategyKt;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Holds one coroutine body per value of kind. The class is a SuspendLambda of arity two, so it
 * fits anywhere a Function2 of receiver and continuation is expected. It also acts as the
 * continuation of its own run: invokeSuspend returns COROUTINE_SUSPENDED to pause and is called
 * again with the next result when the awaited work completes.
 */
public final class HatchSuspendLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point inside the current kind's body. 0 means the first entry. Each suspension sets
     * it before the suspending call, so the next call jumps to the code after that call. A value
     * the body does not expect ends in CoroutineUtils.illegalResume.
     */
    public int label;
    /**
     * Selects the body that create and invokeSuspend run. It is fixed at construction and passed
     * unchanged into every instance create makes, except that any value above 22 is rebuilt as 23.
     */
    public final int kind;
    /**
     * The five slot fields carry captured arguments from create into invokeSuspend. During a run
     * they also hold values that must outlive a suspension, such as a second pending result or a
     * step name. Their meaning differs per kind, so read them through the casts in that kind's
     * case.
     */
    public Object slot3;
    public Object slot1;
    public Object slot2;
    public Object slot5;
    public Object slot4;

    /**
     * Stores a, b, c and d into slot1, slot2, slot4 and slot3 in that order. create passes the
     * fields back in the same order, so a copy keeps each value in its own slot. slot5 is left
     * free, and kinds 0, 5 and 13 fill it with the receiver afterwards.
     */
    public HatchSuspendLambda2(Object a, Object b, Object c, Object d, Continuation completion, int i) {
        kind = i;
        slot3 = d;
        slot1 = a;
        slot4 = c;
        slot2 = b;
        // The arity of two matches Function2: one receiver and one continuation.
        super(2, completion);
    }

    /**
     * Used only by kind 20. It puts the image loader in slot1, the card in slot2 and the image
     * state in slot3. That leaves slot4 for the coroutine scope that create stores, and slot5 for
     * the progress job saved across the load.
     */
    public HatchSuspendLambda2(HatchIdeaImageLoader loader, IdeaCard fg, IdeaImageState w, Continuation completion) {
        kind = 20;
        slot3 = w;
        slot1 = loader;
        slot2 = fg;
        super(2, completion);
    }

    /**
     * Maps a to slot5, b to slot2, c to slot4, d to slot1 and e to slot3. create calls it with
     * (slot5, slot2, slot4, slot1, slot3), so every slot keeps its value in the copy.
     */
    public HatchSuspendLambda2(Object a, Object b, Object c, Object d, Object e, Continuation completion, int i) {
        kind = i;
        slot5 = a;
        slot2 = b;
        slot4 = c;
        slot3 = e;
        slot1 = d;
        super(2, completion);
    }

    /**
     * Maps a to slot5, b to slot2, c to slot1 and d to slot3, leaving slot4 free. Kinds 1 and 4
     * use it and then put the receiver scope in slot4.
     */
    public HatchSuspendLambda2(Object a, Object b, Continuation completion, Object c, Object d, int i) {
        kind = i;
        slot5 = a;
        slot2 = b;
        slot1 = c;
        slot3 = d;
        super(2, completion);
    }

    /**
     * Maps a to slot2, b to slot5 and c to slot1. Kinds 6 and 7 use it, and create passes (slot2,
     * slot5, slot1) back in so the copy matches.
     */
    public HatchSuspendLambda2(Object a, Object b, Object c, Continuation completion, int i) {
        kind = i;
        slot1 = c;
        slot5 = b;
        slot2 = a;
        super(2, completion);
    }

    /**
     * Captures a single value in slot5. Kinds 11, 12, 18 and 19 need nothing else. Kind 16 and
     * kind 23 also receive the receiver scope in slot1 from create.
     */
    @NeverInline
    public HatchSuspendLambda2(Object a, Continuation completion, int i) {
        kind = i;
        slot5 = a;
        super(2, completion);
    }

    /**
     * Builds the instance that actually runs. The captured slots go through the constructor
     * matching the kind, so each value lands back in the same field. value, the lambda's receiver,
     * is stored only by kinds whose body reads it. The new instance starts with label 0 and takes
     * completion as the continuation to resume when its body ends.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                // Example: with slot1 = p, slot2 = q, slot4 = r and slot3 = s, the four-object
                // constructor sets slot1 = p, slot2 = q, slot4 = r and slot3 = s again. slot5 then
                // takes the receiver, which the kind 0 body passes into ForEachGestureWork.
                HatchSuspendLambda2 hkj = new HatchSuspendLambda2(slot1, slot2, slot4, slot3, completion, 0);
                hkj.slot5 = value;
                return hkj;
            case 1:
                HatchSuspendLambda2 hkj2 = new HatchSuspendLambda2(slot5, slot2, completion, slot1, slot3, 1);
                // The receiver is the CoroutineScope in which the kind 1 body launches its two
                // jobs.
                hkj2.slot4 = value;
                return hkj2;
            case 2:
                return new HatchSuspendLambda2(slot5, slot2, slot4, slot1, slot3, completion, 2);
            case 3:
                return new HatchSuspendLambda2(slot5, slot2, slot4, slot1, slot3, completion, 3);
            case 4:
                HatchSuspendLambda2 hkj3 = new HatchSuspendLambda2(slot5, slot2, completion, slot1, slot3, 4);
                // As in kind 1, slot4 becomes the scope; kind 4 launches its optional side job in
                // it.
                hkj3.slot4 = value;
                return hkj3;
            case 5:
                HatchSuspendLambda2 hkj4 = new HatchSuspendLambda2(slot1, slot2, slot4, slot3, completion, 5);
                // Kind 5 forwards the receiver in slot5 into the work it repeats on the lifecycle.
                hkj4.slot5 = value;
                return hkj4;
            case 6:
                // Kinds 6 and 7 copy only slot2, slot5 and slot1. slot3 and slot4 start empty
                // because the body uses them to save its own values across suspensions.
                return new HatchSuspendLambda2(slot2, slot5, slot1, completion, 6);
            case 7:
                return new HatchSuspendLambda2(slot2, slot5, slot1, completion, 7);
            case 8:
                return new HatchSuspendLambda2(slot5, slot2, slot4, slot1, slot3, completion, 8);
            case 9:
                return new HatchSuspendLambda2(slot5, slot2, slot4, slot1, slot3, completion, 9);
            case 10:
                // slot5 is not copied for kind 10; its body clears slot5 before suspending anyway.
                return new HatchSuspendLambda2(slot1, slot2, slot4, slot3, completion, 10);
            case 11:
                // Kinds 11, 12, 18 and 19 ignore the receiver, which is why invoke can pass slot5
                // itself as the value for them.
                return new HatchSuspendLambda2(slot5, completion, 11);
            case 12:
                return new HatchSuspendLambda2(slot5, completion, 12);
            case 13:
                HatchSuspendLambda2 hkj5 = new HatchSuspendLambda2(slot1, slot2, slot4, slot3, completion, 13);
                // Kind 13 reads slot5 as the Function0 whose answer decides whether the resolved
                // link is acted on.
                hkj5.slot5 = value;
                return hkj5;
            case 14:
                return new HatchSuspendLambda2(slot5, slot2, slot4, slot1, slot3, completion, 14);
            case 15:
                return new HatchSuspendLambda2(slot5, slot2, slot4, slot1, slot3, completion, 15);
            case 16:
                HatchSuspendLambda2 hkj6 = new HatchSuspendLambda2(slot5, completion, 16);
                // Kind 16 launches its two async tasks in this scope.
                hkj6.slot1 = value;
                return hkj6;
            case 17:
                return new HatchSuspendLambda2(slot5, slot2, slot4, slot1, slot3, completion, 17);
            case 18:
                return new HatchSuspendLambda2(slot5, completion, 18);
            case 19:
                return new HatchSuspendLambda2(slot5, completion, 19);
            case 20:
                // The casts only restore the static types that the kind 20 constructor asks for.
                // slot4 then receives the scope in which the progress job is launched.
                HatchSuspendLambda2 hkj7 = new HatchSuspendLambda2((HatchIdeaImageLoader) slot1, (IdeaCard) slot2, (IdeaImageState) slot3, completion);
                hkj7.slot4 = value;
                return hkj7;
            case 21:
                return new HatchSuspendLambda2(slot5, slot2, slot4, slot1, slot3, completion, 21);
            case 22:
                return new HatchSuspendLambda2(slot5, slot2, slot4, slot1, slot3, completion, 22);
            default:
                // Any kind above 22 is rebuilt as kind 23, whose body reads its async scope from
                // slot1.
                HatchSuspendLambda2 hkj8 = new HatchSuspendLambda2(slot5, completion, 23);
                hkj8.slot1 = value;
                return hkj8;
        }
    }

    /**
     * Starts one run. Kinds 11, 12, 18 and 19 call create directly and ignore the receiver p1.
     * Every other kind goes through CoroutineUtils.recreate with the continuation p2 and receiver
     * p1. Either way the fresh instance's invokeSuspend is entered with Unit as the first result,
     * and the returned value is the body's result or COROUTINE_SUSPENDED.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 11:
                return ((HatchSuspendLambda2) create(slot5, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((HatchSuspendLambda2) create(slot5, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((HatchSuspendLambda2) create(slot5, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((HatchSuspendLambda2) create(slot5, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((HatchSuspendLambda2) CoroutineUtils.recreate(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each case runs one kind's state machine. On entry with label 0 the incoming value is only
     * checked for failure. After a resume, ResultUnwrapper2.throwOnFailure rethrows a failed
     * result from the call that suspended. An exception from the awaited work therefore surfaces
     * at the same point in the body as a direct throw would.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        // Everything the bodies throw leaves through rethrow unchanged, so callers see the
        // original exception type.
        try {
            switch (kind) {
                case 0: {
                    // Returning this sentinel from invokeSuspend means the run has paused and will
                    // be resumed later. Every suspending call in every kind is compared against
                    // it.
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(o);
                            Object handler = slot5;
                            GestureSource hed = (GestureSource) slot4;
                            Object obj2 = slot1;
                            Object obj3 = slot2;
                            Object obj4 = slot3;
                            // The work object receives slot3, slot2, slot1 and the receiver from
                            // slot5. ForEachGestureKt.A01 is then awaited on the gesture source in
                            // slot4.
                            ForEachGestureWork hh = new ForEachGestureWork(obj4, obj3, obj2, handler, null, 1);
                            // label is set before the call so that, if A01 suspends, the resume
                            // lands in the branch below, which only checks the result.
                            label = 1;
                            if (ForEachGestureKt.A01(hed, this, hh) == gate) {
                                return gate;
                            }
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUnwrapper2.throwOnFailure(o);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                }
                // Does not suspend. It launches two coroutines on the default dispatcher in the
                // receiver scope: the first built from slot5, slot1 and slot2, the second from
                // slot3 and slot5. It returns what launchJob gives for the second as the lambda's
                // result.
                case 1: {
                    if (label != 0) {
                        throw CoroutineUtils.illegalResume();
                    }
                    ResultUnwrapper2.throwOnFailure(o);
                    CoroutineScope scope = (CoroutineScope) slot4;
                    ScopedSuspendWork work = ScopedSuspendWork.create(slot5, slot1, slot2, null, 21);
                    CoroutineDispatcher qa = Dispatchers.getDefault();
                    // The first launch's return value is dropped; only the second is handed back.
                    CoroutineLauncher2.launch(qa, work, scope);
                    return CoroutineLauncher2.launchJob(qa, ScopedWorkFactory.create(slot3, slot5, null, 19), scope);
                }
                // Collects a flow built from the holder in slot5 into a collector wired to the
                // focus bridge, text-field core, selection manager and keyboard handler. When the
                // collection ends, the core is released through SelectionUtils.release, as in a
                // finally block.
                case 2: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (label) {
                        case 0:
                            ResultUnwrapper2.throwOnFailure(o);
                            try {
                                FlowSource ji = FlowBuilders.asFlow((ConnectorStateHolder) slot5, 37);
                                TextFieldCore core = (TextFieldCore) slot3;
                                FocusBridge fra = (FocusBridge) slot4;
                                TextFieldSelectionManager manager = (TextFieldSelectionManager) slot2;
                                KeyboardHandler nz = (KeyboardHandler) slot1;
                                BrowserChatCollector g = new BrowserChatCollector(1, fra, core, manager, nz);
                                label = 1;
                                // While collect is suspended the core is not released. The release
                                // calls run only when this method completes or throws, not when it
                                // returns the suspension sentinel.
                                if (ji.collect(g, this) == gate) {
                                    return gate;
                                }
                            } catch (Throwable t) {
                                // A failure while starting the collection still releases the core
                                // before the failure propagates.
                                SelectionUtils.release((TextFieldCore) slot3);
                                throw t;
                            }
                            break;
                        case 1:
                            try {
                                ResultUnwrapper2.throwOnFailure(o);
                            } catch (Throwable t) {
                                // A failed resume also releases the core, so the release happens
                                // on each way out.
                                SelectionUtils.release((TextFieldCore) slot3);
                                throw t;
                            }
                            break;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                    // Reached after the flow completes normally, either at once or after a resume.
                    SelectionUtils.release((TextFieldCore) slot3);
                    return Unit.INSTANCE;
                }
                // Brings the cursor at the selection end into view. The end offset is mapped into
                // the transformed text, turned into a rectangle from the layout, and handed to the
                // scroll requester in slot1.
                case 3: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(o);
                            ScrollRequester yy = (ScrollRequester) slot1;
                            TextValue gxh = (TextValue) slot5;
                            TextLayoutState fw = ((TextFieldCore) slot4).layoutState;
                            LayoutResult fcp = ((LayoutResultHolder) slot2).layoutResult;
                            OffsetMapping mapping = (OffsetMapping) slot3;
                            label = 1;
                            // The selection end goes through the offset mapping first, because the
                            // layout result describes the transformed text, not the original.
                            int offset = mapping.originalToTransformed(SemanticRect.end(gxh.selection));
                            BringIntoViewRequest rect;
                            // An offset at or past the end of the laid-out text has no character
                            // of its own, so the previous character's rectangle is used. With
                            // empty text there is no previous character either, so a rectangle one
                            // unit wide and as tall as one measured line is built at the origin.
                            // Example: length 5 and offset 5 gives cursorRect(4); length 0 and
                            // offset 0 gives 0 to 1 across and 0 to the measured height down.
                            if (offset >= LayoutResults.textLength(fcp)) {
                                if (offset == 0) {
                                    IconModel gc = fw.style;
                                    BrowserSettings hei = fw.settings;
                                    // The line height comes from measuring one line with the
                                    // layout state's style, density and settings.
                                    float height = ContextUtil.toFloat(TextMeasure.measure(gc, fw.density, hei, TextMeasure.DEFAULT, 1));
                                    rect = new BringIntoViewRequest(0.0F, 0.0F, 1.0F, height);
                                } else {
                                    offset--;
                                    rect = fcp.cursorRect(offset);
                                }
                            } else {
                                // Inside the text, the rectangle of the offset itself is used.
                                rect = fcp.cursorRect(offset);
                            }
                            // label was set to 1 before the offset work, so a suspension in
                            // bringIntoView resumes at the result check.
                            if (yy.bringIntoView(rect, this) == gate) {
                                return gate;
                            }
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUnwrapper2.throwOnFailure(o);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                }
                // Starts an input method session on the platform session in slot1. It builds a
                // text input service for that session's view, publishes it in the holder in slot5,
                // and suspends in startInputMethod. The holder's service is reset to null on every
                // way out.
                case 4: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(o);
                            CoroutineScope scope = (CoroutineScope) slot4;
                            // The same view field A00 of the platform session both creates the
                            // input method handle and becomes the service's view.
                            InputMethodHandle handle = (InputMethodHandle) InputManagers.FACTORY.invoke(((AndroidPlatformTextInputSession) (PlatformSessionHolder) slot1).A00);
                            View view = ((AndroidPlatformTextInputSession) (PlatformSessionHolder) slot1).A00;
                            LayoutSource source = (LayoutSource) slot3;
                            LayoutBridge bridge = new LayoutBridge(source);
                            TextInputService y = new TextInputService();
                            y.view = view;
                            y.inputMethod = handle;
                            y.editCallback = StringResolver.resolve(71);
                            y.actionCallback = StringResolver.resolve(72);
                            long l = SemanticRect.ZERO;
                            // The service starts with empty text and the SemanticRect.ZERO
                            // selection.
                            y.value = new TextValue("", l);
                            y.keyboard = KeyboardHandler.DEFAULT;
                            y.commands = CollectionUtils2.newList();
                            // The input connection is built lazily from the service itself, so it
                            // is created only when first requested.
                            y.inputConnection = LazyFactory.lazy(IntConstants.LAZY_MODE, ConnectionFactory.create(y, 60));
                            // The cursor anchor controller shares the input method handle and gets
                            // layout through a bridge over the layout source in slot3. Its request
                            // list, builder, executor and matrix are created fresh for each
                            // session.
                            CursorAnchorController gbo = new CursorAnchorController();
                            gbo.layoutBridge = bridge;
                            gbo.inputMethod = handle;
                            gbo.requests = CollectionUtils2.newArrayList();
                            gbo.anchorInfoBuilder = new CursorAnchorInfo.Builder();
                            gbo.executor = ExecutorFactory2.get();
                            gbo.matrix = new Matrix();
                            // Writes to this volatile field act as store fences around publishing
                            // the controller. Under the Java memory model, the controller's
                            // earlier field stores cannot be reordered after the volatile write.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            y.cursorAnchor = gbo;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Only when SdkFlags.enabled is set is an extra job launched in the
                            // receiver scope with the handle and the holder.
                            if (SdkFlags.enabled) {
                                ScopedWorkFactory.launchIn(handle, slot5, scope, 24);
                            }
                            // An optional callback in slot2 can adjust the service before the
                            // session starts; when it is null, this step is skipped.
                            Function1 function = (Function1) slot2;
                            if (function != null) {
                                function.invoke(y);
                            }
                            ((InputSessionHolder) slot5).service = y;
                            // The holder receives the service before startInputMethod, so the
                            // service is reachable while the session runs. Any failure from the
                            // start clears it again.
                            try {
                                PlatformSessionHolder session = (PlatformSessionHolder) slot1;
                                label = 1;
                                if (session.startInputMethod(y, this) == gate) {
                                    return gate;
                                }
                            } catch (Throwable t) {
                                ((InputSessionHolder) slot5).service = null;
                                throw t;
                            }
                            break;
                        }
                        case 1:
                            try {
                                ResultUnwrapper2.throwOnFailure(o);
                            } catch (Throwable t) {
                                ((InputSessionHolder) slot5).service = null;
                                throw t;
                            }
                            break;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                    // The session never returns normally.
                    try {
                        // nothingValue raises an error at this point. The catch clears the holder
                        // before the error propagates, matching the failure paths above.
                        throw RuntimeHelpers.nothingValue();
                    } catch (Throwable t) {
                        ((InputSessionHolder) slot5).service = null;
                        throw t;
                    }
                }
                // Runs the work built from slot4, slot5 and slot1 each time the lifecycle in slot2
                // reaches the state in slot3, suspending until repeatOnLifecycle returns.
                case 5: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(o);
                            Lifecycle lifecycle = (Lifecycle) slot2;
                            Lifecycle.State state = (Lifecycle.State) slot3;
                            ScopedSuspendWork work = ScopedSuspendWork.create(slot4, slot5, slot1, null, 40);
                            label = 1;
                            if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, work, this) == gate) {
                                return gate;
                            }
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUnwrapper2.throwOnFailure(o);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                }
                // Differs from kind 7 only in where the three-argument action comes from: here it
                // is the action field of the CompletionOperator in slot2.
                case 6: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object result = o;
                    Throwable cause;
                    Object outcome;
                    switch (label) {
                        case 0:
                        case 1: {
                            Object collector;
                            Object marker;
                            if (label == 0) {
                                ResultUnwrapper2.throwOnFailure(o);
                                collector = slot1;
                                EmptyMarker empty = EmptyMarker.INSTANCE;
                                marker = empty;
                                if (marker.equals(marker)) {
                                    return Unit.INSTANCE;
                                }
                                Object items = ((ListProviderHolder) slot5).provider.get();
                                Preconditions2.checkNotNull(items);
                                List list = (List) items;
                                slot3 = marker;
                                slot4 = collector;
                                label = 1;
                                result = FlowCollectors.catchingCollect(empty, null, list, this);
                                if (result == gate) {
                                    return gate;
                                }
                            } else {
                                collector = slot4;
                                marker = slot3;
                                ResultUnwrapper2.throwOnFailure(o);
                            }
                            cause = (Throwable) result;
                            FlowOperator operator = (FlowOperator) slot2;
                            Object invoked;
                            try {
                                Function3 function = ((CompletionOperator) operator).action;
                                slot3 = cause;
                                slot4 = null;
                                label = 2;
                                invoked = function.invoke(collector, marker, this);
                            } catch (Throwable t) {
                                outcome = ResultSupport.createFailure(t);
                                break;
                            }
                            if (invoked == gate) {
                                return gate;
                            }
                            outcome = Unit.INSTANCE;
                            break;
                        }
                        case 2:
                            cause = (Throwable) slot3;
                            try {
                                ResultUnwrapper2.throwOnFailure(o);
                                outcome = Unit.INSTANCE;
                            } catch (Throwable t) {
                                outcome = ResultSupport.createFailure(t);
                            }
                            break;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                    // When both the collection and the action failed, the action's error is
                    // attached as suppressed to the collection's failure, and that failure is
                    // thrown. An action failure on its own is thrown as is.
                    Throwable error = ResultUnwrapper.exceptionOrNull(outcome);
                    if (cause != null) {
                        if (error != null) {
                            ResultUnwrapper.addSuppressed(cause, error);
                        }
                        throw cause;
                    }
                    if (error != null) {
                        throw error;
                    }
                    return Unit.INSTANCE;
                }
                // Takes the three-argument action directly from slot2 as a Function3; the rest
                // follows kind 6.
                case 7: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object result = o;
                    Throwable cause;
                    Object outcome;
                    switch (label) {
                        case 0:
                        case 1: {
                            Object collector;
                            Object marker;
                            if (label == 0) {
                                ResultUnwrapper2.throwOnFailure(o);
                                collector = slot1;
                                EmptyMarker empty = EmptyMarker.INSTANCE;
                                marker = empty;
                                if (marker.equals(marker)) {
                                    return Unit.INSTANCE;
                                }
                                Object items = ((ListProviderHolder) slot5).provider.get();
                                Preconditions2.checkNotNull(items);
                                List list = (List) items;
                                slot3 = marker;
                                slot4 = collector;
                                label = 1;
                                result = FlowCollectors.catchingCollect(empty, null, list, this);
                                if (result == gate) {
                                    return gate;
                                }
                            } else {
                                collector = slot4;
                                marker = slot3;
                                ResultUnwrapper2.throwOnFailure(o);
                            }
                            cause = (Throwable) result;
                            Object invoked;
                            try {
                                Function3 function = (Function3) slot2;
                                slot3 = cause;
                                slot4 = null;
                                label = 2;
                                invoked = function.invoke(collector, marker, this);
                            } catch (Throwable t) {
                                outcome = ResultSupport.createFailure(t);
                                break;
                            }
                            if (invoked == gate) {
                                return gate;
                            }
                            outcome = Unit.INSTANCE;
                            break;
                        }
                        case 2:
                            cause = (Throwable) slot3;
                            try {
                                ResultUnwrapper2.throwOnFailure(o);
                                outcome = Unit.INSTANCE;
                            } catch (Throwable t) {
                                outcome = ResultSupport.createFailure(t);
                            }
                            break;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                    // The failures combine exactly as in kind 6.
                    Throwable error = ResultUnwrapper.exceptionOrNull(outcome);
                    if (cause != null) {
                        if (error != null) {
                            ResultUnwrapper.addSuppressed(cause, error);
                        }
                        throw cause;
                    }
                    if (error != null) {
                        throw error;
                    }
                    return Unit.INSTANCE;
                }
                // Does not suspend. It posts a StructuredDataTask, built from the listener, the
                // handler, the map of values and the set of changed keys, to the handler's
                // dispatcher with the schedule tag and POST_MODE, then finishes.
                case 8: {
                    if (label != 0) {
                        throw CoroutineUtils.illegalResume();
                    }
                    ResultUnwrapper2.throwOnFailure(o);
                    OnStructuredDataChangeHandler handler = (OnStructuredDataChangeHandler) slot5;
                    Set keys = OnStructuredDataChangeHandler.KEYS;
                    TaskDispatcher dispatcher = handler.dispatcher;
                    Integer mode = IntConstants.POST_MODE;
                    ScheduleTag tag = (ScheduleTag) slot2;
                    LinkedHashMap map = (LinkedHashMap) slot4;
                    Set changed = (Set) slot3;
                    StructuredDataListener listener = (StructuredDataListener) slot1;
                    dispatcher.post(new StructuredDataTask(listener, handler, map, changed, 1), tag, mode);
                    return Unit.INSTANCE;
                }
                // Saves the archive under a time limit. On a timeout, or on any failure other than
                // cancellation, the fallback in slot2 runs instead. A successful save returns
                // without running it.
                case 9: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (label) {
                        case 0:
                            ResultUnwrapper2.throwOnFailure(o);
                            try {
                                ArchiveTarget target = (ArchiveTarget) slot5;
                                MsgrQuicksnapArchive archive = (MsgrQuicksnapArchive) slot1;
                                Set set = (Set) slot4;
                                Function1 onResult = (Function1) slot3;
                                Function0 onFallback = (Function0) slot2;
                                // The work receives the target, the archive, the set and both
                                // callbacks. onFallback is also kept in slot2 for the failure path
                                // below.
                                ArchiveSaveWork work = new ArchiveSaveWork(target, archive, set, null, onFallback, onResult);
                                label = 1;
                                // 60000L is in milliseconds, so the save has one minute.
                                if (TimeoutHelper2.withTimeout(this, work, 60000L) == gate) {
                                    return gate;
                                }
                                return Unit.INSTANCE;
                            } catch (TimeoutCancellation e) {
                                // timed out: fall back below
                            } catch (CancellationException e) {
                                // Plain cancellation of this coroutine is rethrown, so the
                                // fallback does not run for it. A timeout is caught by the earlier
                                // clause and treated as a failure.
                                throw e;
                            } catch (Exception e) {
                                // failed: fall back below
                            }
                            break;
                        // A failure reported on resume is sorted by the same three clauses as one
                        // thrown before the suspension.
                        case 1:
                            try {
                                ResultUnwrapper2.throwOnFailure(o);
                                return Unit.INSTANCE;
                            } catch (TimeoutCancellation e) {
                                // timed out: fall back below
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                // failed: fall back below
                            }
                            break;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                    // Reached only after a timeout or a non-cancellation exception.
                    FunctionCalls.call(slot2);
                    return Unit.INSTANCE;
                }
                // Runs the viewer work. A boolean from CoroutineUtils.isEnabled decides between
                // two paths: running the work each time the fragment's view lifecycle reaches
                // STARTED, or running it once right now.
                case 10: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(o);
                            ViewerWork hhm = new ViewerWork(slot1, slot4, slot3, slot2, null, 3);
                            // The fragment's viewerState must be non-null before either path
                            // starts.
                            Preconditions2.checkNotNullValue(((MsgrQuicksnapViewerFragment) slot3).viewerState);
                            if (CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72344124192209442L)) {
                                // The view lifecycle is used, not the fragment's own, so the
                                // repeated work is bound to the fragment's view.
                                Lifecycle lifecycle = ((Fragment) slot3).getViewLifecycleOwner().getLifecycle();
                                Lifecycle.State state = Lifecycle.State.STARTED;
                                HatchSuspendWork repeating = HatchSuspendWork.create(hhm, null, 7);
                                // slot5 is cleared before suspending. Labels 1 and 2 share the
                                // same finishing branch on resume.
                                slot5 = null;
                                label = 1;
                                if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, repeating, this) == gate) {
                                    return gate;
                                }
                                return Unit.INSTANCE;
                            }
                            slot5 = null;
                            label = 2;
                            if (hhm.invoke(this) == gate) {
                                return gate;
                            }
                            return Unit.INSTANCE;
                        }
                        case 1:
                        case 2:
                            ResultUnwrapper2.throwOnFailure(o);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                }
                // Collects a combined flow of the owner's primary and secondary states into a
                // StatusEmitter, suspending until the collection ends. extraState is included in
                // the flow only when it exists.
                case 11: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(o);
                            StateOwner owner = (StateOwner) slot5;
                            ObservableState defaultState = StateOwner.DEFAULT_STATE;
                            MutableStateFlow extra = owner.extraState;
                            ObservableState primary = owner.primaryState();
                            ObservableState secondary = ((StateOwner) slot5).secondaryState();
                            // With extraState null a two-way combine is used; otherwise a
                            // three-way combine includes it.
                            CombinedFlow combined = extra == null ? CoroutineCombiner.combine2(new PairCombiner(9, null), primary, secondary)
                                    : CoroutineCombiner.combine3(new TripleCombiner(1, null), primary, secondary, extra);
                            // Two fresh Ref.ObjectRef holders are created per run and handed to
                            // the emitter together with the owner and extraState.
                            kotlin.jvm.internal.Ref.ObjectRef firstRef = Refs.newRef();
                            kotlin.jvm.internal.Ref.ObjectRef secondRef = Refs.newRef();
                            StatusEmitter emitter = new StatusEmitter(2, slot5, firstRef, secondRef, extra);
                            // The four other slots are cleared before the long suspension; after
                            // it the body needs nothing from them.
                            slot1 = null;
                            slot2 = null;
                            slot3 = null;
                            slot4 = null;
                            label = 1;
                            if (combined.collect(emitter, this) == gate) {
                                return gate;
                            }
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUnwrapper2.throwOnFailure(o);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                }
                // Refreshes the VM provisioning state of the activation model in slot5. It acts
                // only while the stage is VM_PROVISIONING and provisioning is marked in progress.
                // refreshInFlight makes a second concurrent run return at once, and the flag is
                // cleared on every way out once it has been taken.
                case 12: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    HatchActivationViewModel model = (HatchActivationViewModel) slot5;
                    int resumeState = label;
                    String step = null;
                    Boolean fetchExisting = null;
                    ProvisioningInfo info = null;
                    switch (resumeState) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(o);
                            ActivationState current = (ActivationState) model.uiState.getValue();
                            // Any other stage leaves nothing to refresh.
                            if (current.stage != ActivationStage.VM_PROVISIONING) {
                                return Unit.INSTANCE;
                            }
                            info = current.provisioning;
                            // Returns if the provisioning info is missing or not in progress, or
                            // if another refresh already holds refreshInFlight. compareAndSet
                            // takes the flag only when it was false, so two runs cannot both pass
                            // this point.
                            if ((info != null ? !BooleanUtils2.isEqualTo(info.inProgress, true) : true)
                                    || !model.refreshInFlight.compareAndSet(false, true)) {
                                return Unit.INSTANCE;
                            }
                            // Counts each refresh that gets past the guard.
                            model.refreshCount.incrementAndGet();
                            MutableStateFlow stateFlow = model.uiState;
                            Object expected;
                            ProvisioningInfo currentInfo;
                            ActivationStage stage;
                            boolean loading;
                            boolean retrying;
                            int progress;
                            boolean dismissed;
                            boolean completed;
                            // Clear the error of the current state.
                            do {
                                // Retries until compareAndSet succeeds. Each try rebuilds the copy
                                // from the latest snapshot, so a concurrent change to another
                                // field is not overwritten with a stale value.
                                Object snapshotValue = stateFlow.getValue();
                                expected = snapshotValue;
                                ActivationState snapshot = (ActivationState) snapshotValue;
                                currentInfo = snapshot.provisioning;
                                stage = snapshot.stage;
                                loading = snapshot.loading;
                                retrying = snapshot.retrying;
                                progress = snapshot.progress;
                                dismissed = snapshot.dismissed;
                                completed = snapshot.completed;
                                Preconditions2.checkParameter(stage, 1);
                            } while (!stateFlow.compareAndSet(expected,
                                    new ActivationState(stage, currentInfo, null, progress, loading, retrying, dismissed, completed)));
                            break;
                        }
                        case 1:
                            break;
                        case 2:
                        case 3:
                            // Resuming after fetchVms or leaseVm restores the step name and the
                            // hasExistingVm answer that were saved in slot2 and slot4 before
                            // suspending.
                            fetchExisting = (Boolean) slot4;
                            step = (String) slot2;
                            break;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                    try {
                        VmResult result;
                        // Labels 2 and 3 resume with the VM result itself; every other entry
                        // resolves the provisioning info first.
                        if (resumeState == 2 || resumeState == 3) {
                            ResultUnwrapper2.throwOnFailure(o);
                            result = (VmResult) o;
                        } else {
                            ProvisioningInfo resolved;
                            if (resumeState == 0) {
                                // When the current info already says a VM exists, it is used as
                                // is; otherwise fresh info is fetched, suspending at label 1. info
                                // is non-null here because the guard above returned for null.
                                if (BooleanUtils2.isEqualTo(info.hasExistingVm, true)) {
                                    resolved = info;
                                } else {
                                    slot1 = null;
                                    label = 1;
                                    Object fetched = HatchActivationViewModel.fetchProvisioningInfo(model, this);
                                    if (fetched == gate) {
                                        return gate;
                                    }
                                    resolved = (ProvisioningInfo) fetched;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(o);
                                // A resume at label 1 delivers the fetched provisioning info.
                                resolved = (ProvisioningInfo) o;
                            }
                            if (resolved != null) {
                                fetchExisting = resolved.hasExistingVm;
                            } else {
                                fetchExisting = null;
                            }
                            // Without a hasExistingVm answer, whether because the fetch gave null
                            // or the field itself is null, the refresh reports a failure, releases
                            // the flag and ends.
                            if (fetchExisting == null) {
                                HatchActivationViewModel.reportFailure(model,
                                        "ProvisioningStatusRefreshFailed",
                                        "Unable to resolve VM provisioning status",
                                        null);
                                Unit unit = Unit.INSTANCE;
                                model.refreshInFlight.set(false);
                                return unit;
                            }
                            // Example: hasExistingVm true gives step "fetch_vms" and a call to
                            // fetchVms at label 2; false gives step "lease_vm" and a call to
                            // leaseVm at label 3.
                            boolean booleanValue = fetchExisting;
                            if (booleanValue) {
                                step = "fetch_vms";
                            } else {
                                step = "lease_vm";
                            }
                            model.logger.mark("vm_resolution_started");
                            // The step and the answer are saved in slot2 and slot4, so result
                            // handling and failure reports still have them after the suspension.
                            if (booleanValue) {
                                HatchVmRepository repository = model.vmRepository;
                                slot1 = null;
                                slot2 = step;
                                slot3 = null;
                                slot4 = fetchExisting;
                                label = 2;
                                Object fetched = repository.fetchVms(this);
                                if (fetched == gate) {
                                    return gate;
                                }
                                result = (VmResult) fetched;
                            } else {
                                HatchVmRepository repository = model.vmRepository;
                                slot1 = null;
                                slot2 = step;
                                slot3 = null;
                                slot4 = fetchExisting;
                                label = 3;
                                Object leased = repository.leaseVm(this);
                                if (leased == gate) {
                                    return gate;
                                }
                                result = (VmResult) leased;
                            }
                        }
                        // On success vmResolved is set and the latest provisioning info in uiState
                        // is applied again. After a lease, that info first passes through the
                        // transform from ProvisioningTransforms, and leaseCount is incremented. A
                        // null provisioning in the state skips the apply.
                        if (result instanceof VmResultSuccess) {
                            model.vmResolved.set(true);
                            if (fetchExisting) {
                                ProvisioningInfo latest = ((ActivationState) model.uiState.getValue()).provisioning;
                                if (latest != null) {
                                    HatchActivationViewModel.applyProvisioningInfo(latest, model);
                                }
                            } else {
                                Function1 function = ProvisioningTransforms.get(127);
                                ProvisioningInfo latest = ((ActivationState) model.uiState.getValue()).provisioning;
                                if (latest != null) {
                                    model.leaseCount.incrementAndGet();
                                    HatchActivationViewModel.applyProvisioningInfo((ProvisioningInfo) function.invoke(latest), model);
                                }
                            }
                        } else if (result instanceof VmResultFailure) {
                            // A failure result is reported with its reason's name and the step
                            // that was running.
                            HatchActivationViewModel.reportFailure(model, ((VmResultFailure) result).reason.name(), null, step);
                        } else {
                            // Besides success and failure, the only accepted result is
                            // VmResultPending, which applies the current provisioning info again.
                            // Any other result throws.
                            if (!Preconditions2.areEqual(result, VmResultPending.INSTANCE)) {
                                throw CoroutineUtils.noBranchMatched();
                            }
                            ProvisioningInfo latest = ((ActivationState) model.uiState.getValue()).provisioning;
                            if (latest != null) {
                                HatchActivationViewModel.applyProvisioningInfo(latest, model);
                            }
                        }
                    } catch (CancellationException e) {
                        // Cancellation releases the flag and propagates, so a cancelled refresh
                        // does not block the next one.
                        model.refreshInFlight.set(false);
                        throw e;
                    } catch (Exception e) {
                        try {
                            // Other exceptions are reported as "exception", with the class name
                            // and message joined by ": " and the step, if one was chosen. The run
                            // then ends normally and releases the flag below.
                            HatchActivationViewModel.reportFailure(model,
                                    "exception",
                                    StringUtils2.concat(CollectionUtils2.classNameOf(e), ": ", e.getMessage()), step);
                        } catch (Throwable t) {
                            // If the report itself fails, the flag is still released before that
                            // error escapes.
                            model.refreshInFlight.set(false);
                            throw t;
                        }
                    } catch (Throwable t) {
                        model.refreshInFlight.set(false);
                        throw t;
                    }
                    // Shared exit for success, failure results, the pending result and reported
                    // exceptions.
                    model.refreshInFlight.set(false);
                    return Unit.INSTANCE;
                }
                // Resolves a link through the browser controller in slot3. Then, only if the
                // Function0 in slot5 answers true, it copies the link to the clipboard or shows a
                // toast for why there is no link.
                case 13: {
                    Function0 function = (Function0) slot5;
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object result = o;
                    switch (label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(o);
                            HatchBrowserController controller = (HatchBrowserController) slot3;
                            // The function is stored back in slot5 before suspending because it is
                            // read again after the resume.
                            slot5 = function;
                            label = 1;
                            result = controller.resolveLink(this);
                            if (result == gate) {
                                return gate;
                            }
                            break;
                        }
                        case 1:
                            ResultUnwrapper2.throwOnFailure(o);
                            break;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                    LinkResult linkResult = (LinkResult) result;
                    // The condition is evaluated after resolveLink returns, so its answer at that
                    // moment decides whether anything is shown.
                    if (BooleanUtils2.invokeAsBoolean(function)) {
                        if (linkResult instanceof LinkResultSuccess) {
                            String link = ((LinkResultSuccess) linkResult).link;
                            ClipboardManager manager = (ClipboardManager) slot1;
                            ActionLogger logger = (ActionLogger) slot4;
                            Context context = (Context) slot2;
                            try {
                                // Any exception from the check or from setting the clip shows the
                                // error toast and skips both the success toast and the log.
                                Preconditions2.checkParameter(link, 0);
                                // The clip is stored as plain text with the label "plain text".
                                ClipboardHelper.setPlainText(manager, "plain text", link);
                            } catch (Exception e) {
                                HatchBrowserDestinationKt.showToast(context, 2132024802);
                                return Unit.INSTANCE;
                            }
                            // Success shows a toast and logs action 6 through the ActionLogger in
                            // slot4.
                            HatchBrowserDestinationKt.showToast(context, 2132024808);
                            logger.logAction(6);
                        } else {
                            Context context;
                            int messageId;
                            // Empty and missing results share one message id. An error result
                            // picks its message by code, and an invalid result uses the same id as
                            // empty.
                            if (!Preconditions2.areEqual(linkResult, LinkResultEmpty.INSTANCE)
                                    && !Preconditions2.areEqual(linkResult, LinkResultMissing.INSTANCE)) {
                                if (linkResult instanceof LinkResultError) {
                                    context = (Context) slot2;
                                    Number number = ((LinkResultError) linkResult).code;
                                    if (number != null) {
                                        // Codes -1 to 3 each map to a message id, with -1 sharing
                                        // the id used for empty results. A null code also uses
                                        // that id, and any other code throws.
                                        switch (number.intValue()) {
                                            case -1:
                                                messageId = 2132024803;
                                                break;
                                            case 0:
                                                messageId = 2132024806;
                                                break;
                                            case 1:
                                                messageId = 2132024807;
                                                break;
                                            case 2:
                                                messageId = 2132024805;
                                                break;
                                            case 3:
                                                messageId = 2132024809;
                                                break;
                                            default:
                                                throw CoroutineUtils.noBranchMatched();
                                        }
                                    } else {
                                        messageId = 2132024803;
                                    }
                                } else {
                                    // Any result type not handled above throws.
                                    if (!Preconditions2.areEqual(linkResult, LinkResultInvalid.INSTANCE)) {
                                        throw CoroutineUtils.noBranchMatched();
                                    }
                                    context = (Context) slot2;
                                    messageId = 2132024803;
                                }
                            } else {
                                context = (Context) slot2;
                                messageId = 2132024803;
                            }
                            HatchBrowserDestinationKt.showToast(context, messageId);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Does not suspend. It offers the first queued attachment to the save picker. If
                // opening the picker fails, that attachment is dropped from the queue, and once
                // the queue is empty the save flow is finished.
                case 14: {
                    if (label != 0) {
                        throw CoroutineUtils.illegalResume();
                    }
                    ResultUnwrapper2.throwOnFailure(o);
                    // An empty queue leaves nothing to do.
                    HatchAttachmentFile hatchAttachmentFile = (HatchAttachmentFile) ListHelpers.firstOrNull((List) MutableStates.A0J(slot2));
                    if (hatchAttachmentFile != null) {
                        try {
                            PickerLauncher launcher = (SavePickerLauncher) slot5;
                            String fileName = hatchAttachmentFile.displayName;
                            // A blank display name falls back to a cleaned name derived from the
                            // attachment's uri.
                            if (StringUtils.isBlankValue(fileName)) {
                                String uri = hatchAttachmentFile.uri;
                                fileName = StringUtils.cleanName(StringUtils.resolveName(uri, uri));
                            }
                            // The picker is launched with no input value and the chosen file name.
                            launcher.launch(null, fileName);
                        } catch (CancellationException e) {
                            // Cancellation passes through; other errors are logged as a soft error
                            // before the cleanup.
                            throw e;
                        } catch (Exception e) {
                            QuicksnapLogger.softError("HatchMessageAttachmentActions",
                                    "Unable to open the save picker", e);
                            MutableStates.A0V(slot4);
                            MutableState mutableState = (MutableState) slot2;
                            // The queue is replaced by a copy without its first entry.
                            mutableState.setValue(((AttachmentQueue) mutableState.getValue()).withoutFirst());
                            // Only when nothing remains is AttachmentSaver.finish called, with the
                            // queue, the states in slot1 and slot4, and the chat view model in
                            // slot3.
                            if (((List) MutableStates.A0J(slot2)).isEmpty()) {
                                HatchChatViewModel chatModel = (HatchChatViewModel) slot3;
                                AttachmentSaver.finish((MutableState) slot2, (MutableState) slot1,
                                        (MutableState) slot4, chatModel);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Proceeds only when MutableStates.A0Z reports true for the state in slot4. It
                // then resets slot3, runs the work from slot1 and slot2 under a limit, calls A0U
                // on slot4 and sets slot5 to true.
                case 15: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(o);
                            if (!MutableStates.A0Z((MutableState) slot4)) {
                                return Unit.INSTANCE;
                            }
                            StateHelpers.reset(slot3);
                            Object target = slot2;
                            DelayedWork work = DelayedWork.create(slot1, target, null, 55);
                            label = 1;
                            // The limit of 600 is in milliseconds. The returned value is not used,
                            // so the final updates run once this call comes back.
                            if (TimeoutHelper2.withTimeoutOrNull(this, work, 600L) == gate) {
                                return gate;
                            }
                            break;
                        }
                        case 1:
                            ResultUnwrapper2.throwOnFailure(o);
                            break;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                    MutableStates.A0U(slot4);
                    MutableStates.A0X(slot5, true);
                    return Unit.INSTANCE;
                }
                // Runs two async tasks from slot5 on the default dispatcher in the receiver scope,
                // awaits them in order, and combines their results with the voice message model's
                // of method.
                case 16: {
                    CoroutineScope scope = (CoroutineScope) slot1;
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object result = o;
                    AsyncResult second;
                    switch (label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(o);
                            AsyncWork firstWork = AsyncWork.create(slot5, null, 20);
                            CoroutineDispatcher qa = Dispatchers.getDefault();
                            PendingResult2 first = CoroutineLauncher2.async(qa, firstWork, scope);
                            // Both tasks start before any await, so they run at the same time and
                            // the total wait is that of the slower one.
                            second = CoroutineLauncher2.async(qa, AsyncWork.create(slot5, null, 21), scope);
                            slot1 = null;
                            slot2 = null;
                            // The second task is kept in slot3 across the first await.
                            slot3 = second;
                            label = 1;
                            // If the first task fails, its failure reaches this body on resume at
                            // label 1, and the second result is never awaited here.
                            result = first.await(this);
                            if (result == gate) {
                                return gate;
                            }
                            break;
                        }
                        case 1:
                            second = (AsyncResult) slot3;
                            ResultUnwrapper2.throwOnFailure(o);
                            break;
                        case 2: {
                            Object firstValue = slot4;
                            ResultUnwrapper2.throwOnFailure(o);
                            // A resume at label 2 delivers the second task's value as the incoming
                            // result.
                            return HatchVoiceMessageModel.of(firstValue, result);
                        }
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                    slot1 = null;
                    slot2 = null;
                    slot3 = null;
                    // The first result is kept in slot4 across the second await and read back at
                    // label 2.
                    slot4 = result;
                    label = 2;
                    Object secondValue = second.await(this);
                    if (secondValue == gate) {
                        return gate;
                    }
                    return HatchVoiceMessageModel.of(result, secondValue);
                }
                // Keeps playback state in step with the player in slot5. Position and duration go
                // to the long states in slot1 and slot2 unless A0Z reports true for slot4. The
                // playing flag always goes to slot3 through A0T.
                case 17: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0 && label != 1) {
                        throw CoroutineUtils.illegalResume();
                    }
                    // Labels 0 and 1 both enter the loop from the top, and the label stays 1 after
                    // the first pass.
                    ResultUnwrapper2.throwOnFailure(o);
                    // Polls the player every 250 ms until cancelled.
                    do {
                        if (!MutableStates.A0Z((MutableState) slot4)) {
                            ((LongState) slot1).set(((PlayerHolderImpl) (PlayerHolder) slot5).player.position());
                            // A duration of zero or less leaves the last stored duration in place.
                            // Example: a duration of 0 keeps slot2 unchanged, while 90000 stores
                            // 90000.
                            long longValue = RuntimeHelpers.asLong(((PlayerHolderImpl) (PlayerHolder) slot5).player.duration()).longValue();
                            if (longValue > 0L) {
                                ((LongState) slot2).set(longValue);
                            }
                        }
                        MutableState state = (MutableState) slot3;
                        PlaybackSnapshot snapshot = ((PlayerHolderImpl) (PlayerHolder) slot5).player.snapshot();
                        boolean playing;
                        // Without a snapshot, the player counts as not playing.
                        if (snapshot != null) {
                            playing = snapshot.playing;
                        } else {
                            playing = false;
                        }
                        MutableStates.A0T(state, playing);
                        label = 1;
                    } while (DelayHelper.delay(this, 250L) != gate);
                    // The loop ends only when delay suspends, so this body never returns any value
                    // other than the sentinel.
                    return gate;
                }
                // Serves voice preview downloads for the controller in slot5 by iterating a
                // request stream. After each request, and while pending keys remain, it awaits the
                // next chance and moves the first pending key to started. It downloads that key's
                // file unless a cached file exists, then either delivers the file or deletes it.
                case 18: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object result = o;
                    HatchVoiceMessageModel key = null;
                    RequestIterator iterator;
                    int step;
                    // step mirrors label: 0 asks for the next request, 1 handles hasNext's answer,
                    // 2 handles awaitNext's answer, and 3 handles a finished download.
                    switch (label) {
                        case 0:
                            ResultUnwrapper2.throwOnFailure(o);
                            // The iterator is saved in slot1 before each suspension and read back
                            // from there on every resume.
                            iterator = ((HatchVoicePreviewController) slot5).requests.iterator();
                            step = 0;
                            break;
                        case 1:
                            iterator = (RequestIterator) slot1;
                            ResultUnwrapper2.throwOnFailure(o);
                            step = 1;
                            break;
                        case 2:
                            iterator = (RequestIterator) slot1;
                            ResultUnwrapper2.throwOnFailure(o);
                            step = 2;
                            break;
                        case 3:
                            key = (HatchVoiceMessageModel) slot3;
                            iterator = (RequestIterator) slot1;
                            ResultUnwrapper2.throwOnFailure(o);
                            step = 3;
                            break;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                    while (true) {
                        switch (step) {
                            case 0:
                                slot1 = iterator;
                                slot2 = null;
                                slot3 = null;
                                slot4 = null;
                                label = 1;
                                // hasNext may suspend until a request arrives. Its answer comes
                                // back either directly or through a resume at label 1.
                                result = iterator.hasNext(this);
                                if (result == gate) {
                                    return gate;
                                }
                                step = 1;
                                continue;
                            case 1:
                                // A false answer from hasNext ends both the stream and the body.
                                if (CollectionUtils2.isTrue(result)) {
                                    iterator.next();
                                    break;
                                }
                                return Unit.INSTANCE;
                            case 2:
                                // A false answer from awaitNext goes back to waiting for requests.
                                if (CollectionUtils2.isTrue(result)) {
                                    key = (HatchVoiceMessageModel) ListHelpers.firstElementOrNull(((HatchVoicePreviewController) slot5).pending);
                                    // When no pending key is left, the loop also goes back to
                                    // waiting for requests.
                                    if (key != null) {
                                        HatchVoicePreviewController controller = (HatchVoicePreviewController) slot5;
                                        // The key moves from pending to started before the
                                        // download, so it is not picked again.
                                        controller.pending.remove(key);
                                        controller.started.add(key);
                                        File file = (File) ((HatchVoicePreviewController) slot5).cachedFiles.get(key);
                                        // An existing cached file means no download is started,
                                        // and the loop checks pending again.
                                        if (file != null && file.isFile()) {
                                            break;
                                        }
                                        HatchVoicePreviewController owner = (HatchVoicePreviewController) slot5;
                                        CoroutineScope scope = owner.scope;
                                        DelayedWork work = DelayedWork.create(key, owner, null, 58);
                                        // The download runs as an async task on the default
                                        // dispatcher in the controller's scope and is recorded in
                                        // downloads by key while it runs.
                                        PendingResult2 download = CoroutineLauncher2.async(Dispatchers.getDefault(), work, scope);
                                        ((HatchVoicePreviewController) slot5).downloads.put(key, download);
                                        HatchVoicePreviewController target = (HatchVoicePreviewController) slot5;
                                        slot1 = iterator;
                                        slot2 = null;
                                        // The key is kept in slot3 across the await, so the
                                        // finished download can be matched to it on resume.
                                        slot3 = key;
                                        slot4 = null;
                                        label = 3;
                                        result = HatchVoicePreviewController.awaitDownload(target, this, download);
                                        if (result == gate) {
                                            return gate;
                                        }
                                        step = 3;
                                        continue;
                                    }
                                    step = 0;
                                    continue;
                                }
                                step = 0;
                                continue;
                            default: {
                                // The finished download is removed from downloads whatever its
                                // result.
                                File file = (File) result;
                                ((HatchVoicePreviewController) slot5).downloads.remove(key);
                                if (file != null) {
                                    // A file whose key is neither retained nor requested is
                                    // deleted and not delivered; a null file is ignored.
                                    if (!((HatchVoicePreviewController) slot5).retainedKeys.contains(key)
                                            && !((HatchVoicePreviewController) slot5).requestedKeys.contains(key)) {
                                        file.delete();
                                        break;
                                    }
                                    // Otherwise the file goes to deliverFile together with its
                                    // key.
                                    HatchVoicePreviewController.deliverFile((HatchVoicePreviewController) slot5, file, key);
                                }
                                break;
                            }
                        }
                        // While pending keys remain, awaitNext is called before the next one is
                        // taken. Once pending is empty, the loop returns to waiting for requests.
                        if (!((HatchVoicePreviewController) slot5).pending.isEmpty()) {
                            HatchVoicePreviewController controller = (HatchVoicePreviewController) slot5;
                            slot1 = iterator;
                            slot2 = null;
                            slot3 = null;
                            slot4 = null;
                            label = 2;
                            result = HatchVoicePreviewController.awaitNext(controller, this);
                            if (result == gate) {
                                return gate;
                            }
                            step = 2;
                            continue;
                        }
                        step = 0;
                    }
                }
                // Loads file viewer content for the model in slot5. A source URL, a pdf name or a
                // recognized file type each hands over to its own loader, and the body ends after
                // it. Otherwise a text preview and the file info are fetched and written into
                // uiState.
                case 19: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    Number size = null;
                    FilePreview preview;
                    Object fetchedInfo;
                    // Labels 0 and 4 lead to the preview step, labels 1 to 3 only finish after a
                    // loader, and label 5 resumes with the file info.
                    if (state == 0 || state == 4) {
                        Object fetchedPreview;
                        if (state == 0) {
                            ResultUnwrapper2.throwOnFailure(o);
                            HatchFileViewerViewModel model = (HatchFileViewerViewModel) slot5;
                            HatchFileViewerScreenKey key = model.screenKey;
                            String sourceUrl = key.sourceUrl;
                            if (sourceUrl != null) {
                                slot1 = null;
                                label = 1;
                                if (HatchFileViewerViewModel.loadFromSource(model, sourceUrl, this) == gate) {
                                    return gate;
                                }
                                return Unit.INSTANCE;
                            }
                            Preconditions2.checkNotNullValue(key);
                            // Example: a file name "report.pdf" yields the extension "pdf", so it
                            // goes to loadPdf at label 2.
                            boolean isPdf = StringUtils.fileExtension(key.filename).equals("pdf");
                            HatchFileViewerViewModel model1 = (HatchFileViewerViewModel) slot5;
                            if (isPdf) {
                                slot1 = null;
                                label = 2;
                                if (HatchFileViewerViewModel.loadPdf(model1, this) == gate) {
                                    return gate;
                                }
                                return Unit.INSTANCE;
                            }
                            FileType type = FileTypes.fromName(model1.screenKey.filename);
                            HatchFileViewerViewModel model2 = (HatchFileViewerViewModel) slot5;
                            if (type != null) {
                                slot1 = null;
                                slot2 = null;
                                label = 3;
                                if (HatchFileViewerViewModel.loadTyped(type, model2, this) == gate) {
                                    return gate;
                                }
                                return Unit.INSTANCE;
                            }
                            HatchFileRepository repository = model2.fileRepository;
                            String fileName = model2.screenKey.filename;
                            slot1 = null;
                            slot2 = null;
                            label = 4;
                            // A failed fetch is detected below by checking the result for
                            // ResultFailure.
                            fetchedPreview = repository.fetchPreview(fileName, this);
                            if (fetchedPreview == gate) {
                                return gate;
                            }
                        } else {
                            fetchedPreview = StateHelpers.resultValue(o);
                        }
                        // If the model was closed during the wait, the preview is not applied.
                        if (HatchFileViewerViewModel.isClosed((HatchFileViewerViewModel) slot5)) {
                            return Unit.INSTANCE;
                        }
                        // A failed preview counts as missing.
                        preview = (FilePreview) (fetchedPreview instanceof ResultFailure ? null : fetchedPreview);
                        HatchFileViewerViewModel model = (HatchFileViewerViewModel) slot5;
                        if (preview == null) {
                            MutableStateFlow uiState = model.uiState;
                            // updateFailed is retried until it reports success, which marks the
                            // state as failed; then the body ends.
                            while (!FileViewerState.updateFailed(uiState)) {}
                            return Unit.INSTANCE;
                        }
                        HatchFileRepository repository = model.fileRepository;
                        String fileName = model.screenKey.fileName;
                        slot1 = null;
                        slot2 = null;
                        slot3 = null;
                        // The preview is kept in slot4 across the file info fetch.
                        slot4 = preview;
                        label = 5;
                        fetchedInfo = repository.fetchFileInfo(fileName, this);
                        if (fetchedInfo == gate) {
                            return gate;
                        }
                    } else if (state == 1 || state == 2 || state == 3) {
                        ResultUnwrapper2.throwOnFailure(o);
                        return Unit.INSTANCE;
                    } else {
                        preview = (FilePreview) slot4;
                        fetchedInfo = StateHelpers.resultValue(o);
                    }
                    // A failed info fetch leaves size null, so truncation then depends on the
                    // preview alone.
                    FileInfo info = (FileInfo) (fetchedInfo instanceof ResultFailure ? null : fetchedInfo);
                    if (info != null) {
                        size = info.size;
                    }
                    // The state is updated only while the model is still open, using a
                    // compare-and-set retry.
                    if (!HatchFileViewerViewModel.isClosed((HatchFileViewerViewModel) slot5)) {
                        MutableStateFlow uiState = ((HatchFileViewerViewModel) slot5).uiState;
                        Object current;
                        FileViewerState viewerState;
                        String text;
                        // The preview text fills two fields of the copy. The truncated flag is set
                        // when the preview says so or when the file exceeds 1048576 bytes (1 MiB).
                        // Example: a 2,000,000-byte file is marked truncated even if its preview
                        // is not, while a 500,000-byte file with an untruncated preview is not.
                        do {
                            Object value = uiState.getValue();
                            current = value;
                            viewerState = (FileViewerState) value;
                            text = preview.text;
                        } while (!uiState.compareAndSet(current,
                                FileViewerState.copy(null, viewerState, null, text, text, 8050, false, false, false, false,
                                        preview.truncated || size != null && size.longValue() > 1048576L,
                                        false)));
                    }
                    return Unit.INSTANCE;
                }
                // Loads an idea image for the state in slot3. It may start a progress job, then
                // loads a Uri on the loader's IO context. Afterwards it either updates the state's
                // image or, when the image is unchanged, releases the card in slot2.
                case 20: {
                    CoroutineScope scope = (CoroutineScope) slot4;
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    Job job;
                    // On resume at label 1, the progress job is read back from slot5, where it was
                    // saved before suspending.
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.illegalResume();
                        }
                        job = (Job) slot5;
                    } else {
                        ResultUnwrapper2.throwOnFailure(o);
                        IdeaImageState w = (IdeaImageState) slot3;
                        w.setLoading(false);
                        IdeaImageState w1 = (IdeaImageState) slot3;
                        // With suppressProgress set, no progress job starts and progressJob holds
                        // null.
                        if (w1.suppressProgress) {
                            job = null;
                        } else {
                            job = AsyncWork.launch(w1, null, scope, 52);
                        }
                        IdeaImageState w2 = (IdeaImageState) slot3;
                        w2.progressJob = job;
                    }
                    Exception failure;
                    try {
                        Object loaded;
                        if (state == 0) {
                            HatchIdeaImageLoader loader = (HatchIdeaImageLoader) slot1;
                            String prompt = MutableStates.A0K(((IdeaImageState) slot3).prompt);
                            // hasAttempts is true when the attempts counter is above zero, and it
                            // is passed to the load.
                            boolean hasAttempts = ((IdeaImageState) slot3).attempts.getCount() > 0;
                            slot4 = null;
                            slot5 = job;
                            label = 1;
                            // withContext runs the load on loader.ioContext and resumes here with
                            // its Uri.
                            loaded = CoroutineLauncher2.withContext(this, loader.ioContext,
                                    new HatchIdeaImageLoader$load$2(loader, prompt, null, hasAttempts));
                            if (loaded == gate) {
                                return gate;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(o);
                            loaded = o;
                        }
                        Uri uri = (Uri) loaded;
                        // A new Uri is stored in imageUri, and that ends the run.
                        if (!Preconditions2.areEqual((Uri) ((IdeaImageState) slot3).imageUri.getValue(), uri)) {
                            ((IdeaImageState) slot3).imageUri.setValue(uri);
                            return Unit.INSTANCE;
                        }
                        // When the Uri is unchanged and attempts are above zero, a card that is
                        // present and not yet released gets cleaned up. Its cached Uri is evicted
                        // from the image pipeline when its source is a UriImageSource, its request
                        // key is released through RequestTracker, and then IdeaCard.release is
                        // called on it.
                        if (((IdeaImageState) slot3).attempts.getCount() <= 0) {
                            return Unit.INSTANCE;
                        }
                        IdeaCard card = (IdeaCard) slot2;
                        if (card == null) {
                            return Unit.INSTANCE;
                        }
                        if (!card.released) {
                            ImageSource source = card.source;
                            if (source instanceof UriImageSource) {
                                UriImageSource uriSource = (UriImageSource) source;
                                if (uriSource != null) {
                                    Uri cached = uriSource.uri;
                                    ImagePipelineAccess.get().pipeline().evict(cached);
                                }
                            }
                            RequestTracker.get().release(card.requestKey);
                            IdeaCard.release(card);
                        }
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                    }
                    // Other failures cancel the progress job, if one was started, and are stored
                    // in the state's error.
                    if (job != null) {
                        job.cancel(null);
                    }
                    ((IdeaImageState) slot3).error.setValue(failure);
                    return Unit.INSTANCE;
                }
                // Awaits the bottom sheet for the scene in slot3 and the host in slot2. It passes
                // a dismiss action built on the scope in slot4 and a result handler for the
                // navigator in slot5. The AtomicBoolean in slot1 is set to false on every way out,
                // as in a finally block.
                case 21: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (label) {
                        case 0:
                            ResultUnwrapper2.throwOnFailure(o);
                            try {
                                SheetHost host = (SheetHost) slot2;
                                SheetScene scene = (SheetScene) slot3;
                                SheetDismissAction dismiss = SheetDismissAction.create((CoroutineScope) slot4, 137);
                                SheetResultHandler handler = SheetResultHandler.create((SheetNavigator) slot5, null, 39);
                                label = 1;
                                if (BottomSheetSceneStrategyKt.awaitSheet(scene, host, this, dismiss, handler) == gate) {
                                    return gate;
                                }
                            } catch (Throwable t) {
                                ((AtomicBoolean) slot1).set(false);
                                throw t;
                            }
                            break;
                        case 1:
                            try {
                                ResultUnwrapper2.throwOnFailure(o);
                            } catch (Throwable t) {
                                ((AtomicBoolean) slot1).set(false);
                                throw t;
                            }
                            break;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                    ((AtomicBoolean) slot1).set(false);
                    return Unit.INSTANCE;
                }
                // Resets slot5 and disables the input toggle in slot2. It then runs the work from
                // slot1 and slot3 under a 600 ms limit, and afterwards calls A0X on slot4 with
                // true.
                case 22: {
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(o);
                            StateHelpers.reset(slot5);
                            ((InputToggle) slot2).setEnabled(false);
                            Object target = slot3;
                            Object source = slot1;
                            TimedWork work = new TimedWork(source, target, null, 17);
                            label = 1;
                            // The value returned by the time-limited run is not used; the final
                            // update runs once the call comes back.
                            if (TimeoutHelper2.withTimeoutOrNull(this, work, 600L) == gate) {
                                return gate;
                            }
                            break;
                        }
                        case 1:
                            ResultUnwrapper2.throwOnFailure(o);
                            break;
                        default:
                            throw CoroutineUtils.illegalResume();
                    }
                    MutableStates.A0X(slot4, true);
                    return Unit.INSTANCE;
                }
                // Kind 23 runs two async tasks from slot5 on the default dispatcher in the
                // receiver scope and awaits both. Each result that is a ResultFailure is replaced
                // by an empty list and flagged. Example: if the first fails and the second yields
                // [a, b], the result is ListPairResult([], [a, b], true, false).
                default: {
                    CoroutineScope scope = (CoroutineScope) slot1;
                    CoroutineSingletons gate = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object result = o;
                    Object first;
                    // Label 2 resumes with the second result; the first was saved in slot4 before
                    // suspending.
                    if (label == 2) {
                        first = slot4;
                        ResultUnwrapper2.throwOnFailure(o);
                    } else {
                        AsyncResult second;
                        if (label == 0) {
                            ResultUnwrapper2.throwOnFailure(o);
                            AsyncWork firstWork = AsyncWork.create(slot5, null, 87);
                            CoroutineDispatcher qa = Dispatchers.getDefault();
                            PendingResult2 pending = CoroutineLauncher2.async(qa, firstWork, scope);
                            // Both tasks start before the first await, so they overlap.
                            second = CoroutineLauncher2.async(qa, AsyncWork.create(slot5, null, 86), scope);
                            slot1 = null;
                            slot2 = null;
                            // The second task is kept in slot3 across the first await.
                            slot3 = second;
                            label = 1;
                            result = pending.await(this);
                            if (result == gate) {
                                return gate;
                            }
                        } else if (label == 1) {
                            second = (AsyncResult) slot3;
                            ResultUnwrapper2.throwOnFailure(o);
                        } else {
                            throw CoroutineUtils.illegalResume();
                        }
                        // AlphaMath.unwrapResult is applied to each awaited value before the
                        // failure test below.
                        first = AlphaMath.unwrapResult(result);
                        slot1 = null;
                        slot2 = null;
                        slot3 = null;
                        slot4 = first;
                        label = 2;
                        result = second.await(this);
                        if (result == gate) {
                            return gate;
                        }
                    }
                    Object value = AlphaMath.unwrapResult(result);
                    Object empty = EmptyLists.EMPTY;
                    boolean firstFailed = first instanceof ResultFailure;
                    // A failed first result becomes EmptyLists.EMPTY; the second is treated the
                    // same way in the next lines.
                    List list = (List) (!firstFailed ? first : empty);
                    boolean secondFailed = value instanceof ResultFailure;
                    List list1 = (List) (!secondFailed ? value : empty);
                    return new ListPairResult(list, list1, firstFailed, secondFailed);
                }
            }
        } catch (Throwable thrown) {
            // Routing through rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at runtime. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
