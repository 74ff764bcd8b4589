/*
 * Runs one of three bodies chosen by mode. Mode 0 registers a smart-reply loader and returns a
 * wrapper whose callback cancels it. Mode 1 logs thread metrics and opens a bottom-sheet screen
 * keyed by the thread and its listing. Any other mode logs metrics and shows a safe-meetup pill.
 * The three Object fields change meaning with the constructor. For mode 0, session is the user
 * session, owner the dispatcher and sendContext the item source. For the other constructor, owner
 * is the component context, session the dispatcher and sendContext the chat tools component.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmartReplySheetTask extends LambdaBase implements Function0 {
    public final int mode;
    public final Object sendContext;
    public final Object session;
    public final Object owner;

    /**
     * This constructor always yields mode 0.
     */
    public SmartReplySheetTask(FbUserSession fbUserSession, MutableStateHolder2 dispatcher5, ItemSource2 itemSource) {
        mode = 0;
        this.owner = dispatcher5;
        this.sendContext = itemSource;
        this.session = fbUserSession;
        super(0);
    }

    @NeverInline
    public SmartReplySheetTask(ComponentContext4 componentContext, MutableStateHolder2 dispatcher5, ChatToolsComponent chatToolsComponent, int i) {
        this.mode = i;
        // Both branches store the dispatcher in session and the component in sendContext, so i
        // only affects which body invoke runs.
        if (1 - i != 0) {
            this.sendContext = chatToolsComponent;
            this.session = dispatcher5;
        } else {
            this.session = dispatcher5;
            this.sendContext = chatToolsComponent;
        }
        this.owner = componentContext;
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.mode) {
            case 0: {
                // Each call creates fresh flags and a fresh result holder. They are shared only
                // between this loader and the cancel callback built below.
                AtomicBoolean cancelled = BooleanUtils2.atomicBoolean(false);
                AtomicBoolean sendClaimed = BooleanUtils2.atomicBoolean(false);
                AtomicReference result = new AtomicReference<>(null);
                // The loader sees the owner and item source only through weak references, so it
                // does not keep them reachable.
                WeakReference ownerRef = BooleanUtils2.weakRef(this.owner);
                WeakReference sendContextRef = BooleanUtils2.weakRef(this.sendContext);

                FbUserSession usersession = (FbUserSession) this.session;
                SmartReplyLoader smartReplyLoader = new SmartReplyLoader(usersession, sendContextRef, ownerRef, sendClaimed, cancelled, result);
                SmartReplyRegistry.pending.add(smartReplyLoader);
                // The loader is queued and the pending list flushed. load is called here only when
                // the registry already reports ready.
                SmartReplyRegistry.flush();

                if (SmartReplyRegistry.ready.get()) {
                    smartReplyLoader.load();
                }

                // The cancel callback gets the same cancelled flag and result holder as the
                // loader, which lets it act on that loader's state.
                MultiTaskFunction3 cancelCallback = new MultiTaskFunction3(14, cancelled, smartReplyLoader, result);
                return new ActionWrapper2(cancelCallback);
            }
            case 1: {
                ((MutableStateHolder2) this.session).dispatch(new CredentialCallback(96));
                ChatToolsComponent consumer = (ChatToolsComponent) this.sendContext;
                ThreadMetricsLogger metricsLogger = consumer.metricsLogger;
                long canonicalId = consumer.threadKey.getCanonicalId();
                MediaState3 attachmentInfo = consumer.media;
                // When the thread has no media state, the listing id is logged as null.
                ThreadMetricsLogger.logThreadMetrics(metricsLogger,
                        attachmentInfo != null ? attachmentInfo.listingId : null,
                        null, canonicalId, 7L, 1L, false);
                ServiceLocator3.getService(231348);
                Context myContext = ((ComponentContext4) this.owner).scope.context;
                String stringId = attachmentInfo != null ? attachmentInfo.listingId : null;
                Pair2[] pairs = new Pair2[3];
                // The canonical id becomes a decimal string, e.g. 12345 gives "12345".
                String threadId = String.valueOf(canonicalId);
                NullChecks.checkArgumentNonNull(myContext, 0);
                pairs[0] = Pair2.of("current_thread_id", threadId);
                pairs[1] = Pair2.of("listing_id", stringId);
                // test_seller_id is always null, and listing_id is null when there is no media
                // state.
                pairs[2] = Pair2.of("test_seller_id", null);
                Map pairMap = MapFactory2.mapOf(pairs);
                AbstractMap data = BooleanUtils2.newHashMap();
                Boolean flag = true;
                data.putAll(pairMap);
                if (new BitSet(0).nextClearBit(0) < 0) {
                    throw IteratorUtil.missingParamsError();
                }
                LinkedHashMap screenProps = BooleanUtils2.newHashMap();
                // screenProps gets each entry passed through ValueTransform, while initialProps
                // below is an untransformed copy of the same data.
                Iterator params = CollectionUtils2.iteratorOf(data);
                while (params.hasNext()) {
                    Map.Entry nextEntry = CollectionUtils2.nextEntry(params);
                    BooleanUtils3.putEntry(nextEntry.getKey(), screenProps, nextEntry, ValueTransform.INSTANCE);
                }
                Map initialProps = MapFactory2.copyOf(data);
                GarvoriaRequest request = new GarvoriaRequest(flag, null, "com.garvoria.www.marketplace.messenger.smartreply.bottomsheet.sq", null,
                        null, initialProps, screenProps, 719983200, 3600L, true);
                GarvoriaLauncher launcher = GarvoriaRenderer.INSTANCE.createLauncher(myContext, null, true);
                GarvoriaModifier[] modifiers = new GarvoriaModifier[1];
                GarvoriaSurfaceParams garvoriaSurfaceParams = new GarvoriaSurfaceParams(null, null, true, false);
                Boolean modifierFlag = false;
                modifiers[0] = new GarvoriaSurfaceModifier(garvoriaSurfaceParams, modifierFlag, null, null, null, null, null);
                // The request is launched with the single surface modifier built above.
                request.launch(launcher, null, Arrays.copyOf(modifiers, 1), false, false);
                break;
            }
            default: {
                ChatToolsComponent consumer2 = (ChatToolsComponent) this.sendContext;
                ThreadMetricsLogger metricsLogger2 = consumer2.metricsLogger;
                long canonicalId2 = consumer2.threadKey.getCanonicalId();
                MediaState3 attachmentInfo2 = consumer2.media;
                // The last argument is false whenever the thread has no media state; otherwise it
                // depends on the listing's availability.
                ThreadMetricsLogger.logThreadMetrics(metricsLogger2, attachmentInfo2 != null ? attachmentInfo2.listingId : null, null, canonicalId2, 8L, 2L,
                        attachmentInfo2 != null ? IteratorUtil.isOneOr(attachmentInfo2.isAvailable ? 1 : 0, false) : false);
                PillProvider pillProvider = consumer2.pillProvider;
                ThreadSubscriptionLoader loader = consumer2.loader;
                AiBotPlacement placement = AiBotPlacement.MARKETPLACE_SAFE_MEETUP;
                ThreadSummaryMode summaryMode = ThreadSummaryMode.MARKETPLACE_META_AI_SAFE_MEETUP_PILL;
                Object dispatcher = this.session;
                Object componentContext = this.owner;
                // The pill callback captures the dispatcher, component context and component, so
                // the pill's later action can use all three.
                ChatToolsComponent.showPill(loader, consumer2, pillProvider, placement, summaryMode,
                        new MultiTaskFunction3(15, dispatcher, componentContext, consumer2));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
