/*
 * A Function0 that attaches the captured SurfaceTransaction to the captured
 * AttachedSurfaceControl, then calls the optional onFirstFramePresent callback, then invalidates
 * the owning SurfaceHolder2's surfaceView. The callback runs only after attachTo returns. A null
 * callback is skipped, and the invalidate still runs.
 */
package X;

import android.view.AttachedSurfaceControl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.messaging.LambdaBase;
import app.messaging.SurfaceTransaction;

public final class FirstFrameLambda extends LambdaBase implements Function0 {
    public final AttachedSurfaceControl $asc;
    public final Function0 $onFirstFramePresent;
    public final SurfaceTransaction $txn;
    public final SurfaceHolder2 this$0;

    public FirstFrameLambda(AttachedSurfaceControl attachedSurfaceControl, SurfaceTransaction surfaceTransaction, SurfaceHolder2 surfaceHolder2, Function0 function0) {
        super(0);
        this.$txn = surfaceTransaction;
        this.$asc = attachedSurfaceControl;
        this.$onFirstFramePresent = function0;
        this.this$0 = surfaceHolder2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$txn.attachTo(this.$asc);
        Function0 function0 = this.$onFirstFramePresent;
        if (function0 != null) {
            function0.invoke();
        }
        this.this$0.surfaceView.invalidate();
        return Unit.INSTANCE;
    }
}
