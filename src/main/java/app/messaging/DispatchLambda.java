/*
 * One Function1 class that runs one of sixteen bodies, chosen by kind, against a single captured
 * object and the call argument. Kinds 4 to 7 edit a ThreadSyncState's maps or admin info, 11 to 13
 * act on an OverlayImageState, and the rest cover player config checks, video report bundles,
 * hot-like sends, reducer calls, logger lookup, queue handling and preference writes. Every kind
 * except 3, 8 and the default returns Unit.
 */
package app.messaging;

import android.os.BaseBundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.avatar.quickreactions.event.AvatarHotLikeSendEvent;
import com.facebook.xapp.messaging.composer.hotlike.event.HotLikeSendEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda extends LambdaBase implements Function1 {
    /**
     * Selects the body in invoke; values 0 to 14 have their own case and any other value takes the
     * default.
     */
    public final int kind;
    /**
     * The object each body works on; its expected type depends on kind, and a mismatch fails with
     * a cast exception when invoked.
     */
    public final Object captured;

    @NeverInline
    public DispatchLambda(Object obj, int i) {
        super(1);
        this.kind = i;
        this.captured = obj;
    }

    // Each kind runs a different body against the captured object.
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        FilledEllipsisCallback filledEllipsisCallback;
        String str;
        switch (this.kind) {
            case 0: {
                // The argument is only null-checked here; the body reads the captured holder's
                // player config.
                Preconditions2.checkNotNull(obj);
                GrootPlayer grootPlayer = ((GrootPlayerHolder) this.captured).player;
                HeroPlayerConfigParams heroPlayerConfigParams = grootPlayer.configParams;
                // Returns early when the first flag is on, or when both of the next two flags are
                // off, so work continues only with the first off and at least one of the other two
                // on.
                if (CoroutineErrors.getBoolean(HeroPlayerConfigParams.getMobileConfig(heroPlayerConfigParams), 2342153483104158419L)
                        || !CoroutineErrors.getBoolean(HeroPlayerConfigParams.getMobileConfig(heroPlayerConfigParams), 36318196210348959L)) {
                    HeroPlayerConfigParams heroPlayerConfigParams2 = grootPlayer.configParams;
                    if (CoroutineErrors.getBoolean(HeroPlayerConfigParams.getMobileConfig(heroPlayerConfigParams2), 2342153483104158419L)
                            || !CoroutineErrors.getBoolean(HeroPlayerConfigParams.getMobileConfig(heroPlayerConfigParams2), 36318196210807714L)) {
                        return Unit.INSTANCE;
                    }
                }
                // Both eligibility branches end by returning Unit; they differ only in which
                // further flags are read.
                if (GrootPlayer.isEligible(grootPlayer)) {
                    HeroPlayerConfigParams heroPlayerConfigParams3 = grootPlayer.configParams;
                    if (!CoroutineErrors.getBoolean(HeroPlayerConfigParams.getMobileConfig(heroPlayerConfigParams3), 2342153483104158419L)
                            && !CoroutineErrors.getBoolean(HeroPlayerConfigParams.getMobileConfig(heroPlayerConfigParams3), 36318196210414496L)) {
                        return Unit.INSTANCE;
                    }
                }
                if (!GrootPlayer.isEligible(grootPlayer)) {
                    HeroPlayerConfigParams heroPlayerConfigParams4 = grootPlayer.configParams;
                    if (!CoroutineErrors.getBoolean(HeroPlayerConfigParams.getMobileConfig(heroPlayerConfigParams4), 2342153483104158419L)) {
                        ((MobileConfigUnsafeContext) HeroPlayerConfigParams.getMobileConfig(heroPlayerConfigParams4)).B1R(36318196210480033L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BundleHolder bundleHolder = (BundleHolder) obj;
                Preconditions2.checkNotNull(bundleHolder);
                BaseBundle bundle = bundleHolder.bundle;
                VideoReportData reportData = (VideoReportData) this.captured;
                // The id is read once and reused for the bundle entry and both state-provider
                // lookups.
                String videoId = reportData.videoSource.getVideoId();
                bundle.putString("VideoID", videoId);
                bundle.putString("playerOrigin", reportData.playerOrigin.origin);
                bundle.putString("playerSubOrigin", reportData.playerOrigin.subOrigin);
                // Enum names are stored as strings, so the bundle holds plain text for the player
                // type and state.
                bundle.putString("playerType", reportData.playerType.name());
                bundle.putString("playerState", reportData.playerStateProvider.getPlayerState(reportData.playerOrigin, videoId).name());
                bundle.putLong("currentPositionMs", reportData.playerStateProvider.getCurrentPositionMs(reportData.playerOrigin, videoId));
                return Unit.INSTANCE;
            }
            case 2: {
                HotLikeParams hotLikeParams = (HotLikeParams) this.captured;
                // A blocked send guard makes this a no-op; otherwise two events are posted in
                // order, the hot-like send with a fresh request id and then an avatar hot-like
                // event.
                if (!hotLikeParams.sendGuard.isBlocked()) {
                    Sticker sticker = hotLikeParams.sticker;
                    String str2 = sticker.id;
                    // The sticker must have an id, which becomes the event's sticker id.
                    Preconditions2.checkNotNull(str2);
                    HotLikeSendEventBuilder builder = new HotLikeSendEventBuilder(0);
                    builder.stickerId = str2;
                    builder.sticker = sticker;
                    builder.sendContext = hotLikeParams.sendContext;
                    builder.requestId = IteratorUtil.generateUUID();
                    HotLikeSendEvent hotLikeSendEvent = new HotLikeSendEvent(builder);
                    EmojiTarget emojiTarget = hotLikeParams.eventTarget;
                    emojiTarget.post(hotLikeSendEvent);
                    emojiTarget.post(new AvatarHotLikeSendEvent(0));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) obj;
                Preconditions2.checkNotNullParameter(list, 0);
                // The list must hold at least two entries: the first is the non-null state and the
                // second the action, both passed to the captured two-argument function; for
                // example [state, action] returns function.invoke(state, action).
                Object obj2 = list.get(0);
                Object obj3 = list.get(1);
                SuspendFunction2 function = (SuspendFunction2) this.captured;
                if (obj2 == null) {
                    throw ErrorUtil.createMissingValueException();
                }
                return function.invoke(obj2, obj3);
            }
            case 4: {
                ThreadSyncState threadSyncState = (ThreadSyncState) obj;
                Preconditions2.checkNotNull(threadSyncState);
                // Each captured watermark is stored under its key, replacing any existing entry
                // with the same key.
                Map loadReadWatermarks = ThreadSyncState.loadReadWatermarks(threadSyncState);
                Iterator iterator = AlphaMath.iterate(this.captured);
                while (iterator.hasNext()) {
                    ReadWatermark watermark = (ReadWatermark) iterator.next();
                    loadReadWatermarks.put(watermark.key, watermark);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ThreadSyncState threadSyncState2 = (ThreadSyncState) obj;
                Preconditions2.checkNotNull(threadSyncState2);
                Map loadApprovalQueue = ThreadSyncState.loadApprovalQueue(threadSyncState2);
                Iterator iterator2 = AlphaMath.iterate(this.captured);
                while (iterator2.hasNext()) {
                    ApprovalRequest request = (ApprovalRequest) iterator2.next();
                    String key = request.key;
                    // Unlike the watermark case, an existing request is kept: only keys not yet
                    // present are added, so the first request for a key wins.
                    if (!loadApprovalQueue.containsKey(key)) {
                        loadApprovalQueue.put(key, request);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ThreadSyncState threadSyncState3 = (ThreadSyncState) obj;
                Preconditions2.checkNotNull(threadSyncState3);
                Map loadReadWatermarks2 = ThreadSyncState.loadReadWatermarks(threadSyncState3);
                Iterator iterator3 = AlphaMath.iterate(this.captured);
                while (iterator3.hasNext()) {
                    // Each captured number is boxed as a long key before removal; keys not in the
                    // map leave it unchanged.
                    loadReadWatermarks2.remove(IteratorUtil.boxLong((Number) iterator3.next()));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ThreadSyncState threadSyncState4 = (ThreadSyncState) obj;
                Preconditions2.checkNotNull(threadSyncState4);
                AdminInfo loadAdminInfo = ThreadSyncState.loadAdminInfo(threadSyncState4);
                // Replaces the admin link on the loaded admin info, then writes that info back to
                // the sync state.
                loadAdminInfo.adminLink = (AdminLink) this.captured;
                ThreadSyncState.writeAdminLink(threadSyncState4, loadAdminInfo);
                return Unit.INSTANCE;
            }
            case 8: {
                // The argument is taken as a string and only its hashCode is passed, so different
                // names with equal hashes reach the same logger lookup.
                String name = AlphaMath.asString(obj);
                FbUserSession fbUserSession = (FbUserSession) this.captured;
                Preconditions2.verifyNotNull(fbUserSession);
                S2SLoggerConfig loggerConfig = S2SLoggerHolder.DEFAULT;
                return S2SLoggerFactory.getLogger(fbUserSession, name.hashCode());
            }
            case 9: {
                Marker55 marker55 = (Marker55) obj;
                Preconditions2.checkNotNull(marker55);
                QueueState.handle((QueueState) this.captured, marker55);
                return Unit.INSTANCE;
            }
            case 10: {
                PendingItem pendingItem = (PendingItem) obj;
                Preconditions2.checkNotNull(pendingItem);
                ((PendingMessageQueue) this.captured).deliver(pendingItem);
                return Unit.INSTANCE;
            }
            case 11: {
                OverlayImageState overlayImageState = (OverlayImageState) this.captured;
                String str3 = overlayImageState.imageId;
                // Needs a non-empty image id and a callback; the callback gets the id, the
                // payload, true, null and 1.
                if (str3 != null && str3.length() != 0 && (filledEllipsisCallback = overlayImageState.callback) != null) {
                    filledEllipsisCallback.invoke(str3, overlayImageState.payload, true, null, 1);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                String str4 = ((OverlayImageState) this.captured).imageId;
                if (str4 != null && str4.length() != 0) {
                    // A null or empty image id logs nothing.
                    str = "Overlay_Image_Invisible";
                    PhotoPerfLogger.logEvent(str4, str);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                OverlayImageState overlayImageState2 = (OverlayImageState) this.captured;
                // The click handler always runs first; the perf marker and click event are logged
                // only for a non-empty image id.
                overlayImageState2.onClick.invoke();
                String str5 = overlayImageState2.imageId;
                if (str5 != null && str5.length() != 0) {
                    PhotoPerfLogger.startMessageMarker(str5, overlayImageState2.markerContext);
                    str5 = overlayImageState2.imageId;
                    str = "Overlay_Image_Clicked";
                    PhotoPerfLogger.logEvent(str5, str);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                PrefsEditor2 editor = (PrefsEditor2) obj;
                Preconditions2.checkNotNull(editor);
                // Stores the captured object's string form under the editor's value key.
                editor.set(EditorKeys.VALUE_KEY, this.captured.toString());
                return Unit.INSTANCE;
            }
            default: {
                // Any other kind runs nothing now and returns a new BoundDispatchLambda of kind 20
                // binding the captured object and the argument.
                Preconditions2.checkNotNullParameter(obj, 0);
                Object obj4 = this.captured;
                return new BoundDispatchLambda(obj4, obj, 20);
            }
        }
    }
}
