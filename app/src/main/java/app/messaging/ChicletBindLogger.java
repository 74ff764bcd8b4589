/*
 * Builds a lazily evaluated log line for a chiclet bind. The constructor captures the source and
 * target layout names, the animation flag, the self and peer model counts and the role order.
 * invoke, called with no arguments through Function0, joins them into one space-separated
 * key=value string, so the text is built only when a caller invokes it.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChicletBindLogger extends Lambda implements Function0 {
    public final String $fromLayout;
    public final String $toLayout;
    public final boolean $shouldAnimate;
    public final int $modelSelfCount;
    public final int $modelPeerCount;
    public final String $roleOrder;

    /**
     * The parameter order differs from the field order: roleOrder comes third and the animate flag
     * last, so callers must pass arguments in this order. super(0) gives the lambda an arity of
     * zero.
     */
    public ChicletBindLogger(String fromLayout, String toLayout, String roleOrder , int modelSelfCount, int modelPeerCount, boolean shouldAnimate) {
        this.$fromLayout = fromLayout;
        this.$toLayout = toLayout;
        this.$shouldAnimate = shouldAnimate;
        this.$modelSelfCount = modelSelfCount;
        this.$modelPeerCount = modelPeerCount;
        this.$roleOrder = roleOrder;
        super(0);
    }

    @Override 
    public final Object invoke() {

         String fromLayout = this.$fromLayout;
         String toLayout = this.$toLayout;
         boolean shouldAnimate = this.$shouldAnimate;
         int modelSelfCount = this.$modelSelfCount;
         int modelPeerCount = this.$modelPeerCount;
         String roleOrder = this.$roleOrder;
        StringBuilder sb = new StringBuilder();
        // Example: from "a", to "b", animate true, counts 1 and 2 and roles "x" give
        // "event=chiclet_bind from=a to=b animate=true model_self=1 model_peer=2 roles=x".
        // StringBuilder appends a null string as the text "null".
        sb.append("event=chiclet_bind from=");
        sb.append(fromLayout);
        sb.append(" to=");
        sb.append(toLayout);
        sb.append(" animate=");
        sb.append(shouldAnimate);
        sb.append(" model_self=");
        sb.append(modelSelfCount);
        sb.append(" model_peer=");
        sb.append(modelPeerCount);
        sb.append(" roles=");
        sb.append(roleOrder);
        return sb.toString();
    }
}
