/*
 * Runs one of several unrelated actions on target and the int value when invoked, chosen by kind.
 * The actions are: building a banner background drawable, dropping a key from each view manager's
 * map, building a render-rect cache, reading a string or text resource, building a token-mismatch
 * message, or unsubscribing an engine. The default action reports publish success to an MQTT
 * listener. Kinds 1 and 2, which MqttPublishForwarder uses, take the default branch, as does any
 * other kind not listed.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.facebook.mqtt.service.ipc.IMqttPublishListener;
import com.facebook.react.uimanager.ViewManager;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

import xplat.wearable.comms.calling.hera.engine.base.kotlin.WarpEngineBaseImpl;

public final class TaggedTask extends LambdaBase implements Function0 {
    public final int kind;
    public final Object target;
    public final int value;

    @NeverInline
    public TaggedTask(Object obj, int num, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
        this.value = num;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                WatchPartyBannerComponent watchPartyBannerComponent = (WatchPartyBannerComponent) this.target;
                BannerStyle bannerStyle = WatchPartyBannerComponent.BANNER_STYLE;
                // An explicit backgroundColor wins and gives a flat fill; the two-stop gradient is
                // built only when it is absent.
                if (watchPartyBannerComponent.backgroundColor != null) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(ColorResolver.resolve(watchPartyBannerComponent.colorScheme, watchPartyBannerComponent.backgroundColor.intValue()));
                    return gradientDrawable;
                }
                // Each gradient stop is startColor or endColor passed through withAlpha with 0x33
                // and then blended with value. The stops are laid out left to right.
                return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ColorHelper.blend(ColorHelper.withAlpha(watchPartyBannerComponent.startColor, 0x33), this.value), ColorHelper.blend(ColorHelper.withAlpha(watchPartyBannerComponent.endColor, 0x33), this.value)});
            }
            case 3: {
                Iterator iterator = IterableHelpers.iteratorOf(this.target);
                while (iterator.hasNext()) {
                    ViewManager manager = (ViewManager) iterator.next();
                    int i = this.value;
                    Map map = manager.A01;
                    // Managers whose map is null are skipped, and the same key is removed from
                    // every other manager's map.
                    if (map != null) {
                        map.remove(Integer.valueOf(i));
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                JavaCallbackRenderRectCallOSPT callback = (JavaCallbackRenderRectCallOSPT) this.target;
                int i = this.value;
                NullChecks.checkExpressionNotNull(callback);
                JavaCallbackRenderRectCache cache = new JavaCallbackRenderRectCache();
                cache.callback = callback;
                cache.index = i;
                // The volatile write comes after the cache fields are set, which orders those
                // writes before it under the Java memory model.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return cache;
            }
            case 5:
                return ResourceHelpers.stringOf(((ResourceReader) this.target).resources, this.value);
            case 6: {
                CharSequence stringResource = ((ResourceReader) this.target).resources.getText(this.value);
                NullChecks.checkNotNull(stringResource);
                return stringResource;
            }
            case 7:
                // value is cast to char, so 65 shows as A in the message.
                return CommonUtils.appendAndBuild(CommonUtils.newBuilder("Expected ").append(((TokenMismatch) this.target).expected).append(" but got "), (char) this.value);
            case 8:
                ((WarpEngineBaseImpl) this.target).getEngine().unsubscribe((byte) this.value);
                return Unit.INSTANCE;
            default: {
                IMqttPublishListener listener = (IMqttPublishListener) this.target;
                // A null listener is skipped, and Unit is still returned.
                if (listener != null) {
                    listener.onSuccess(this.value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
