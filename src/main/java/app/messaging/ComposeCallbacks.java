/*
 * Packages several one-argument callbacks, most of them for Compose UI, into a single Function1.
 * The tag picks which branch invoke runs, first and second hold that branch's captured objects,
 * and flag switches between two behaviours inside it. Each constructor fixes the tag and nothing
 * changes it later, so an instance always runs the same branch. The layout branches pack float
 * pairs into longs and hand a RenderItem to the animation config. Other branches bind keyed
 * composables, configure a WebView, resize a view, start chat streams, log analytics or update
 * mutable states.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.api.HatchSession;
import com.meta.hatch.shopping.model.ShoppingCart;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.Closeable;
import java.util.AbstractMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Lambda class with multiple operation types via switch(tag).
public final class ComposeCallbacks
        extends LambdaBase
        implements Function1 {

    /**
     * Selects the branch of invoke. The two typed constructors set it to 0 and 7, the
     * four-argument one accepts any value, and any unlisted value falls to the default branch.
     */
    public final int tag;
    public final boolean flag;
    /**
     * Captured objects whose types depend on tag, for example the layout in cases 0 and 7, a URL
     * map in case 6 or a session in case 2. invoke casts them, so a tag that does not match these
     * types throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the tag-0 variant with flag false, so invoke never binds a FrameData for it and
     * DispatchLambda3 always receives null.
     */
    public ComposeCallbacks(
            FrameBinder binder, ItemLayoutA offset) {
        super(1);
        this.tag = 0;
        this.first = offset;
        this.flag = false;
        this.second = binder;
    }

    // Constructor taking the tag explicitly
    public ComposeCallbacks(
            int t, Object f, Object s, boolean b) {
        super(1);
        this.tag = t;
        this.flag = b;
        this.first = f;
        this.second = s;
    }

    /**
     * Same shape as the tag-0 constructor but for ItemLayoutB with tag 7. flag is false here too,
     * so no frame is bound.
     */
    public ComposeCallbacks(FrameBinder binder, ItemLayoutB layout) {
        super(1);
        this.tag = 7;
        this.first = layout;
        this.flag = false;
        this.second = binder;
    }

    @Override
    public Object invoke(Object arg) {
        Object result;
        switch (tag) {
            case 0: {
                AnimationConfig ac0 = (AnimationConfig) arg;
                Preconditions2.checkNonNullAt(ac0, 0);
                ItemLayoutA obj0 = (ItemLayoutA) first;
                // Scale factor from the layout's provider. It multiplies the converted
                // offset-plus-length to give the far edge total0.
                float e0 = CoroutineUtils.toFloat(obj0.sizeProvider.invoke());
                float total0 = e0 * AnimationConfig.toPixels(ac0, obj0.offset + obj0.length);
                ImmutableList is0 = obj0.item;
                // Packs two floats into one long: the raw bits of (total0 minus the converted
                // offset) go in the high 32 bits and those of 0.0f in the low 32. The mask stops
                // the low value from spilling into the high half. Example: a factor of 2 and a
                // converted offset-plus-length of 50 give total0 = 100, and with a converted
                // offset of 10 the high half holds the bits of 90.
                long pos0 = FloatBits.floatRawBitsAsLong(total0 - AnimationConfig.toPixels(ac0, obj0.offset)) << 32 | FloatBits.floatRawBitsAsLong(0.0f) & 0xFFFFFFFFL;
                float px0 = AnimationConfig.toPixels(ac0, obj0.end);
                // The last argument packs total0 high and the converted end low in the same way,
                // so the item carries one position pair and one extent pair.
                RenderItem item0 = new RenderItem(is0, null, 0,
                    pos0,
                    FloatBits.floatRawBitsAsLong(total0) << 32 | 0xFFFFFFFFL & FloatBits.floatRawBitsAsLong(px0));
                FrameData fd0 = null;
                // The frame is bound only when flag is set; otherwise DispatchLambda3 receives
                // null.
                if (flag) {
                    fd0 = FrameBinder.bindFrame(ac0, (FrameBinder) second);
                }
                // The result is whatever the animation config's invoke returns, not Unit.
                result = ac0.invoke(new DispatchLambda3(12, item0, fd0, obj0));
                return result;
            }
            // Mirrors case 0 step for step, but reads an ItemLayoutB and builds DispatchLambda3
            // with 56 instead of 12.
            case 7: {
                AnimationConfig ac7 = (AnimationConfig) arg;
                Preconditions2.checkNonNullAt(ac7, 0);
                ItemLayoutB obj7 = (ItemLayoutB) first;
                float e7 = CoroutineUtils.toFloat(obj7.sizeProvider.invoke());
                float total7 = e7 * AnimationConfig.toPixels(ac7, obj7.offset + obj7.length);
                ImmutableList is7 = obj7.item;
                long pos7 = FloatBits.floatRawBitsAsLong(total7 - AnimationConfig.toPixels(ac7, obj7.offset)) << 32 | FloatBits.floatRawBitsAsLong(0.0f) & 0xFFFFFFFFL;
                float px7 = AnimationConfig.toPixels(ac7, obj7.end);
                RenderItem item = new RenderItem(is7, null, 0,
                    pos7,
                    FloatBits.floatRawBitsAsLong(total7) << 32 | 0xFFFFFFFFL & FloatBits.floatRawBitsAsLong(px7));
                FrameData fd7 = null;
                if (flag) {
                    fd7 = FrameBinder.bindFrame(ac7, (FrameBinder) second);
                }
                result = ac7.invoke(new DispatchLambda3(56, item, fd7, obj7));
                return result;
            }
            case 1:
                ComposeBridge2 s1 = (ComposeBridge2) arg;
                Preconditions2.checkNotNull(s1);
                Object sn = first;
                // The stale notice is bound before the cart content, so it comes first in the
                // scope.
                if (sn != null) {
                    s1.bindComposable("stale_notice", "stale_notice",
                        ComposableHelpers.create(ArtifactLambdaHelper.create(sn, 6), 2126603622));
                }
                ShoppingCart cart = (ShoppingCart) second;
                if (cart != null) {
                    String id;
                    Function3 bindFn;
                    // An empty cart binds only the shared empty handler under "empty". A non-empty
                    // cart binds the header, then the item list sized by cart.items, then possibly
                    // a subtotal.
                    if (cart.items.isEmpty()) {
                        bindFn = LambdaHolder12.handler;
                        id = "empty";
                    } else {
                        s1.bindComposable("header", "header",
                            ComposableHelpers.create(ArtifactLambdaHelper.create(cart, 7), -716047596));
                        ComposeBridge keyFn = new ComposeBridge(cart.items, 4);
                        HatchDispatchFunction ha = HatchDispatchFunction.create(149);
                        HatchDispatchFunction hb = HatchDispatchFunction.create(150);
                        int casePos = cart.items.size();
                        ResourceLookup idfn = new ResourceLookup(cart.items, ha, 57);
                        ResourceLookup contentFn = new ResourceLookup(cart.items, hb, 58);
                        ComposeBridge2.renderComposableA(s1, keyFn, idfn, contentFn, casePos);
                        String sub = cart.subtotal;
                        // Without a subtotal, or with flag clear, the method returns here, so the
                        // trailing bindComposable is skipped for that non-empty cart.
                        if (sub == null || !flag) {
                            return Unit.INSTANCE;
                        }
                        bindFn = ComposableHelpers.create(new HeaderBuilder(sub, 3), 1188883508);
                        id = "subtotal";
                    }
                    s1.bindComposable(id, id, bindFn);
                }
                result = Unit.INSTANCE;
                return result;
            case 6: {
                WebView view = (WebView) arg;
                Preconditions2.checkNonNullAt(view, 0);
                // flag selects a fixed presentation (no scroll bars, initial scale 0, transparent
                // background). Otherwise the view is interactive: DOM storage is on, scroll bars
                // are shown and the layer type is 2, which Android defines as hardware.
                if (flag) {
                    HatchBridge.configureZoom(view.getSettings(), view);
                    view.setVerticalScrollBarEnabled(false);
                    view.setHorizontalScrollBarEnabled(false);
                    view.setInitialScale(0);
                    view.setBackgroundColor(0);
                } else {
                    view.getSettings().setDomStorageEnabled(true);
                    HatchBridge.configureZoom(view.getSettings(), view);
                    view.setVerticalScrollBarEnabled(true);
                    view.setHorizontalScrollBarEnabled(true);
                    view.setBackgroundColor(0);
                    view.setLayerType(2, null);
                }
                AbstractMap urlMap = (AbstractMap) first;
                Object src = urlMap.get(view);
                PageSource srcVal = (PageSource) second;
                // The map remembers the last source loaded into each WebView. A repeated call with
                // an equal source does not reload the page; only a new or changed source triggers
                // loadUrl.
                if (!Preconditions2.areEqual(src, srcVal)) {
                    urlMap.put(view, srcVal);
                    view.loadUrl(srcVal.url);
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 3: {
                ResizableView rv = (ResizableView) arg;
                Preconditions2.checkNotNull(rv);
                float fv = MutableStates.A01((MutableState) second);
                // Each property is written, and layout requested, only when its value actually
                // changes, so repeated calls cause no extra layout passes.
                if (rv.ratio != fv) { rv.ratio = fv; rv.requestLayout(); }
                int vis = flag ? 4 : 0;
                if (rv.visibility != vis) { rv.visibility = vis; rv.requestLayout(); }
                result = Unit.INSTANCE;
                return result;
            }
            case 9: {
                AvatarPresenter cs9 = (AvatarPresenter) arg;
                Preconditions2.checkNotNull(cs9);
                boolean empty9 = ConnectorStateHolder.isEmptyState(first);
                // Loading is set when the first state is empty, or when flag is set and the second
                // is empty. Otherwise the presenter is left untouched.
                if (empty9 || flag && ConnectorStateHolder.isEmptyState(second)) {
                    cs9.setProperty(PropertyKeys.LOADING_KEY, Unit.INSTANCE);
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 2: {
                ViewModelHolder vmh = (ViewModelHolder) arg;
                Preconditions2.checkNotNull(vmh);
                // With flag set, the chat stream and the session heartbeat are started and a
                // suspend job is launched. Both Closeables are returned in the wrapper together
                // with the holder.
                if (flag) {
                    HatchChatClient chatClient = (HatchChatClient) second;
                    Closeable sub = chatClient.startStream();
                    Closeable hbClose = ((HatchSession) first).startHeartbeat();
                    HatchSuspendWork.launch(chatClient, chatClient.coroutineScope, 58);
                    result = new CoroutineResultWrapperWithPair(0, vmh, hbClose, sub);
                } else {
                    result = new ActionResult(vmh, 1);
                }
                return result;
            }
            case 4: {
                CallbackEvent ev = (CallbackEvent) arg;
                Preconditions2.checkNotNull(ev);
                EventSize size = ev.get();
                MutableState sw = (MutableState) first;
                // flag swaps the axes: the first state gets the height and the second the width.
                // Without flag they get width and height respectively.
                MutableStates.A0Q(sw, flag ? size.height : size.width);
                MutableState sh = (MutableState) second;
                MutableStates.A0Q(sh, flag ? size.width : size.height);
                result = Unit.INSTANCE;
                return result;
            }
            case 8: {
                AnalyticsEvent2 fpd = (AnalyticsEvent2) arg;
                Preconditions2.checkNotNull(fpd);
                AnalyticsLogger logger = (AnalyticsLogger) first;
                ShareEvent xu = (ShareEvent) second;
                // With flag, a navigation-bar event is logged whose params carry the share event's
                // title under the source key, or null when the title is null. Without flag, a
                // library-screen event is logged with params built from the share event.
                if (flag) {
                    AnalyticsSurface surf = AnalyticsSurface.NAV_BAR;
                    AnalyticsSubsurface sub2 = AnalyticsSubsurface.NAV_BAR_ITEM;
                    AnalyticsScreen scr = AnalyticsScreen.NAVIGATION;
                    java.util.Map params = xu.title != null ? MapFactory.singletonMap(ParamKey.SOURCE_PARAM.value, xu.title) : null;
                    AnalyticsLogger.logEventWithSubsurface(fpd, logger, scr, sub2, surf, params);
                } else {
                    AnalyticsSurface surface = AnalyticsSurface.LIBRARY;
                    AnalyticsScreen screen = AnalyticsScreen.LIBRARY;
                    java.util.Map params2 = LibraryScreenKt.buildAnalyticsParams(xu);
                    AnalyticsLogger.logEvent(fpd, logger, screen, surface, params2);
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 5:
                // This branch never reads arg. It sets the tag set from first when flag is on and
                // clears the voice options otherwise, then returns a result code.
                VoiceOptionController vc = (VoiceOptionController) second;
                if (flag) {
                    java.util.Set s5 = (java.util.Set) first;
                    vc.setVoiceTags(s5);
                } else {
                    vc.clearVoiceOptions();
                }
                result = ResultCodes.of(55);
                return result;
            default:
                // The two updates are independent, so both run on the same call when flag is set
                // and the second state is empty.
                if (flag) MutableStates.A0V(first);
                if (ConnectorStateHolder.isEmptyState(second)) MutableStates.A0U(first);
                result = ResultCodes.of(80);
                return result;
        }
    }
}
