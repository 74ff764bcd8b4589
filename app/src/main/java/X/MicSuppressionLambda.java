/*
 * Boolean supplier that yields true when either captured flag is set. shouldSuppress
 * short-circuits to true; otherwise the result follows suppressMicPermissionPromptAtStart. So
 * (false, false) is the only input that gives false.
 */
package X;

import kotlin.jvm.functions.Function0;
import app.messaging.LambdaBase;

public final class MicSuppressionLambda extends LambdaBase implements Function0 {
    public final boolean $shouldSuppress;
    public final boolean $suppressMicPermissionPromptAtStart;

    public MicSuppressionLambda(boolean z, boolean z2) {
        super(0);
        this.$shouldSuppress = z;
        this.$suppressMicPermissionPromptAtStart = z2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = false;
        if (this.$shouldSuppress) {
            return true;
        }
        if (this.$suppressMicPermissionPromptAtStart) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
