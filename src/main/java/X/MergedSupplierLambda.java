/*
 * Supplier with three variants keyed by the int passed in. Variants 0 and 1 return the same
 * AnalyticsParams setting read from the target's context, but only when the target's
 * voiceEntryArgs or threadConfig is enabled. Any other variant returns SessionStateProvider's
 * state for an AiBotThreadNullStateCreator's user session.
 */
package X;

import app.messaging.AiBotThreadViewManager;
import app.messaging.AiVoiceComposerManager;
import com.facebook.messaging.msys.thread.aibot.nullstate.creator.AiBotThreadNullStateCreator;

import kotlin.jvm.functions.Function0;
import app.messaging.LambdaBase;

public final class MergedSupplierLambda extends LambdaBase implements Function0 {
    public final Object target;
    public final int variant;

    public MergedSupplierLambda(Object obj, int i) {
        super(0);
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                AiBotThreadViewManager viewManager = (AiBotThreadViewManager) this.target;
                int i = AiBotThreadViewManager.containerViewId;
                if (viewManager.voiceEntryArgs.enabled) {
                    return AnalyticsParams.getSetting(viewManager.context, 1, 180784);
                }
                break;
            }
            case 1: {
                AiVoiceComposerManager composerManager = (AiVoiceComposerManager) this.target;
                int i = AiVoiceComposerManager.containerViewId;
                if (composerManager.threadConfig.enabled) {
                    return AnalyticsParams.getSetting(composerManager.context, 1, 180784);
                }
                break;
            }
            default:
                return SessionStateProvider.provideState(((AiBotThreadNullStateCreator) this.target).userSession);
        }
        // Reached only from variants 0 and 1 when their enabled flag is false.
        return null;
    }
}
