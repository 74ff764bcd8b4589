/*
 * Cancellable that forwards cancel straight to the wrapped ContentDialog.
 */
package app.messaging;
import androidx.activity.Cancellable;

public final class CancelAction implements Cancellable {
   public final ContentDialog cancellable;


   public CancelAction(ContentDialog cancellable) {
      this.cancellable = cancellable;
   }

   @Override
   public void cancel() {
      this.cancellable.cancel();
   }
}
