/*
 * Implements one-argument function objects whose behavior is chosen by the integer branch fixed at
 * construction. The three captured objects first, second and third supply each branch's context.
 * invoke switches on branch and casts both the captured objects and its argument to the types that
 * branch expects, so a branch number must be paired with captures of matching types or a
 * ClassCastException follows. The branches cover back-callback registration, layer transforms and
 * custom drawing, analytics-logged UI handlers, atomic state-flow updates, lazy and section list
 * builders, WebView teardown, permission answers and navigation. Most return Unit; others return a
 * disposer, a packed value, a Boolean or an operation result. Branch 7 creates a branch-10
 * instance of this class to receive a screen result.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import kotlin.Result;
import kotlinx.collections.immutable.ImmutableList;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchWidgetData;
import com.meta.hatch.model.LetterWidgetData;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.model.VoiceOptionsWidgetData;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.status.activity.HatchActivityDetailSheetKey;
import com.meta.hatch.ui.status.activity.HatchActivityGoalSheetKey;
import com.meta.hatch.ui.status.browser.data.ComputerContextJson;
import com.meta.hatch.ui.status.browser.data.ComputerEventJson;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;
import com.meta.hatch.ui.status.upcoming.HatchTaskDetailSheetKey;

import java.lang.ref.Reference;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;
import com.google.common.collect.Maps;

public final class DispatchLambda3 extends LambdaBase implements Function1 {
    /**
     * Captured context shared by all branches; what first, second and third hold depends entirely
     * on branch. The four-argument constructor rotates its arguments, so first is the
     * constructor's second argument, not its first.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the case of invoke that runs; it is final and never changes after construction.
     */
    public final int branch;

    @Override
    public Object invoke(Object obj) {
        // The argument obj is whatever the caller passes, and each case reads it as a different
        // type: a draw scope, a boxed primitive, a String, node coordinates, a list builder, a Map
        // and so on.
        switch (branch) {
            case 0: {
                // Registers the callback against the lifecycle owner, then returns a
                // DisposeDispatcher holding the same callback with tag 1 instead of Unit, so the
                // caller receives an object tied to this registration.
                BackDispatcher dispatcher = (BackDispatcher) this.first;
                LifecycleOwner owner = (LifecycleOwner) this.second;
                BackCallback callback = (BackCallback) this.third;
                dispatcher.addCallback(callback, owner);
                return new DisposeDispatcher(callback, 1);
            }
            case 1:
                // Returns an EffectDisposer of kind 0 with the captures passed in reverse order
                // (third, second, first); branches 50, 52 and 59 do the same with kinds 4, 5 and
                // 6.
                return new EffectDisposer(0, this.third, this.second, this.first);
            case 2: {
                GraphicsScope drawWithContent = (GraphicsScope) obj;
                ConnectorStateHolder k = (ConnectorStateHolder) this.third;
                // Each holder is optional: a null alpha holder leaves alpha at 1, a null scale
                // holder leaves both scales at 1, and a null origin holder falls back to
                // PackedLong.UNSPECIFIED. Scale X and Y both read the holder in first, so scaling
                // is always uniform.
                drawWithContent.setAlpha(k != null ? ConnectorStateHolder.floatValue(k) : 1.0F);
                ConnectorStateHolder k2 = (ConnectorStateHolder) this.first;
                drawWithContent.setScaleX(k2 != null ? ConnectorStateHolder.floatValue(k2) : 1.0F);
                drawWithContent.setScaleY(k2 != null ? ConnectorStateHolder.floatValue(k2) : 1.0F);
                ConnectorStateHolder k3 = (ConnectorStateHolder) this.second;
                drawWithContent.setTransformOrigin(k3 != null ? ((PackedLong) k3.getValue()).value : PackedLong.UNSPECIFIED);
                return Unit.INSTANCE;
            }
            case 3: {
                // Resolves a color for the slot by its ordinal. Ordinal 1 uses the captured
                // PackedLong directly; ordinal 0 prefers the primary spec color and falls back to
                // the secondary; ordinal 2 prefers the secondary and falls back to the primary.
                // When nothing resolves, the result is UNSPECIFIED, always boxed in a new
                // PackedLong.
                int ordinal = ((ColorSlot) obj).ordinal();
                long value;
                if (ordinal == 1) {
                    PackedLong packed = (PackedLong) this.second;
                    value = packed == null ? PackedLong.UNSPECIFIED : packed.value;
                } else {
                    ColorValue color;
                    if (ordinal == 0) {
                        color = ((PrimaryColors) this.third).spec.color;
                        if (color == null) {
                            color = ((SecondaryColors) this.first).spec.color;
                        }
                    } else {
                        // Ordinals above 2 are rejected by throwing rather than mapped to a
                        // default color, so adding a slot requires adding a case here.
                        if (ordinal != 2) {
                            throw KotlinSupport.noWhenBranchMatched();
                        }
                        color = ((SecondaryColors) this.first).spec.color;
                        if (color == null) {
                            color = ((PrimaryColors) this.third).spec.color;
                        }
                    }
                    value = color == null ? PackedLong.UNSPECIFIED : color.packed;
                }
                return new PackedLong(value);
            }
            case 4: {
                // The argument is a boxed Float target. A coroutine is launched in the captured
                // scope to animate the second capture toward it, and a completion handler built
                // from third and that same target with tag 6 is attached to the job; by Job
                // semantics it runs when the job ends, whether it completes or is cancelled.
                float f = KotlinSupport.unboxFloat(obj);
                ScopeHandle scope = (ScopeHandle) this.first;
                Object target = this.second;
                CoroutineLauncher2.launch(new AnimateLambda(target, null, f, 0), scope)
                        .invokeOnCompletion(CompletionDispatchLambda.create(this.third, target, 6));
                return Unit.INSTANCE;
            }
            case 5: {
                IntrinsicMeasureScope2 n2 = (IntrinsicMeasureScope2) obj;
                // Places the child at the current drag offset. During lookahead the offset is
                // positionOf applied to the current value of draggableState.A0B; otherwise it is
                // draggableState.A02(). A Horizontal axis puts the offset on x, a Vertical axis
                // puts it on y, and any other axis leaves both at 0.
                boolean lookingAhead = ((LookaheadInfo) this.first).isLookingAhead();
                AnchoredDragInfo ffs = (AnchoredDragInfo) this.second;
                AnchoredDraggableState draggableState = ffs.draggableState;
                float offset;
                if (lookingAhead) {
                    offset = MutableState.A0F(draggableState).positionOf(ffs.draggableState.A0B.getValue());
                } else {
                    offset = draggableState.A02();
                }
                DragAxis c = ffs.axis;
                float x = c == DragAxis.Horizontal ? offset : 0.0F;
                float y = c != DragAxis.Vertical ? 0.0F : offset;
                // Offsets are rounded to whole pixels before placing; for example an offset of
                // 12.6 on a horizontal axis places the child at (13, 0).
                n2.place((PlaceableNode) this.third, 0.0F, DimensionUtils.roundToInt(x), DimensionUtils.roundToInt(y));
                return Unit.INSTANCE;
            }
            case 6: {
                LayerScope heh = (LayerScope) obj;
                DrawScopeAdapter fci = (DrawScopeAdapter) this.second;
                // Temporarily makes first the adapter's drawNode, then redirects the adapter's own
                // canvas scope to the layer's density, layout direction, canvas, size and graphics
                // layer before running the third function with the adapter as its argument.
                DrawNode previousNode = fci.drawNode;
                fci.drawNode = (DrawNode) this.first;
                try {
                    DrawContextImpl fch = (DrawContextImpl) heh.getDrawContext();
                    DrawParams fc9 = fch.holder.params;
                    BrowserSettings hei = fc9.density;
                    BrowserConfig h = fc9.layoutDirection;
                    CanvasHandle hcy = fc9.canvas;
                    long j = fc9.size;
                    GraphicsLayer graphicsLayer = fch.graphicsLayer;
                    Function1 function1 = (Function1) this.third;
                    // The adapter's current draw parameters and graphics layer are read here,
                    // before being overwritten, so the finally block can put them back exactly.
                    DrawContextHandle cri = fci.canvasScope.drawContext;
                    DrawContextImpl fch2 = (DrawContextImpl) cri;
                    DrawParams fc92 = fch2.holder.params;
                    BrowserSettings hei2 = fc92.density;
                    BrowserConfig h2 = fc92.layoutDirection;
                    CanvasHandle hcy2 = fc92.canvas;
                    long j2 = fc92.size;
                    GraphicsLayer graphicsLayer2 = fch2.graphicsLayer;
                    cri.setDensity(hei);
                    ComposeHelpers.applyDrawParams(hcy, cri, h, j);
                    fch2.graphicsLayer = graphicsLayer;
                    // save and restore around the callback keep any transform or clip it applies
                    // from leaking into later drawing on the layer's canvas.
                    hcy.save();
                    try {
                        function1.invoke(fci);
                    } finally {
                        // Restoration sits in finally blocks so an exception from the callback
                        // still restores the canvas, the adapter's density, canvas, direction,
                        // size and graphics layer, and, in the outer finally, the previous
                        // drawNode; without this a failed draw would leave the adapter pointing at
                        // the layer.
                        hcy.restore();
                        DrawContextHandle cri2 = fci.canvasScope.drawContext;
                        cri2.setDensity(hei2);
                        ComposeHelpers.applyDrawParams(hcy2, cri2, h2, j2);
                        ((DrawContextImpl) cri2).graphicsLayer = graphicsLayer2;
                    }
                } finally {
                    fci.drawNode = previousNode;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Opens a screen on the Activity behind the captured context with a result
                // callback and returns true; returns false when the wrapper chain ends without an
                // Activity. The argument must be non-null, as must the context and the session id
                // taken from first.
                Preconditions2.checkParameterNotNull(obj, 0);
                Context context = (Context) this.third;
                FbUserSession fbUserSession = ((SessionHolder) this.second).userSession;
                String str = ((BrowserSessionInfo) this.first).sessionId;
                Preconditions2.checkParameterNotNull(context, 0);
                Preconditions2.checkParameterNotNull(str, 2);
                boolean z;
                // Walk up the wrapper chain until an Activity is found.
                while (true) {
                    // An Activity is itself a ContextWrapper, so the Activity check sits inside
                    // the wrapper check; any non-wrapper context ends the walk with false.
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof Activity)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                        if (context != null) {
                            // handled starts false. The same flag is given both to the callback
                            // built from obj and to the branch-10 instance below, which sets it
                            // true on a positive result, so both see the same state.
                            BooleanRef handled = LayoutHelpers.newBooleanRef();
                            CallbackDispatchLambda callback = CallbackDispatchLambda.create(obj, handled, LayoutHelpers.newBooleanRef(), 16);
                            // Through the constructor's rotation the branch-10 instance gets the
                            // user session as third, handled as first and the callback as second,
                            // matching the casts in case 10.
                            DispatchLambda3 ho = new DispatchLambda3(10, fbUserSession, handled, callback);
                            String winbackType = StringPool.get(476);
                            KeyValue sessionPair = KeyValue.of("iab_session_id", str);
                            KeyValue trackingPair = KeyValue.of("tracking_token", null);
                            CallbackAdapter adapter = new CallbackAdapter(ho, 7);
                            // The request parameters carry the session id under iab_session_id, a
                            // null tracking token, and a wrapper around the branch-10 result
                            // handler under winback_callback.
                            Map A11 = Maps.mapOf("winback_type", winbackType, sessionPair, trackingPair,
                                    KeyValue.of("winback_callback", new GarvoriaCallback(adapter)));
                            LinkedHashMap A10 = KotlinSupport.newLinkedHashMap();
                            Boolean enabled = true;
                            if (AnimationUtils2.compareMaps(A10, A11) < 0) {
                                throw RuntimeSupport.illegalState(MessagePool.get(21));
                            }
                            // Each entry of A10 is passed to putConverted with ValueConverter to
                            // fill A102, and both A102 and an immutable copy of A10 go into the
                            // request.
                            LinkedHashMap A102 = KotlinSupport.newLinkedHashMap();
                            Iterator A14 = RuntimeSupport.entryIterator(A10);
                            while (A14.hasNext()) {
                                Map.Entry A18 = RuntimeSupport.nextEntry(A14);
                                GarvoriaSupport.putConverted(A18.getKey(), A102, A18, ValueConverter.INSTANCE);
                            }
                            Map params = ImmutableMaps.copyOf(A10);
                            GarvoriaScreenRequest request = new GarvoriaScreenRequest(enabled, null,
                                    "com.garvoria.www.garvoria.iab.agentic_browser.winback", null,
                                    null, params, A102, 719983200, 0L, true);
                            // The host is derived from the unwrapped Activity context, and the
                            // listener's callback is assigned before openScreen is called, so the
                            // listener already holds it when the screen opens.
                            GarvoriaHost host = GarvoriaHosts.from(context);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ScreenResultListener listener = new ScreenResultListener();
                            listener.callback = callback;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            GarvoriaSupport.openScreen(context, request, listener, host, 1);
                            z = true;
                            break;
                        }
                    }
                    // Reached when the chain ends at a context that is not a ContextWrapper; no
                    // screen is opened.
                    z = false;
                    break;
                }
                return z;
            }
            case 8: {
                Bitmap bitmap = (Bitmap) obj;
                // A ready bitmap is handed off together with the captured rect; with no bitmap,
                // the view itself is used, but only while it is still attached to a window. Any
                // Throwable is logged as a soft error and swallowed, so the close path always
                // continues and Unit is returned in every case.
                try {
                    if (bitmap != null) {
                        SnapshotHandoff.handOffBitmap(bitmap, (Rect) this.third, (SnapshotHandoff) this.second);
                        return Unit.INSTANCE;
                    }
                    View view = (View) this.first;
                    if (view.isAttachedToWindow()) {
                        SnapshotHandoff.handOffView((Rect) this.third, view, (SnapshotHandoff) this.second);
                    }
                } catch (Throwable th) {
                    Logger4.softError("ReelsReentrySnapshotController", th, "onBrowserClose: async snapshot handoff failed");
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // The screen is resolved from the lazy value and set only when becoming visible,
                // before the visibility flag is written; hiding changes only the flag.
                boolean visible = RuntimeSupport.unboxBoolean(obj);
                if (visible) {
                    ((VisibilityTracker) this.third).setScreen((TrackedScreen) ((LazyValue4) this.second).getValue());
                }
                ((VisibilityTracker) this.third).setVisible(visible);
                // The impression callback fires at most once per ImpressionState, on the first
                // visible event while enabled, because logged is set to true before onImpression
                // is invoked.
                if (visible) {
                    ImpressionState gjb = (ImpressionState) this.first;
                    if (!gjb.logged && gjb.enabled) {
                        gjb.logged = true;
                        gjb.onImpression.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 10:
                // Result handler created by branch 7. A true result writes a session preference
                // flag, pushes enabled = true to every live listener and marks the shared flag in
                // first as handled; a false result runs the function held in second and leaves the
                // flag untouched.
                if (RuntimeSupport.unboxBoolean(obj)) {
                    BrowserStateRegistry registry = Registries.browserState;
                    UserSessionImpl session = (UserSessionImpl) this.third;
                    Preconditions2.checkNotNull(session);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Boolean enabled = true;
                    SessionPrefs.setFlag(session, KeyPool.get(531), true);
                    CopyOnWriteArrayList list = BrowserStateRegistry.listeners;
                    Iterator iterator = list.iterator();
                    Preconditions2.checkNotNullExpression(iterator);
                    while (iterator.hasNext()) {
                        // Listeners are held through References; cleared ones are removed while
                        // iterating, which CopyOnWriteArrayList permits because its iterator walks
                        // a snapshot and never throws ConcurrentModificationException.
                        Reference reference = (Reference) iterator.next();
                        BrowserStateListener gni = (BrowserStateListener) reference.get();
                        if (gni == null) {
                            list.remove(reference);
                            continue;
                        }
                        // Every live listener is marked initialized, but a ListenerUpdate is
                        // posted to its handler only when its enabled value actually changes, for
                        // example from null or false to true; a listener already at true gets no
                        // post.
                        boolean equals = enabled.equals(gni.enabled);
                        gni.enabled = enabled;
                        gni.initialized = true;
                        if (!equals) {
                            gni.handler.post(new ListenerUpdate(gni));
                        }
                    }
                    ((BooleanRef) this.first).element = true;
                } else {
                    ResultWrapper.invokeFunction0(this.second);
                }
                return Unit.INSTANCE;
            case 11: {
                // The checked state always follows the argument, while the animation handle's
                // enabled flag is written only when it differs, so an unchanged value causes no
                // second write. A null Boolean throws when unboxed.
                Boolean b = (Boolean) obj;
                boolean booleanValue = b;
                ((ToggleState) this.third).setChecked(b);
                AnimationHandle bc = (AnimationHandle) this.first;
                if (ListUtils.isEnabled(bc) != booleanValue) {
                    bc.setEnabled(b);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                LayerScope heh2 = (LayerScope) obj;
                Preconditions2.checkNotNull(heh2);
                // Draws only while visible is true. A null or rectangular outline fills the whole
                // area, a rounded outline draws its round-rect bounds, a path outline draws its
                // path at alpha 1, and any other outline type throws. Branch 56 repeats this logic
                // reading HighlightState instead of OutlineState.
                if (BooleanUtils2.isTrue(((OutlineState) this.second).visible)) {
                    StateSource aks = (StateSource) this.first;
                    if (aks == null || aks instanceof RectOutline) {
                        OutlineDrawing.drawFull((BrushHandle) this.third, heh2);
                        return Unit.INSTANCE;
                    }
                    if (!(aks instanceof RoundedOutline)) {
                        if (!(aks instanceof PathOutline)) {
                            throw KotlinSupport.noWhenBranchMatched();
                        }
                        PathHandle path = ((PathOutline) aks).path;
                        heh2.drawPathBrush((BrushHandle) this.third, path, EasingHolder.DEFAULT, 1.0F, 3);
                    } else {
                        OutlineDrawing.drawRounded((BrushHandle) this.third, heh2, ((RoundedOutline) aks).roundRect.bounds);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ContentDrawer n3 = (ContentDrawer) obj;
                Preconditions2.checkNotNull(n3);
                ScrollOverlayState ftI = (ScrollOverlayState) this.third;
                // The overlay shows only while progress lies in [0, extent); for example with an
                // extent of 40, a progress of 39.9 draws it and 40 does not. When shown it is
                // drawn twice, once behind and once above the content, with drawContent in
                // between.
                float progress = MutableState.A00(ftI.progress);
                OverlayMetrics metrics = OverlayPainter.measure(ftI.config);
                boolean z4 = progress >= 0.0f && progress < metrics.extent;
                IntBounds ei = (IntBounds) MutableStates.A0J(this.second);
                IntBounds ei2 = (IntBounds) LayoutHelpers.stateValue(this.first);
                FloatRect uq;
                // The rect is the second bounds expressed relative to the first bounds' top-left
                // corner: with ei at left 10, top 20 and ei2 at (15, 30, 115, 80), the result is
                // (5, 10, 105, 60). If either bounds is missing, FloatRect.ZERO is used.
                if (ei != null && ei2 != null) {
                    int i = ei2.left;
                    int i2 = ei.left;
                    int i3 = ei2.top;
                    int i4 = ei.top;
                    uq = new FloatRect(i - i2, i3 - i4, ei2.right - i2, ei2.bottom - i4);
                } else {
                    uq = FloatRect.ZERO;
                }
                // Content is always drawn, whether or not the overlay is shown.
                if (z4) {
                    OverlayPainter.drawOverlay(uq, n3, metrics, IntConstants.BEHIND_CONTENT, progress);
                }
                n3.drawContent();
                if (z4) {
                    OverlayPainter.drawOverlay(uq, n3, metrics, IntConstants.ABOVE_CONTENT, progress);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                GraphicsScope drawWithContent2 = (GraphicsScope) obj;
                Preconditions2.checkNotNull(drawWithContent2);
                // Translation Y is the second state's value converted to pixels by the first
                // capture's toPx; alpha comes straight from the third state, with no clamping
                // here.
                drawWithContent2.setTranslationY(((BrowserSettings) this.first).toPx(MutableStates.A01((MutableState) this.second)));
                drawWithContent2.setAlpha(MutableStates.A01((MutableState) this.third));
                return Unit.INSTANCE;
            }
            case 15: {
                long j3 = ((LongBox) obj).packed;
                HatchBrowserController hatchBrowserController = (HatchBrowserController) this.third;
                // Builds a viewport from the measured size: height includes the bottom inset, and
                // width and height are scaled by max(1, 500 / width), with the device pixel ratio
                // multiplied by the same factor. For width 250, height 400, inset 100 and density
                // 2.5, the factor is 2, giving 500 by 1000 at ratio 5.0. A width of 800 keeps
                // factor 1.
                int width = LayoutHelpers.widthOf(j3);
                int height = ProviderFactory.lowInt(j3);
                InsetsSource insets = (InsetsSource) this.second;
                BrowserSettings hei2 = (BrowserSettings) this.first;
                int fullHeight = height + insets.getBottom(hei2);
                float density = hei2.getDensity();
                // Zero or negative sizes and non-positive density are ignored entirely, so no
                // viewport or aspect update is sent and the division below never sees a zero
                // height.
                if (width > 0 && fullHeight > 0 && !(density <= 0.0F)) {
                    double d = width;
                    double max = Math.max(1.0d, 500.0d / d);
                    Pair2 widthPair = Pair2.of("width", JsonValues.number(kotlin.math.MathKt.roundToInt(d * max)));
                    Pair2 heightPair = Pair2.of("height", JsonValues.number(kotlin.math.MathKt.roundToInt(fullHeight * max)));
                    Map map = AnimationUtils2.mapOfPairs("device_pixel_ratio", JsonValues.number(density * max), widthPair, heightPair);
                    JsonObject jsonObject = new JsonObject(map);
                    MutableFlow viewportFlow = hatchBrowserController.viewportFlow;
                    // The flow value, the update timestamp and the change notification happen only
                    // when the new JSON differs from the current one, so repeated equal sizes do
                    // no work.
                    if (!Preconditions2.areEqual(viewportFlow.getValue(), jsonObject)) {
                        UiFactory.setFlowValue(viewportFlow, jsonObject);
                        hatchBrowserController.viewportUpdatedAt = System.currentTimeMillis();
                        HatchBrowserController.notifyViewportChanged(hatchBrowserController);
                    }
                    // The aspect ratio uses the unscaled width over the full height, 250 / 500 =
                    // 0.5 in the example above, and the JavaScript call runs only when the ratio
                    // changes by exact float comparison.
                    float f3 = (float) width / fullHeight;
                    if (f3 != hatchBrowserController.aspectRatio) {
                        hatchBrowserController.aspectRatio = f3;
                        ComposeHelpers.evaluateJavascript(hatchBrowserController,
                                StringUtils2.surround("window.__vncBridge.setUnobscuredViewportAspectRatio(", ")", f3));
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                LazyListBuilder gmd = (LazyListBuilder) obj;
                Preconditions2.checkNotNull(gmd);
                ApprovalsPanelState fxw = (ApprovalsPanelState) this.second;
                List list = fxw.approvals;
                Object o5 = this.third;
                Object o6 = this.first;
                int i5 = 0;
                // Adds one lazy item per approval, keyed by open_approval_ plus the approval id.
                // The content type is checkout_approval for checkout items, otherwise
                // expanded_approval for the item at index 0 and approval_row for the rest.
                for (Object item : list) {
                    int i6 = i5 + 1;
                    // A negative index can only come from int overflow past Integer.MAX_VALUE
                    // items; that case throws rather than producing wrong content types.
                    if (i5 < 0) {
                        CollectionsSupport.throwIndexOverflow();
                        throw IndexOverflow.createAndThrow();
                    }
                    ApprovalItem fXz = (ApprovalItem) item;
                    gmd.item(StringUtils2.concat("open_approval_", fXz.id),
                            ApprovalItems.isCheckout(fXz) ? "checkout_approval" : i5 == 0 ? "expanded_approval" : "approval_row",
                            ComposableHelpers.composableLambda(new ApprovalRowLambda(i5, 4, o6, fxw, o5, fXz), -754623682));
                    i5 = i6;
                }
                return Unit.INSTANCE;
            }
            case 17:
            case 18: {
                Preconditions2.checkNotNull(obj);
                AnalyticsEventName analyticsEventName = AnalyticsEventName.APPROVAL_ACTION;
                // Branch 17 logs the approve screen and 18 the deny screen; otherwise they share
                // the code. Logging always happens before the handler in second receives the
                // argument.
                AnalyticsScreen analyticsScreen = this.branch == 17 ? AnalyticsScreen.APPROVE : AnalyticsScreen.DENY;
                ApprovalLogging.logApproval(analyticsEventName, (AnalyticsLogger) this.first, analyticsScreen, (ApprovalItem) this.third);
                ResultWrapper.invokeFunction1(this.second, obj);
                return Unit.INSTANCE;
            }
            case 19: {
                ConnectorStateHolder k4 = (ConnectorStateHolder) this.second;
                // The navigation built from third with tag 159 is enqueued only when the sheet has
                // no error and is not loading; the result for tag 24 is returned either way.
                if (((SheetUiState) k4.getValue()).error == null && !((SheetUiState) k4.getValue()).loading) {
                    ((ChatNavigator) this.first).enqueue(InterpolatorMap.create(this.third, 159));
                }
                return OperationResult2.of(24);
            }
            case 20:
                // Enqueues the navigation for tag 160 only after the options state is submitted;
                // the result for tag 25 is returned regardless.
                if (((OptionsUiState) ConnectorStateHolder.readValue(this.second)).submitted) {
                    ((ChatNavigator) this.first).enqueue(InterpolatorMap.create(this.third, 160));
                }
                return OperationResult2.of(25);
            case 21: {
                // Handles choosing an option. Nothing changes once the state has an error or is
                // submitted. A different choice looks up the matching OptionItem across all groups
                // and, if it exists and is enabled, selects it and launches the selection work;
                // choosing the already selected option rebuilds the state with the same fields and
                // a final flag of true.
                Choice frg = (Choice) obj;
                Preconditions2.checkNotNull(frg);
                ApprovalLogging.logApproval(AnalyticsEventName.APPROVAL_OPTION_SELECTED, (AnalyticsLogger) this.first,
                        AnalyticsScreen.APPROVAL_OPTIONS, (ApprovalItem) this.third);
                OptionsViewModel fje = (OptionsViewModel) this.second;
                MutableFlow t7c = fje.uiState;
                OptionsUiState feU = (OptionsUiState) t7c.getValue();
                if (feU.error == null && !feU.submitted) {
                    if (!frg.equals(feU.selected)) {
                        List groups = feU.groups;
                        List options = RuntimeSupport.newArrayList();
                        for (OptionGroup group : (List<OptionGroup>) groups) {
                            CollectionsExt.addAll(group.options, options);
                        }
                        // The do-while leaves match null when the iterator is exhausted, so a
                        // choice absent from every group, or a disabled one, is ignored without
                        // any state change.
                        Iterator it = options.iterator();
                        Object match;
                        do {
                            boolean hasNext = it.hasNext();
                            match = null;
                            if (!hasNext) {
                                break;
                            }
                            match = it.next();
                        } while (!Choices.toChoice((OptionItem) match).equals(frg));
                        OptionItem tw = (OptionItem) match;
                        if (tw != null && tw.enabled) {
                            Object current;
                            // trySelect is retried with a freshly read value until it succeeds, so
                            // a concurrent update to the flow between read and write is not lost.
                            do {
                                current = t7c.getValue();
                            } while (!OptionsUiState.trySelect((OptionsUiState) current, frg, current, t7c));
                            SelectionLauncher.launch(tw, fje, ViewModelKt.getViewModelScope(fje), 34);
                        }
                    } else {
                        Object current;
                        OptionsUiState state;
                        List stateGroups;
                        // Same compare-and-set retry: the new state is rebuilt from the value read
                        // in this pass, so fields changed by another writer are carried over.
                        do {
                            current = t7c.getValue();
                            state = (OptionsUiState) current;
                            stateGroups = state.groups;
                        } while (!t7c.compareAndSet(current,
                                OptionsUiState.create(state.selected, state.error, stateGroups, state.header, state.prompt, state.details, true)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Preconditions2.checkNotNull(obj);
                ((TimeoutHolder) this.first).handler.removeCallbacks((Runnable) this.second);
                CancellableContinuation vu = (CancellableContinuation) this.third;
                if (vu.isActive()) {
                    vu.resumeWith(obj);
                }
                return Unit.INSTANCE;
            }
            case 23:
            case 27: {
                // Stores the high 32 bits of the packed value, read as a float, in bw.element,
                // then reports it together with the container width.
                long j4 = ((LongPacked) obj).value;
                AnimationCounter bw = (AnimationCounter) this.first;
                bw.element = ComposeHelpers.longHighBitsToFloat(j4);
                // Width is the high int of packedSize, clamped to at least 1; a width of 0 is
                // reported as 1.
                float width = (int) (((SizeHolder) this.second).packedSize >> 32);
                if (width < 1.0F) {
                    width = 1.0F;
                }
                // When the callback read from third is null, nothing is reported, but bw.element
                // has already been updated.
                Function1 onChange = ConnectorStateHolder.readFunction(this.third);
                if (onChange != null) {
                    BrowserHelpers.invokeFraction(onChange, bw.element, width);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                FocusInfo hav = (FocusInfo) obj;
                Preconditions2.checkParameterNotNull(hav, 0);
                // On a focus event while MutableStates.A0Z(second) is false, the third state is
                // set false and a focused event is logged; later focus events while that state is
                // already true log nothing.
                if (hav.isFocused()) {
                    MutableState focusedState = (MutableState) this.second;
                    FocusConfig config = FocusDefaults.DEFAULT;
                    if (!MutableStates.A0Z(focusedState)) {
                        MutableStates.A0X(this.third, false);
                        AnalyticsLogger.logWithExtras(AnalyticsEventName.COMPOSER_FOCUSED, (AnalyticsLogger) this.first,
                                PairMaps.mapOf(ParamKey.FOCUSED.value, "true"));
                    }
                }
                // Runs for every event, focused or not, so the second state always ends up
                // mirroring the current focus.
                MutableState state = (MutableState) this.second;
                boolean focused = hav.isFocused();
                FocusConfig config = FocusDefaults.DEFAULT;
                state.setValue(focused);
                return Unit.INSTANCE;
            }
            case 25: {
                ConnectorStateHolder k = (ConnectorStateHolder) this.third;
                // Both states are reset to false only while neither saving nor deleting is in
                // progress; during either, the call does nothing but still returns the result for
                // tag 29.
                if (!((EditorUiState) k.getValue()).saving && !((EditorUiState) k.getValue()).deleting) {
                    MutableState state1 = (MutableState) this.first;
                    Boolean b = RuntimeSupport.falseValue();
                    state1.setValue(b);
                    MutableStates.A0W(this.second, b);
                }
                return OperationResult2.of(29);
            }
            case 26:
            case 48: {
                GraphicsScope hee = (GraphicsScope) obj;
                Preconditions2.checkNotNull(hee);
                ConnectorStateHolder k = (ConnectorStateHolder) this.first;
                // Uniform scale from first, alpha from third and transform origin from second;
                // unlike branch 2, these holders are read without any null fallback. Branch 55 is
                // the same apart from reading the origin through MutableStates.A0J.
                hee.setScaleX(ConnectorStateHolder.floatValue(k));
                hee.setScaleY(ConnectorStateHolder.floatValue(k));
                ConnectorStateHolder.applyAlpha(hee, this.third);
                hee.setTransformOrigin(((PackedLong) LayoutHelpers.stateValue(this.second)).value);
                return Unit.INSTANCE;
            }
            case 28: {
                Boolean b = (Boolean) obj;
                boolean booleanValue2 = b;
                // Logs the toggle with the media type of the file currently held in third, then
                // writes the new value to the first state. A null Boolean throws when unboxed.
                AnalyticsLogger.logToggle(AnalyticsEventName.MEDIA_VIEWER_TOGGLED, (AnalyticsLogger) this.second,
                        AnalyticsScreen.MEDIA_VIEWER, AnalyticsSubsurface.MEDIA_VIEWER, AnalyticsSurface.MEDIA_VIEWER,
                        PairMaps.mapOf("media_type", MessagingHelpers2.mediaTypeOf((HatchAttachmentFile) ConnectorStateHolder.readValue(this.third))),
                        booleanValue2);
                MutableStates.A0W(this.first, b);
                return Unit.INSTANCE;
            }
            case 29: {
                Boolean b = (Boolean) obj;
                boolean booleanValue3 = b;
                // Same as branch 28, except that the file is held directly in third rather than
                // read from a holder, and the value is written to the second state.
                AnalyticsLogger.logToggle(AnalyticsEventName.MEDIA_VIEWER_OPTION_TOGGLED, (AnalyticsLogger) this.first,
                        AnalyticsScreen.MEDIA_VIEWER, AnalyticsSubsurface.MEDIA_VIEWER, AnalyticsSurface.MEDIA_VIEWER,
                        PairMaps.mapOf("media_type", MessagingHelpers2.mediaTypeOf((HatchAttachmentFile) this.third)),
                        booleanValue3);
                MutableStates.A0W(this.second, b);
                return Unit.INSTANCE;
            }
            case 30: {
                MenuSelection xi = (MenuSelection) obj;
                Preconditions2.checkNotNull(xi);
                // The function in second runs for every selection, even an out-of-range index,
                // where getOrNull yields null and nothing else happens.
                ResultWrapper.invokeFunction0(this.second);
                MenuOption option = (MenuOption) ListUtils2.getOrNull((List) this.third, xi.index);
                if (option != null) {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.first;
                    // A tap is logged only for the listed kind ordinals; any other kind is not
                    // logged, but onClick still runs for every found option.
                    switch (option.kind.ordinal()) {
                        case 13:
                            AnalyticsLogger.logTap(AnalyticsEventName.MENU_ACTION_13, analyticsLogger, AnalyticsSubsurface.OVERFLOW_MENU);
                            break;
                        case 19:
                            AnalyticsLogger.logTap(AnalyticsEventName.MENU_ACTION_19, analyticsLogger, AnalyticsSubsurface.OVERFLOW_MENU);
                            break;
                        case 21:
                            AnalyticsLogger.logTap(AnalyticsEventName.MENU_ACTION_21, analyticsLogger, AnalyticsSubsurface.OVERFLOW_MENU);
                            break;
                        case 22:
                            AnalyticsLogger.logTap(AnalyticsEventName.MENU_ACTION_22, analyticsLogger, AnalyticsSubsurface.OVERFLOW_MENU);
                            break;
                        case 23:
                            AnalyticsLogger.logTap(AnalyticsEventName.MENU_ACTION_23, analyticsLogger, AnalyticsSubsurface.OVERFLOW_MENU);
                            break;
                        case 24:
                            AnalyticsLogger.logTap(AnalyticsEventName.MENU_ACTION_24, analyticsLogger, AnalyticsSubsurface.OVERFLOW_MENU);
                            break;
                        case 57:
                            AnalyticsLogger.logTap(AnalyticsEventName.MENU_ACTION_57, analyticsLogger, AnalyticsSubsurface.OVERFLOW_MENU);
                            break;
                        default:
                            break;
                    }
                    option.onClick.invoke();
                }
                return Unit.INSTANCE;
            }
            case 31: {
                NodeCoordinates ank = (NodeCoordinates) obj;
                Preconditions2.checkNotNull(ank);
                BoundsTracker gay = (BoundsTracker) this.first;
                // Position is offset plus (position minus origin), computed separately on each
                // 32-bit half: position (100, 50), origin (40, 10) and offset (5, 5) give (65,
                // 45).
                long position = ank.position;
                long origin = ank.origin;
                long offset = ank.offset;
                long packed = ComposeHelpers.packIntPair((int) (offset >> 32) + ((int) (position >> 32) - (int) (origin >> 32)),
                        (int) offset + ((int) (position & 0xffffffffL) - (int) (origin & 0xffffffffL)));
                // Repacked into the tracker's packed form so the comparison below is a plain long
                // equality.
                long newPosition = UiHelpers2.packIntPair((int) (packed >> 32), (int) (packed & 0xffffffffL));
                FloatRect bounds = HatchBridgeKt.toRect(ank.bounds());
                // An unchanged position and bounds return early. After any change, the counter in
                // second is incremented only when the flag in third is set.
                if (gay.position == newPosition && Preconditions2.areEqual(gay.bounds, bounds)) {
                    return Unit.INSTANCE;
                }
                gay.position = newPosition;
                gay.bounds = bounds;
                if (ConnectorStateHolder.readBoolean(this.third)) {
                    MutableState counter = (MutableState) this.second;
                    counter.setValue(MutableStates.A03(counter) + 1);
                }
                return Unit.INSTANCE;
            }
            case 32: {
                NodeCoordinates ank2 = (NodeCoordinates) obj;
                Preconditions2.checkNotNull(ank2);
                BoundsTracker gay2 = (BoundsTracker) this.first;
                FloatRect bounds = HatchBridgeKt.toRect(ank2.bounds());
                // Same change detection as branch 31, but for visibleBounds alone; position is not
                // tracked here.
                if (!Preconditions2.areEqual(gay2.visibleBounds, bounds)) {
                    gay2.visibleBounds = bounds;
                    if (ConnectorStateHolder.readBoolean(this.third)) {
                        MutableState counter = (MutableState) this.second;
                        counter.setValue(MutableStates.A03(counter) + 1);
                    }
                }
                return Unit.INSTANCE;
            }
            case 33: {
                FocusInfo hav2 = (FocusInfo) obj;
                Preconditions2.checkParameterNotNull(hav2, 0);
                MutableState mutableState = (MutableState) this.second;
                // The previous focus is captured before updating. Only a loss of focus, had focus
                // and no longer has it, while the third state is false clears the first state;
                // gaining focus never sets it.
                boolean hadFocus = MutableStates.A0Z(mutableState);
                MutableStates.A0T(mutableState, hav2.hasFocus());
                if (hadFocus && !hav2.hasFocus() && !MutableStates.A0Z((MutableState) this.third)) {
                    ((MutableState) this.first).setValue(false);
                }
                return Unit.INSTANCE;
            }
            case 34: {
                String str3 = (String) obj;
                // Logs the reaction with the message kind and the emoji's name, then launches the
                // reaction task in the view model's scope.
                Preconditions2.checkParameterNotNull(str3, 0);
                AnalyticsLogger analyticsLogger2 = (AnalyticsLogger) this.third;
                AnalyticsEventName analyticsEventName3 = AnalyticsEventName.EMOJI_REACTION_SENT;
                String str4 = ParamKey.MESSAGE_KIND.value;
                ChatMessage feo = (ChatMessage) this.first;
                AnalyticsLogger.logWithPairs(analyticsEventName3, analyticsLogger2,
                        ComposeHelpers.pairsToMap(KeyValue.of(str4, MessageKinds.describe(feo.kind)), KeyValue.of("emoji", Emojis.nameOf(str3))));
                HatchChatViewModel hatchChatViewModel = (HatchChatViewModel) this.second;
                String str5 = feo.messageId;
                Preconditions2.checkNotNull(str5);
                // The message id must be non-null; a message without an id throws before any task
                // is launched.
                hatchChatViewModel.launchTask(new ReactionLambda(hatchChatViewModel, str5, str3, null, 1), ViewModelKt.getViewModelScope(hatchChatViewModel));
                return Unit.INSTANCE;
            }
            case 35: {
                Preconditions2.checkParameterNotNull(obj, 0);
                ((SheetController) this.third).dismiss(false);
                MutableState mutableState2 = (MutableState) this.second;
                Object g = UiHelpers2.applyFunction(this.first, obj);
                long defaultTiming = TimingDefaults.DEFAULT;
                mutableState2.setValue(g);
                return Unit.INSTANCE;
            }
            case 36: {
                DragOffsetState fu3 = (DragOffsetState) this.second;
                Number number = (Number) MutableStates.A0J(this.first);
                Number number2 = (Number) MutableStates.A0J(this.third);
                // Delta is first minus third, negated when reversed, and it is subtracted from
                // baseOffset; if either value is missing the delta is 0. With base 100, values 30
                // and 10, not reversed: 100 - 20 = 80.
                float f = number != null && number2 != null
                        ? ((float) (number.intValue() - number2.intValue())) * (fu3.reversed ? -1.0f : 1.0f)
                        : 0.0f;
                return new LongResult(LayoutHelpers.offsetOf(DimensionUtils.roundToInt(fu3.baseOffset - f)));
            }
            case 37: {
                DragOffsetState fu32 = (DragOffsetState) this.second;
                Number number3 = (Number) MutableStates.A0J(this.first);
                Number number4 = (Number) MutableStates.A0J(this.third);
                // Mirror of branch 36: (third minus first) times the sign, minus baseOffset. The
                // same numbers give -20 - 100 = -120.
                return new LongResult(LayoutHelpers.offsetOf(DimensionUtils.roundToInt((number3 != null && number4 != null
                        ? ((float) (number4.intValue() - number3.intValue())) * (fu32.reversed ? -1.0f : 1.0f)
                        : 0.0f) - fu32.baseOffset)));
            }
            case 38: {
                Preconditions2.checkParameterNotNull(obj, 0);
                // The function in second maps the argument to a screen key; a key navigates, while
                // null dispatches OpenMuseAction to the store instead.
                ScreenKey hej = (ScreenKey) UiHelpers2.applyFunction(this.second, obj);
                if (hej != null) {
                    ((ChatNavigator) this.first).navigate(hej, false);
                } else {
                    ((ChatMessageStore) this.third).dispatch(OpenMuseAction.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 39: {
                MenuSelection xi2 = (MenuSelection) obj;
                Preconditions2.checkParameterNotNull(xi2, 0);
                MutableState mutableState3 = (MutableState) this.third;
                MenuStyle style = MenuStyles.DEFAULT;
                // Closes the menu state first, then invokes the chosen item's action; an
                // out-of-range index only closes the menu.
                MutableStates.A0T(mutableState3, false);
                ActionMenuItem item = (ActionMenuItem) ListUtils2.getOrNull((List) this.first, xi2.index);
                if (item != null) {
                    ((Function1) this.second).invoke(item.action);
                }
                return Unit.INSTANCE;
            }
            case 40: {
                AnalyticsEventName settingsAction = (AnalyticsEventName) obj;
                Preconditions2.checkNotNull(settingsAction);
                AnalyticsLogger analyticsLogger3 = (AnalyticsLogger) this.first;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.SETTINGS;
                AnalyticsSubsurface analyticsSubsurface = AnalyticsSubsurface.SUBSCRIPTION_SETTINGS;
                AnalyticsScreen screen = AnalyticsScreen.SUBSCRIPTION;
                ConnectorStateHolder k = (ConnectorStateHolder) this.second;
                MenuStyle style = MenuStyles.DEFAULT;
                // Logs the settings action with the subscription tier read from the second holder,
                // then always opens the subscription destination.
                AnalyticsLogger.logSettingsAction(settingsAction, analyticsLogger3, screen, analyticsSubsurface, analyticsSurface,
                        Subscriptions.tierOf((SubscriptionState) k.getValue()));
                ((SettingsNavigator) this.third).open(SettingsDestination.SUBSCRIPTION);
                return Unit.INSTANCE;
            }
            case 41: {
                FloatRect uq = (FloatRect) this.first;
                // Updates the bounds using the rect last stored in the one-element array; branch
                // 42 is what writes that slot.
                AnimationUtils2.updateBounds((MutableState) this.second, uq, ((FloatRect[]) this.third)[0]);
                return OperationResult2.of(53);
            }
            case 42: {
                NodeCoordinates ank3 = (NodeCoordinates) obj;
                Preconditions2.checkParameterNotNull(ank3, 0);
                FloatRect bounds = HatchBridgeKt.toRect(ank3.bounds());
                ((Object[]) this.third)[0] = bounds;
                // The fresh bounds are written to the shared array before the update, so a later
                // branch-41 call sees them.
                AnimationUtils2.updateBounds((MutableState) this.second, (FloatRect) this.first, bounds);
                return Unit.INSTANCE;
            }
            case 43: {
                int index = RuntimeSupport.unboxInt(obj);
                // The argument is an option index; an out-of-range index makes get throw before
                // anything is logged or selected.
                VoiceOptionData voiceOptionData = (VoiceOptionData) ((VoiceOptionsWidgetData) this.third).options.get(index);
                VoiceLogging.logVoiceOption(AnalyticsEventName.VOICE_OPTION_SELECTED, (AnalyticsLogger) this.first, voiceOptionData.voiceId);
                ((VoicePicker) this.second).select(voiceOptionData);
                return Unit.INSTANCE;
            }
            case 44: {
                String str6 = (String) obj;
                Preconditions2.checkParameterNotNull(str6, 0);
                AnalyticsLogger.logEvent(AnalyticsEventName.LETTER_OPENED, (AnalyticsLogger) this.second);
                ChatMessageStore chatMessageStore = (ChatMessageStore) this.third;
                HatchWidgetData hatchWidgetData = (HatchWidgetData) this.first;
                // first must be a LetterWidgetData or the cast fails. A null title becomes the
                // empty string, and the argument becomes the attachment built as text/html; the
                // call returns true.
                String str7 = ((LetterWidgetData) hatchWidgetData).title;
                String str8 = str7 == null ? "" : str7;
                HatchAttachmentFile file = new HatchAttachmentFile(null, null, null, str6, str8, "text/html", null, false);
                chatMessageStore.dispatch(new OpenAttachmentAction(file, null));
                return RuntimeSupport.trueValue();
            }
            case 45: {
                ChatNavigator hdr = (ChatNavigator) this.second;
                ScreenKey current = ChatNavigator.currentOf(hdr);
                HatchFileViewerScreenKey hatchFileViewerScreenKey = (HatchFileViewerScreenKey) this.first;
                // Acts only while the file viewer key is the current screen: pops it, then looks
                // up the file by id.
                if (Preconditions2.areEqual(current, hatchFileViewerScreenKey)) {
                    hdr.pop();
                    Object result;
                    try {
                        result = HatchFileRepository.findFile(hatchFileViewerScreenKey.fileId);
                    } catch (Throwable th2) {
                        // An exception from the lookup becomes a failure value instead of
                        // propagating, so the pop already done stands.
                        result = IteratorUtil.failureOf(th2);
                    }
                    // The loaded callback runs only for a non-null result that is not a failure.
                    if (!(result instanceof Result.Failure) && result != null) {
                        ((FileViewerCallbacks) this.third).onFileLoaded.invoke(result);
                    }
                }
                return OperationResult2.of(58);
            }
            case 46:
                // While the publish state is not visible, recheckAndRefresh pops the navigator if
                // its current entry is still third; branches 51, 53 and 57 use the same helper
                // under their own conditions.
                if (!((PublishUiState) this.second).visible) {
                    recheckAndRefresh(this);
                }
                return OperationResult2.of(59);
            case 47: {
                WebView view = (WebView) obj;
                Preconditions2.checkNotNull(view);
                // The state and the active reference are cleared only if they still point to this
                // view, so a newer WebView stored there is left alone. The view is always removed
                // from the map.
                MutableState state1 = (MutableState) this.first;
                if (state1.getValue() == view) {
                    state1.setValue(null);
                }
                ActiveWebViewRef ref = (ActiveWebViewRef) this.second;
                if (ref.webView == view) {
                    ref.webView = null;
                }
                ((AbstractMap) this.third).remove(view);
                view.removeJavascriptInterface("NativeBridge");
                // Each teardown step has its own try, so a failure in one is captured and the
                // remaining steps, including destroy, still run.
                try {
                    view.stopLoading();
                } catch (Throwable e) {
                    ResultFailures.capture(e);
                }
                try {
                    view.setWebChromeClient(null);
                } catch (Throwable e) {
                    ResultFailures.capture(e);
                }
                try {
                    view.setWebViewClient(new WebViewClient());
                } catch (Throwable e) {
                    ResultFailures.capture(e);
                }
                try {
                    HatchBridge.clearWebView(view);
                } catch (Throwable e) {
                    ResultFailures.capture(e);
                }
                try {
                    view.destroy();
                } catch (Throwable e) {
                    ResultFailures.capture(e);
                }
                return Unit.INSTANCE;
            }
            case 49: {
                HatchFileActionRepository hatchFileActionRepository = (HatchFileActionRepository) this.first;
                FileEntry fyn = (FileEntry) this.second;
                Preconditions2.checkNotNull(fyn);
                String str9 = fyn.path;
                String str10;
                try {
                    // A path that normalizePath rejects with IllegalArgumentException ends the
                    // call; otherwise the function in third runs only if the normalized path is in
                    // the published set. Both routes return the result for tag 61.
                    str10 = HatchFileActionRepository.normalizePath(str9);
                } catch (IllegalArgumentException unused) {
                    return OperationResult2.of(61);
                }
                if (((java.util.Set) hatchFileActionRepository.publishedPaths.getValue()).contains(str10)) {
                    ResultWrapper.invokeFunction0(this.third);
                }
                return OperationResult2.of(61);
            }
            case 50:
                return new EffectDisposer(4, this.third, this.second, this.first);
            case 51:
                if (((DialogUiState) ConnectorStateHolder.readValue(this.second)).dialog != DialogKind.DISCLOSURE) {
                    recheckAndRefresh(this);
                }
                return OperationResult2.of(63);
            case 52:
                return new EffectDisposer(5, this.third, this.second, this.first);
            case 53:
                if (((DialogUiState) ConnectorStateHolder.readValue(this.second)).dialog != DialogKind.UNPUBLISH_CONFIRMATION) {
                    recheckAndRefresh(this);
                }
                return OperationResult2.of(65);
            case 54: {
                String A16 = ResultWrapper.castToString(obj);
                ViewModelState fjk = (ViewModelState) this.second;
                // The feed changes only when the id was in the pending set and is non-empty. The
                // first section holding the id is rebuilt without it, or removed when no card
                // would remain, and the feed state is replaced while keeping status, cursor,
                // loading and hasMore.
                if (fjk.pendingIdeaIds.remove(A16)) {
                    IdeaCardsDataSource ideaCardsDataSource = fjk.ideaCardsDataSource;
                    if (A16.length() != 0) {
                        MutableFlow t7c2 = ideaCardsDataSource.feedState;
                        IdeaFeedState fcx = (IdeaFeedState) t7c2.getValue();
                        List list4 = fcx.sections;
                        int i7 = 0;
                        for (IdeaSection fcw : (List<IdeaSection>) list4) {
                            ImmutableList j7 = fcw.cards;
                            // Empty sections are skipped without scanning their cards.
                            if (!(j7 instanceof Collection) || !j7.isEmpty()) {
                                boolean found = false;
                                Iterator it3 = j7.iterator();
                                while (it3.hasNext()) {
                                    if (A16.equals(((IdeaCard) it3.next()).id)) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    if (i7 >= 0) {
                                        IdeaSection fcw2 = (IdeaSection) list4.get(i7);
                                        List list5 = fcw2.cards;
                                        ArrayList A0y2 = RuntimeSupport.newArrayList();
                                        // Cards are copied through addIfIdDiffers with the removed
                                        // id, and the result decides whether the section is
                                        // replaced or dropped.
                                        for (Object card : list5) {
                                            MessagingHelpers.addIfIdDiffers(((IdeaCard) card).id, card, A16, A0y2);
                                        }
                                        AbstractList A10 = RuntimeSupport.toMutableList(list4);
                                        if (A0y2.isEmpty()) {
                                            A10.remove(i7);
                                        } else {
                                            ImmutableList A003 = ExtensionsKt.toImmutableList(A0y2);
                                            String str11 = fcw2.id;
                                            String str12 = fcw2.title;
                                            String str13 = fcw2.subtitle;
                                            Integer iconRes = fcw2.iconRes;
                                            BooleanUtils2.checkAllNotNull(str11, str12, iconRes);
                                            Preconditions2.checkNotNullValue(A003);
                                            A10.set(i7, new IdeaSection(iconRes, str11, str12, str13, A003));
                                        }
                                        ImmutableList A004 = ExtensionsKt.toImmutableList(A10);
                                        boolean z5 = fcx.loading;
                                        String str14 = fcx.cursor;
                                        boolean z6 = fcx.hasMore;
                                        FeedStatus fnl = fcx.status;
                                        Preconditions2.checkNotNull(A004);
                                        Preconditions2.checkNotNullValue(fnl);
                                        UiFactory.setFlowValue(t7c2, new IdeaFeedState(fnl, str14, A004, z5, z6));
                                    }
                                    // Only the first section that contains the id is changed; the
                                    // scan stops there.
                                    break;
                                }
                            }
                            i7++;
                        }
                    }
                }
                // Runs whether or not the id was pending: each of the first and third states is
                // cleared when MutableStates.A0a matches it against the id.
                MutableState mutableState4 = (MutableState) this.first;
                if (MutableStates.A0a(mutableState4, A16)) {
                    mutableState4.setValue(null);
                }
                MutableState mutableState5 = (MutableState) this.third;
                if (MutableStates.A0a(mutableState5, A16)) {
                    mutableState5.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 55: {
                GraphicsScope drawWithContent3 = (GraphicsScope) obj;
                Preconditions2.checkNotNull(drawWithContent3);
                ConnectorStateHolder k5 = (ConnectorStateHolder) this.first;
                drawWithContent3.setScaleX(ConnectorStateHolder.floatValue(k5));
                drawWithContent3.setScaleY(ConnectorStateHolder.floatValue(k5));
                ConnectorStateHolder.applyAlpha(drawWithContent3, this.third);
                drawWithContent3.setTransformOrigin(((PackedLong) MutableStates.A0J(this.second)).value);
                return Unit.INSTANCE;
            }
            case 56: {
                LayerScope heh3 = (LayerScope) obj;
                Preconditions2.checkNotNull(heh3);
                // Same outline drawing as branch 12, gated on HighlightState.visible.
                if (BooleanUtils2.isTrue(((HighlightState) this.second).visible)) {
                    StateSource aks2 = (StateSource) this.first;
                    if (aks2 == null || aks2 instanceof RectOutline) {
                        OutlineDrawing.drawFull((BrushHandle) this.third, heh3);
                        return Unit.INSTANCE;
                    }
                    if (!(aks2 instanceof RoundedOutline)) {
                        if (!(aks2 instanceof PathOutline)) {
                            throw KotlinSupport.noWhenBranchMatched();
                        }
                        PathHandle path = ((PathOutline) aks2).path;
                        heh3.drawPathBrush((BrushHandle) this.third, path, EasingHolder.DEFAULT, 1.0F, 3);
                    } else {
                        OutlineDrawing.drawRounded((BrushHandle) this.third, heh3, ((RoundedOutline) aks2).roundRect.bounds);
                    }
                }
                return Unit.INSTANCE;
            }
            case 57:
                // recheckAndRefresh runs only once sharing has completed.
                if (((ShareUiState) ConnectorStateHolder.readValue(this.second)).completed) {
                    recheckAndRefresh(this);
                }
                return OperationResult2.of(70);
            case 58: {
                int tab = RuntimeSupport.unboxInt(obj);
                AnalyticsLogger analyticsLogger4 = (AnalyticsLogger) this.third;
                // Tab 0 logs its own event, other tabs a shared one; then the tab index is stored
                // and the second state set false.
                AnalyticsLogger.logSurfaceEvent(tab == 0 ? AnalyticsEventName.LIBRARY_FIRST_TAB_SELECTED : AnalyticsEventName.LIBRARY_TAB_SELECTED,
                        analyticsLogger4, AnalyticsScreen.LIBRARY, null, AnalyticsSurface.LIBRARY);
                MutableStates.A0Q((MutableState) this.first, tab);
                ((MutableState) this.second).setValue(false);
                return Unit.INSTANCE;
            }
            case 59:
                return new EffectDisposer(6, this.third, this.second, this.first);
            case 60: {
                IntDispatchLambda listener;
                // A listener exists only when first is non-null; with first null, the pager's
                // listener is cleared.
                if (this.first != null) {
                    listener = IntDispatchLambda.create(this.third, 143);
                } else {
                    listener = null;
                }
                PagerController gbt = (PagerController) this.second;
                gbt.onPageChanged = listener;
                Number number5 = gbt.currentPage;
                // A known current page is replayed to the new listener at once, so it does not
                // wait for the next page change; the PagerDisposer returned holds the listener and
                // the pager.
                if (number5 != null) {
                    int intValue = number5.intValue();
                    if (listener != null) {
                        listener.invoke(intValue);
                    }
                }
                return new PagerDisposer(listener, gbt, 15);
            }
            case 61: {
                Map map = (Map) obj;
                Preconditions2.checkParameterNotNull(map, 0);
                MutableState mutableState7 = (MutableState) this.first;
                // The pending request and its resources are taken and both states cleared before
                // checking, so each request is answered at most once. Nothing is answered if
                // either was already null.
                PermissionRequest permissionRequest = (PermissionRequest) mutableState7.getValue();
                MutableState mutableState8 = (MutableState) this.second;
                String[] strArr = (String[]) mutableState8.getValue();
                mutableState7.setValue(null);
                mutableState8.setValue(null);
                if (permissionRequest != null && strArr != null) {
                    Context context3 = (Context) this.third;
                    ArrayList A0y3 = RuntimeSupport.newArrayList();
                    for (String str22 : strArr) {
                        String str23 = null;
                        // Resources other than video and audio capture map to no permission and
                        // are dropped from the grant.
                        if ("android.webkit.resource.VIDEO_CAPTURE".equals(str22)) {
                            str23 = "android.permission.CAMERA";
                        } else if ("android.webkit.resource.AUDIO_CAPTURE".equals(str22)) {
                            str23 = SharedStrings.get(21);
                        }
                        if (str23 != null) {
                            boolean A1R = HatchChatUtils.isGranted(str23, map);
                            if (!A1R) {
                                Preconditions2.checkParameterNotNull(context3, 0);
                                A1R = PermissionCheck.check(context3, str23) == 0;
                            }
                            if (A1R) {
                                A0y3.add(str22);
                            }
                        }
                    }
                    // A resource counts as granted if the result map grants its permission or the
                    // context already holds it (a check result of 0). For example, when video and
                    // audio are requested and only the camera is allowed, only the video resource
                    // is granted; when nothing is granted, the whole request is denied.
                    String[] strArr2 = (String[]) A0y3.toArray(new String[0]);
                    if (strArr2.length == 0) {
                        Logger4.warn("SpacesWebViewHost", "mediaPermissionLauncher: nothing granted \u2014 denying WebView");
                        permissionRequest.deny();
                    } else {
                        ArraysSupport.checkElements(strArr2);
                        permissionRequest.grant(strArr2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 62: {
                LayerScope heh5 = (LayerScope) obj;
                Preconditions2.checkNotNull(heh5);
                long size = heh5.getSize();
                // Drawing is skipped when either dimension of the area is zero or negative.
                if (!(ComposeHelpers.longHighBitsToFloat(size) <= 0.0F) && !(ComposeHelpers.floatFromLongMask(size, 4294967295L) <= 0.0F)) {
                    Bitmap bitmap = (Bitmap) this.second;
                    float bitmapWidth = bitmap.getWidth();
                    float bitmapHeight = bitmap.getHeight();
                    long size2 = heh5.getSize();
                    float areaWidth = ComposeHelpers.longHighBitsToFloat(size2);
                    float areaHeight = ComposeHelpers.floatFromLongMask(size2, 4294967295L);
                    // Fit the bitmap inside the area and center it.
                    float scale = Math.min(areaWidth / bitmapWidth, areaHeight / bitmapHeight);
                    // A 200 by 100 bitmap in a 400 by 400 area gives scale min(2, 4) = 2, so it is
                    // drawn 400 by 200 with left 0 and top 100.
                    float scaledWidth = bitmapWidth * scale;
                    float left = (areaWidth - scaledWidth) / 2.0F;
                    float scaledHeight = bitmapHeight * scale;
                    float top = (areaHeight - scaledHeight) / 2.0F;
                    CanvasHandle hcy = DrawParams.canvasOf(heh5);
                    RectF dst = new RectF(left, top, scaledWidth + left, scaledHeight + top);
                    Canvases.nativeCanvas(hcy).drawBitmap(bitmap, null, dst, null);
                    BrushUtils fg = BrushUtils.stroke(null, 8.0F, 1);
                    // Finished strokes from first are drawn over the bitmap with a stroke of width
                    // 8 in the pen color.
                    Iterator iterator = ((SnapshotStateList) this.first).iterator();
                    while (iterator.hasNext()) {
                        drawPolyline(heh5, fg, UiHelpers2.nextList(iterator), Colors2.PEN_COLOR);
                    }
                    SnapshotStateList list8 = (SnapshotStateList) this.third;
                    // The in-progress stroke in third is drawn last, and only once it has at least
                    // two points.
                    if (list8.size() >= 2) {
                        drawPolyline(heh5, fg, SnapshotLists.readable(list8).items, Colors2.PEN_COLOR);
                    }
                }
                return Unit.INSTANCE;
            }
            case 63: {
                LayerScope heh4 = (LayerScope) obj;
                Preconditions2.checkNotNull(heh4);
                StateSource outline = (StateSource) this.third;
                ColorSource hcg = (ColorSource) this.first;
                PathHandle path = (PathHandle) this.second;
                CanvasHandle hcy = DrawParams.canvasOf(heh4);
                // A rect outline draws its rect, a rounded outline draws the path captured in
                // second and nothing when that path is null, a path outline draws its own path,
                // and any other outline type throws.
                if (outline instanceof RectOutline) {
                    FloatRect rect = ((RectOutline) outline).rect;
                    hcy.drawRect(hcg, rect.left, rect.top, rect.right, rect.bottom);
                    return Unit.INSTANCE;
                }
                if (outline instanceof RoundedOutline) {
                    if (path == null) {
                        return Unit.INSTANCE;
                    }
                } else {
                    if (!(outline instanceof PathOutline)) {
                        throw KotlinSupport.noWhenBranchMatched();
                    }
                    path = ((PathOutline) outline).path;
                }
                hcy.drawPath(hcg, path);
                return Unit.INSTANCE;
            }
            case 64: {
                LazyListBuilder gmd3 = (LazyListBuilder) obj;
                Preconditions2.checkNotNull(gmd3);
                // A single item keyed custom with no content type.
                gmd3.item("custom", null, ComposableHelpers.composableLambda(new CustomItemLambda(16, this.second, this.first, this.third), -112479167));
                return Unit.INSTANCE;
            }
            case 65: {
                Preconditions2.checkParameterNotNull(obj, 0);
                // Logs the confirm tap, sets the third state false, then passes the argument to
                // the function in second.
                AnalyticsLogger.logClick(AnalyticsEventName.CONFIRM_TAPPED, (AnalyticsLogger) this.first);
                MutableStates.A0X(this.third, false);
                ResultWrapper.invokeFunction1(this.second, obj);
                return Unit.INSTANCE;
            }
            case 66: {
                String A162 = ResultWrapper.castToString(obj);
                // Input is accepted only while not submitting, only up to 6 characters, and only
                // when every character is a digit; anything else leaves the stored code unchanged.
                // Character.isDigit also accepts non-ASCII digits.
                if (!((NativeAuthUiState) this.second).submitting) {
                    int length = A162.length();
                    if (length <= 6) {
                        for (int i8 = 0; i8 < length; i8++) {
                            if (!Character.isDigit(A162.charAt(i8))) {
                                return Unit.INSTANCE;
                            }
                        }
                        MutableStates.A0W(this.first, A162);
                        // At exactly 6 digits the code is also submitted through third: 12345 is
                        // stored only, while 123456 is stored and then submitted.
                        if (length == 6) {
                            ResultWrapper.invokeFunction1(this.third, A162);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 67: {
                String str21 = (String) obj;
                Preconditions2.checkParameterNotNull(str21, 0);
                AnalyticsLogger.logWithConnector(AnalyticsEventName.CONNECTOR_SCOPE_TOGGLED, (AnalyticsLogger) this.third,
                        PairMaps.mapOf(ParamKey.CONNECTOR_ID.value, ((HatchConnectorNativeAuthSheetKey) this.first).connectorId));
                HatchConnectorNativeAuthViewModel hatchConnectorNativeAuthViewModel = (HatchConnectorNativeAuthViewModel) this.second;
                MutableFlow t7c3 = hatchConnectorNativeAuthViewModel.uiState;
                NativeAuthUiState feg = StateUtils.currentState(t7c3);
                // Toggles a scope in the selected set. The call is ignored while submitting, when
                // the connector is unknown or does not support scopes, when there is no scope
                // config or list, or when the id is not among the offered scopes.
                if (!feg.submitting) {
                    ConnectorInfo connector = ConnectorLookup.resolve(hatchConnectorNativeAuthViewModel.connectorState.connectorKey);
                    if (connector != null && connector.supportsScopes) {
                        ScopeConfig fs = feg.scopeConfig;
                        if (fs != null) {
                            List list7 = fs.scopes;
                            if (list7 != null && (!(list7 instanceof Collection) || !list7.isEmpty())) {
                                Iterator it5 = list7.iterator();
                                do {
                                    if (!it5.hasNext()) {
                                        return Unit.INSTANCE;
                                    }
                                } while (!str21.equals(((ScopeOption) it5.next()).id));
                                java.util.Set set = feg.selectedScopes;
                                // A selected scope is removed and an unselected one added; the
                                // other fields are kept through copy.
                                t7c3.setValue(NativeAuthUiState.copy(feg, null, null, null, null, null, null, null,
                                        set.contains(str21) ? SetHelpers.minus(str21, set) : SetHelpers.plus(str21, set),
                                        1919, false, false, false));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 68:
                // Only when no connection is in progress: clears the second state and dismisses
                // the sheet; the result for tag 89 is returned either way.
                if (!((ConnectUiState) ConnectorStateHolder.readValue(this.first)).inProgress) {
                    MutableStates.A0T((MutableState) this.second, false);
                    ((SheetController) this.third).dismiss(false);
                }
                return OperationResult2.of(89);
            case 69: {
                LazyListBuilder gmd2 = (LazyListBuilder) obj;
                Preconditions2.checkNotNull(gmd2);
                List list6 = (List) this.second;
                Object o5 = this.third;
                Object o6 = this.first;
                for (LoginEntry entry : (List<LoginEntry>) list6) {
                    SavedCredential credential = entry.credential;
                    ConnectorAccount connector = entry.connector;
                    String id;
                    String prefix;
                    // The key uses credential: plus the credential id when a credential exists,
                    // otherwise connector: plus the connector id, which is null when the entry has
                    // neither.
                    if (credential != null) {
                        id = credential.id;
                        prefix = "credential:";
                    } else {
                        id = connector != null ? connector.id : null;
                        prefix = "connector:";
                    }
                    gmd2.item(StringUtils2.concat(prefix, id), "login",
                            ComposableHelpers.composableLambda(new LoginRowLambda(10, connector, entry, credential, o5, o6), 266048453));
                }
                return Unit.INSTANCE;
            }
            case 70: {
                SectionListBuilder gTa = (SectionListBuilder) obj;
                Preconditions2.checkNotNull(gTa);
                List list = (List) this.third;
                Object o5 = this.first;
                Object o6 = this.second;
                // One section item per element of the list in third; branches 77 and 78 differ
                // only in the tag and in the order of captures passed to ListItemLambda.
                for (Object o7 : list) {
                    SectionListBuilder.addItem(gTa, new ListItemLambda(10, o7, o5, o6), -595425392);
                }
                return Unit.INSTANCE;
            }
            case 71: {
                SectionListBuilder gTa = (SectionListBuilder) obj;
                Preconditions2.checkNotNull(gTa);
                // Always exactly two items: one from first, then one pairing third and second.
                SectionListBuilder.addItem(gTa, ItemLambda.create(this.first, 38), -2094056250);
                SectionListBuilder.addItem(gTa, PairItemLambda.create(this.third, this.second, 29), -644151377);
                return Unit.INSTANCE;
            }
            case 72: {
                LayerScope heh8 = (LayerScope) obj;
                Preconditions2.checkNotNull(heh8);
                // The value held in first is read and passed to observe before drawing.
                ConnectorStateHolder.observe(ConnectorStateHolder.readValue(this.first));
                Bitmap bitmap = (Bitmap) this.second;
                Paint paint = (Paint) this.third;
                Canvas canvas = Canvases.nativeCanvas(DrawParams.canvasOf(heh8));
                long size = heh8.getSize();
                float width = BrowserHelpers.width(size);
                float height = BrowserHelpers.height(size);
                // Unlike branch 62, the bitmap is stretched over the whole area without keeping
                // its aspect ratio.
                canvas.drawBitmap(bitmap, null, new RectF(0.0f, 0.0f, width, height), paint);
                return Unit.INSTANCE;
            }
            case 73: {
                Boolean b = (Boolean) obj;
                boolean booleanValue5 = b;
                AnalyticsLogger.logToggle(AnalyticsEventName.SHAKE_TO_REPORT_TOGGLED, (AnalyticsLogger) this.first,
                        AnalyticsScreen.SETTINGS, AnalyticsSubsurface.BUG_REPORT_SETTINGS, AnalyticsSurface.SETTINGS, null, booleanValue5);
                // Logs, updates the state, then saves the setting under shake_to_report_enabled
                // with apply, which writes to disk asynchronously.
                MutableStates.A0W(this.third, b);
                ((SharedPreferences) this.second).edit().putBoolean("shake_to_report_enabled", booleanValue5).apply();
                return Unit.INSTANCE;
            }
            case 74: {
                SectionListBuilder gTa2 = (SectionListBuilder) obj;
                Preconditions2.checkNotNull(gTa2);
                List list = (List) this.second;
                // One plain item per element of second, a separator only when both lists are
                // non-empty, then one item per entry of third's items, each paired with first.
                for (Object o5 : list) {
                    SectionListBuilder.addItem(gTa2, new ItemLambda(), 1096043461);
                }
                if (!list.isEmpty() && !((StatusSections) this.third).items.isEmpty()) {
                    gTa2.addSeparator(Dividers.DEFAULT);
                }
                List list1 = ((StatusSections) this.third).items;
                Object o5 = this.first;
                for (Object o6 : list1) {
                    SectionListBuilder.addItem(gTa2, PairItemLambda.create(o6, o5, 38), 1827287029);
                }
                return Unit.INSTANCE;
            }
            case 75: {
                ActivityItem xv2 = (ActivityItem) obj;
                Preconditions2.checkParameterNotNull(xv2, 0);
                AnalyticsLogger.logClick(AnalyticsEventName.ACTIVITY_TAPPED, (AnalyticsLogger) this.first);
                ((ActivitySelection) this.third).selected = xv2;
                ChatNavigator hdr3 = (ChatNavigator) this.second;
                Integer kind = xv2.kind;
                Integer goalKind = IntConstants.GOAL;
                GoalRef xs;
                GoalInfo wy;
                String url;
                String id;
                // For a goal activity whose goal URL yields a non-empty id through extractId, that
                // id is used; in every other case the activity's own id is used.
                if (kind != goalKind || (xs = xv2.goalRef) == null || (wy = xs.goal) == null
                        || (url = wy.url) == null || (id = IteratorUtil.extractId(url)) == null
                        || id.length() <= 0) {
                    id = xv2.id;
                }
                ScreenKey key;
                // The sheet depends only on the kind: a goal activity with no usable URL still
                // opens the goal sheet, but with its activity id.
                if (kind != goalKind) {
                    Preconditions2.checkParameterNotNull(id, 0);
                    HatchActivityDetailSheetKey detailKey = new HatchActivityDetailSheetKey();
                    key = detailKey;
                    detailKey.activityId = id;
                } else {
                    Preconditions2.checkParameterNotNull(id, 0);
                    HatchActivityGoalSheetKey goalKey = new HatchActivityGoalSheetKey();
                    key = goalKey;
                    goalKey.goalId = id;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                hdr3.navigate(key, false);
                return Unit.INSTANCE;
            }
            case 76: {
                String message = ResultWrapper.castToString(obj);
                // Throws CancellationException when the job is no longer active, so messages that
                // arrive after cancellation are not parsed.
                kotlinx.coroutines.JobKt.ensureActive((Job) this.first);
                Object parsed;
                try {
                    parsed = (ComputerEventJson) JsonParser2.DEFAULT.decode(message, ComputerEventSerializer.INSTANCE);
                } catch (Throwable th3) {
                    parsed = IteratorUtil.failureOf(th3);
                }
                // Malformed JSON becomes null instead of propagating. Only computer.updated events
                // that carry a computer payload are converted and sent; all other messages are
                // ignored.
                ComputerEventJson computerEventJson = (ComputerEventJson) (parsed instanceof Result.Failure ? null : parsed);
                if (computerEventJson != null && "computer.updated".equals(computerEventJson.type)) {
                    ComputerContextJson computerContextJson = computerEventJson.computer;
                    if (computerContextJson != null) {
                        ((AuthSession) this.third).trySend(HatchComputerRepository.toComputerState(computerContextJson, (HatchComputerRepository) this.second));
                    }
                }
                return Unit.INSTANCE;
            }
            case 77: {
                SectionListBuilder gTa = (SectionListBuilder) obj;
                Preconditions2.checkNotNull(gTa);
                List list = (List) this.second;
                Object o5 = this.first;
                Object o6 = this.third;
                for (Object o7 : list) {
                    SectionListBuilder.addItem(gTa, new ListItemLambda(14, o6, o5, o7), 65370408);
                }
                return Unit.INSTANCE;
            }
            case 78: {
                SectionListBuilder gTa = (SectionListBuilder) obj;
                Preconditions2.checkNotNull(gTa);
                List list = (List) this.second;
                Object o5 = this.third;
                Object o6 = this.first;
                for (Object o7 : list) {
                    SectionListBuilder.addItem(gTa, new ListItemLambda(15, o5, o6, o7), 1335582711);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Handles every branch without its own case. When a pending task link exists and
                // matches a task in the list by id, the task sheet opens.
                PendingTaskLink link = (PendingTaskLink) ConnectorStateHolder.readValue(this.first);
                if (link != null) {
                    List list = (List) this.second;
                    ChatNavigator hdr = (ChatNavigator) this.third;
                    Iterator iterator = list.iterator();
                    Object match;
                    do {
                        boolean hasNext = iterator.hasNext();
                        match = null;
                        if (!hasNext) {
                            break;
                        }
                        match = iterator.next();
                    } while (!Preconditions2.areEqual(((UpcomingTask) match).id, link.taskId));
                    UpcomingTask task = (UpcomingTask) match;
                    if (task != null) {
                        String taskId = task.id;
                        Preconditions2.checkParameterNotNull(taskId, 0);
                        HatchTaskDetailSheetKey key = new HatchTaskDetailSheetKey();
                        key.taskId = taskId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        hdr.navigate(key, false);
                        // The shared link is cleared only if it still equals the one read above,
                        // so a newer link set in between is kept.
                        PendingLinks.flow.compareAndSet(link, null);
                    }
                }
                return OperationResult2.of(93);
            }
        }
    }

    /**
     * Arguments are stored rotated: obj goes to third, obj2 to first, obj3 to second. For example
     * new DispatchLambda3(10, session, flag, callback) yields first = flag, second = callback,
     * third = session.
     */
    public DispatchLambda3(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.branch = i;
        this.first = obj2;
        this.second = obj3;
        this.third = obj;
    }

    /**
     * Captures for branch 24 and for branches such as 58 that take two states and a logger, placed
     * so each case's casts line up.
     */
    public DispatchLambda3(MutableState mutableState, MutableState mutableState2, AnalyticsLogger logger, int i) {
        super(1);
        this.branch = i;
        // 24 - i != 0 is just i != 24. Other branches get the logger in third and the states in
        // first and second, as case 58 reads them; branch 24 gets the logger in first and the
        // states in second and third.
        if (24 - i != 0) {
            this.third = logger;
            this.first = mutableState;
            this.second = mutableState2;
            return;
        }
        this.first = logger;
        this.second = mutableState;
        this.third = mutableState2;
    }

    /**
     * Builds an instance and passes it to ComposeSlot.remember with the slot before returning it;
     * arguments follow the same rotation as the four-argument constructor.
     */
    public static DispatchLambda3 create(ComposeSlot slot, Object obj, Object obj2, Object obj3, int i) {
        DispatchLambda3 ho = new DispatchLambda3(i, obj, obj2, obj3);
        ComposeSlot.remember(slot, ho);
        return ho;
    }

    /**
     * Pops only when the navigator in first still has third as its current entry, so a screen that
     * was already replaced or popped is left alone and a repeated call pops nothing else.
     */
    public static void recheckAndRefresh(DispatchLambda3 ho) {
        ChatNavigator hdr = (ChatNavigator) ho.first;
        if (Preconditions2.areEqual(hdr.currentEntry(true), ho.third)) {
            hdr.pop();
        }
    }

    /**
     * Draws a polyline through packed points, reading x from the high 32 bits and y from the low
     * 32 bits of each value as floats.
     */
    public static final void drawPolyline(LayerScope heh, BrushUtils fg, List list, long j) {
        // Fewer than two points draw nothing, since a single point gives no segment.
        if (list.size() < 2) {
            return;
        }
        PathWrapper w = PathFactory.newPath();
        w.path.moveTo(ComposeHelpers.longHighBitsToFloat(((LongPacked) list.get(0)).value),
                ComposeHelpers.floatFromLongMask(((LongPacked) list.get(0)).value, 4294967295L));
        int size = list.size();
        for (int i = 1; i < size; i++) {
            w.path.lineTo(ComposeHelpers.longHighBitsToFloat(((LongPacked) list.get(i)).value),
                    ComposeHelpers.floatFromLongMask(((LongPacked) list.get(i)).value, 4294967295L));
        }
        // The whole path is drawn once with the given stroke and color at alpha 1.
        heh.drawPathColor(w, fg, 1.0f, j);
    }
}
