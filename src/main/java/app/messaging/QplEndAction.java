/*
 * Zero-argument callback that, on each invoke, resolves the bot CTA state through the stored
 * controller's stateProvider, ends the marker identified by qplKey, and returns Unit.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QplEndAction extends LambdaBase implements Function0 {
    public final QplController $tmp0;
    public final int qplKey;

    @NeverInline
    public QplEndAction(QplController controller, int i) {
        super(0);
        this.$tmp0 = controller;
        this.qplKey = i;
    }

    @Override
    public final Object invoke() {
        ((BotCtaState) ServiceLocator7.get(this.$tmp0.stateProvider)).endMarker(this.qplKey);
        return Unit.INSTANCE;
    }
}
