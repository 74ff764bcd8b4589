/*
 * Reports true only when the holder's surface is valid, its ascProvider still returns the same
 * AttachedSurfaceControl instance captured here, and the FrameBuffer is neither released nor
 * backed by a closed HardwareBuffer. The && chain stops at the first failing condition, so
 * ascProvider is not called when the surface is invalid.
 */
package X;

import android.view.AttachedSurfaceControl;

import kotlin.jvm.functions.Function0;
import app.messaging.RuntimeHelpers;
import app.messaging.LambdaBase;

public final class FrameValidityLambda extends LambdaBase implements Function0 {
    public final AttachedSurfaceControl $asc;
    public final FrameBuffer $frameBuffer;
    public final SurfaceHolder2 this$0;

    public FrameValidityLambda(AttachedSurfaceControl attachedSurfaceControl, FrameBuffer frameBuffer, SurfaceHolder2 surfaceHolder2) {
        super(0);
        this.this$0 = surfaceHolder2;
        this.$asc = attachedSurfaceControl;
        this.$frameBuffer = frameBuffer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = false;
        if (RuntimeHelpers.isValid(this.this$0.surfaceOrNull) && this.this$0.ascProvider.invoke() == this.$asc && !this.$frameBuffer.released && !this.$frameBuffer.hardwareBuffer.isClosed()) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
