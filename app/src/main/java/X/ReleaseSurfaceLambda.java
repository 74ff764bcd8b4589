/*
 * Deferred release of one SurfaceControl. The control is released only if it is still valid, and
 * the owning SurfaceReleaser's markReleased bookkeeping runs with the shared AtomicBoolean in
 * every case.
 */
package X;

import android.view.SurfaceControl;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.messaging.LambdaBase;

public final class ReleaseSurfaceLambda extends LambdaBase implements Function0 {
    public final AtomicBoolean $releaseAccountingCompleted;
    public final SurfaceControl $controlToRelease;
    public final SurfaceReleaser this$0;

    public ReleaseSurfaceLambda(SurfaceControl surfaceControl, SurfaceReleaser surfaceReleaser, AtomicBoolean atomicBoolean) {
        super(0);
        this.$controlToRelease = surfaceControl;
        this.this$0 = surfaceReleaser;
        this.$releaseAccountingCompleted = atomicBoolean;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            if (this.$controlToRelease.isValid()) {
                this.$controlToRelease.release();
            }
        } finally {
            // Placed in finally so the accounting completes even when release throws or the
            // control was already invalid.
            SurfaceReleaser.markReleased(this.this$0, this.$releaseAccountingCompleted);
        }
        return Unit.INSTANCE;
    }
}
