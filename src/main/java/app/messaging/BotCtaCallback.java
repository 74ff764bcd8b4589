/*
 * Implements a one-argument callback whose behaviour is picked by switchId. Mode 1 launches a game
 * from a bot call-to-action result. Any other nonzero mode logs sticker clicks and forwards
 * composer events. Mode 0 draws clipped content onto a Canvas and then an optional stroked
 * outline. The generic fields hold whatever objects each mode casts them to, so the constructor
 * arguments must match the mode. The second constructor fixes mode 0 with full alpha, and every
 * mode returns Unit.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.games.interfaces.GamesStartConfig;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BotCtaCallback extends LambdaBase implements Function1 {
    public final int switchId;
    public final Object sticker;
    public final Object strokeSpec;
    public final Object listener;
    public final Object target;
    public final Object payload;
    /**
     * In mode 0 this is the outline opacity in the range 0..255. In mode 1 it is passed to the
     * state's error and launch callbacks, and in the sticker mode it is forwarded to the click
     * logger.
     */
    public final int alpha;

    public BotCtaCallback(Object payload, Object strokeSpec, Object sticker, Object target, Object listener, int alpha, int switchId) {
        super(1);
        this.switchId = switchId;
        this.target = target;
        this.payload = payload;
        this.sticker = sticker;
        this.alpha = alpha;
        this.strokeSpec = strokeSpec;
        this.listener = listener;
    }

    /**
     * Mode 0 constructor: rect is the mandatory clip, rectF an optional second clip, function1 the
     * content drawer, and the shape drawer and stroke holder may be null. Alpha is fixed at 255,
     * so the outline colour is used unchanged.
     */
    public BotCtaCallback(Rect rect, RectF rectF, ActionHandler8 actionHandler8, ShapeDrawer shapeDrawer, Function1 function1) {
        super(1);
        this.switchId = 0;
        this.payload = rect;
        this.sticker = rectF;
        this.target = function1;
        this.listener = shapeDrawer;
        this.strokeSpec = actionHandler8;
        this.alpha = 255;
    }

    @Override
    public Object invoke(Object obj) {
        if (this.switchId == 1) {
            GamesBotCtaResult gamesBotCtaResult = (GamesBotCtaResult) obj;
            Intrinsics.checkNotNull(gamesBotCtaResult);
            String str = gamesBotCtaResult.uriString;
            // A null or empty URI reports an error through the state object and skips the launch
            // entirely.
            if (str == null || str.length() == 0) {
                ((BotCtaState) this.sticker).onError(this.alpha, null);
                return Unit.INSTANCE;
            }
            ((BotCtaState) this.sticker).onLaunch(this.alpha);
            Uri parse = UriParser.parse(str);
            Object obj2 = this.target;
            // Only the thread key, the entry-point string and one flag are set; every other launch
            // option is left null or false.
            GamesStartConfig gamesStartConfig = new GamesStartConfig(null, (ThreadKey) obj2, null, null, null, null, null, null, null, null, null, null, null, null, "game_bot_menu", null, null, null, null, null, null, null, true, false);
            ((GamesBotLauncher) ServiceLocator7.get(this.payload)).launch(((ComposerContext2) this.strokeSpec).context, parse, (FbUserSession) this.listener, gamesStartConfig);
            return Unit.INSTANCE;
        }
        if (this.switchId != 0) {
            ComposerEventHolder eventWrapper = (ComposerEventHolder) obj;
            Intrinsics.checkNotNull(eventWrapper);
            ComposerEvent event = eventWrapper.event;
            // Logging, recents recording and the send notification happen only for sticker clicks,
            // but every event, sticker or not, is then dispatched to the listener.
            if (event instanceof StickerClickEvent) {
                StickerTrayController controller = (StickerTrayController) this.target;
                StickerLogger logger = controller.logger;
                FbUserSession session = (FbUserSession) this.payload;
                boolean isActive = controller.threadContext.isActive();
                Sticker clickedSticker = (Sticker) this.sticker;
                int size = controller.stickers.size();
                int size1 = controller.stickers.size();
                long threadId = controller.threadContext.threadId;
                int i = this.alpha;
                // The current sticker count is passed for two separate parameters.
                logger.logStickerClick(session, clickedSticker, controller.entryPoint, "AVATAR_STICKER", size, size1, i, threadId, isActive, ((StickerItem) this.strokeSpec).trackingData);
                controller.recentsStore.record(((StickerClickEvent) event).sticker);
                StickerSendListener sendListener = controller.sendListener;
                if (sendListener != null) {
                    sendListener.onStickerSent();
                }
            }
            ((EventDispatcher) this.listener).dispatch(event);
            return Unit.INSTANCE;
        }
        Canvas receiver = (Canvas) obj;
        Intrinsics.checkNotNull(receiver);
        // The saved count lets restoreToCount drop both clips before the outline is drawn, so the
        // stroke is not clipped to the content rectangles.
        int save = receiver.save();
        receiver.clipRect((Rect) this.payload);
        RectF rectF = (RectF) this.sticker;
        if (rectF != null) {
            receiver.clipRect(rectF);
        }
        AlphaMath.drawTarget(this.target, receiver);
        receiver.restoreToCount(save);
        ShapeDrawer shapeDrawer = (ShapeDrawer) this.listener;
        if (shapeDrawer != null) {
            ActionHandler8 actionHandler8 = (ActionHandler8) this.strokeSpec;
            // The outline is drawn only when both the shape drawer and the stroke colour and width
            // holder are present.
            if (actionHandler8 != null) {
                int i = this.alpha;
                Paint paint = ViewHelpers3.createPaint();
                int i2 = actionHandler8.color;
                // Mapping alpha to i + (i >> 7) spreads 0..255 over 0..256, so the later >> 8 acts
                // as a division by 255. For example, alpha 128 gives 129, and a colour alpha of
                // 255 becomes (255 * 129) >> 8 = 128.
                int i3 = i + (i >> 7);
                // scale the colour's alpha channel by this.alpha (0..255)
                if (i != 0) {
                    if (i != 255) {
                        i2 = (i2 & 16777215) | ((((i2 >>> 24) * i3) >> 8) << 24);
                    }
                } else {
                    // Zero alpha keeps the RGB bits and clears the alpha byte, which makes the
                    // stroke fully transparent.
                    i2 &= 16777215;
                }
                paint.setColor(i2);
                paint.setStrokeWidth(actionHandler8.strokeWidth);
                ViewUtils2.setPaintStroke(paint);
                shapeDrawer.drawShape(receiver, paint);
            }
        }
        return Unit.INSTANCE;
    }
}
