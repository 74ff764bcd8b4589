/*
 * One transaction of surface changes, applied to an attached surface control with the frame that
 * it draws next.
 */
package app.messaging;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class SurfaceTransaction {
    public final SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();

    public final void attachTo(AttachedSurfaceControl attachedSurfaceControl) {
        attachedSurfaceControl.applyTransactionOnDraw(this.transaction);
    }
}
