/*
 * Picks one of nine small mappings by kind. These hash a thread key, attach parameters to an
 * analytics event, decide from ActivityManager whether the device counts as low on memory, or read
 * emoji and timestamp fields. Any kind outside 0 to 8 returns null.
 */
package app.messaging;

import android.app.ActivityManager;

import com.facebook.presence.status.data.model.StatusElementModel$StatusEmojiElementModel;

import kotlin.jvm.functions.Function1;

public final class MiscSelectorFunction extends LambdaBase implements Function1 {
    public final int kind;

    public MiscSelectorFunction(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        boolean shouldDisable;
        switch (this.kind) {
            case 0:
                ThreadHolder winningHolder = (ThreadHolder) obj;
                // There is no null check, so a null holder, thread or key throws
                // NullPointerException before the hash is boxed.
                return CoroutineUtils.boxInt(winningHolder.thread.key.hashCode());
            case 1:
                AnalyticsEvent3 event = (AnalyticsEvent3) obj;
                Preconditions2.requireNonNull(event);
                // A fresh builder is made on each call, so parameters attached to one event are
                // never shared with another.
                ParamBuilder paramBuilderJustCreated = new DefaultParamBuilder(0);
                paramBuilderJustCreated.addParam(new ParamKey(0), "ids");
                CoroutineUtils.putLogParams(EyebrowKind.MESSAGE_EYEBROW_TEXT, paramBuilderJustCreated);
                // The same event object that came in is returned after attachParams.
                event.attachParams(paramBuilderJustCreated, StringTable5.lookupString(568));
                return event;
            case 2:
                // A service that is null or is not an ActivityManager falls back to a null manager
                // through the instanceof test.
                Object serviceLookup = ProviderHelpers.asContext(obj).getSystemService("activity");
                ActivityManager activityManager;
                if (serviceLookup instanceof ActivityManager) {
                    activityManager = (ActivityManager) serviceLookup;
                } else {
                    activityManager = null;
                }
                // MemoryInfo is created even without a manager, so totalMem then keeps whatever
                // the constructor left; if that value is 0, the range test below fails.
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                if (activityManager != null) {
                    activityManager.getMemoryInfo(memoryInfo);
                }
                if (activityManager != null) {
                    shouldDisable = MessagingHelpers2.isOneOr(activityManager.isLowRamDevice() ? 1 : 0, false);
                } else {
                    shouldDisable = false;
                }
                // A device that is not low-RAM with 4294967296 bytes (4 GiB) gives false; one with
                // 2147483648 bytes (2 GiB) gives true.
                long j = memoryInfo.totalMem;
                // Low-RAM devices and devices with a known total memory of at most 3 GiB.
                return (shouldDisable) || (1L <= j && j < 3221225473L);
            case 3:
                StatusElementModel$StatusEmojiElementModel statusEmojiElementModel = (StatusElementModel$StatusEmojiElementModel) obj;
                Preconditions2.requireNonNull(statusEmojiElementModel);
                // Kinds 3 and 8 return the same emoji field.
                return statusEmojiElementModel.emoji;
            case 4:
                LongTextQuadHolder longTextQuadHolder = (LongTextQuadHolder) obj;
                Preconditions2.requireNonNull(longTextQuadHolder);
                // Kinds 4 to 7 each read a different one of the four timestamp fields of a
                // LongTextQuadHolder.
                return longTextQuadHolder.timestampA;
            case 5:
                LongTextQuadHolder longTextQuadHolderCast = (LongTextQuadHolder) obj;
                Preconditions2.requireNonNull(longTextQuadHolderCast);
                return longTextQuadHolderCast.timestampB;
            case 6:
                LongTextQuadHolder longTextQuadHolderCast1 = (LongTextQuadHolder) obj;
                Preconditions2.requireNonNull(longTextQuadHolderCast1);
                return longTextQuadHolderCast1.timestampC;
            case 7:
                LongTextQuadHolder longTextQuadHolderCast2 = (LongTextQuadHolder) obj;
                Preconditions2.requireNonNull(longTextQuadHolderCast2);
                return longTextQuadHolderCast2.timestampD;
            case 8:
                StatusElementModel$StatusEmojiElementModel statusEmojiElementModel2 = (StatusElementModel$StatusEmojiElementModel) obj;
                Preconditions2.requireNonNull(statusEmojiElementModel2);
                return statusEmojiElementModel2.emoji;
            default:
                // The default branch returns null and does not throw.
                return null;
        }
    }
}
