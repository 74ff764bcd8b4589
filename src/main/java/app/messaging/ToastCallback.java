/*
 * Toast listener whose action runs the dismiss action and then shows a toast from a string
 * resource through the anchor view's context; dismissal and timeout do nothing.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class ToastCallback implements ToastListener {
   public final ArchiveState dismissAction;
   public final View anchorView;

   public ToastCallback(View anchorView, ArchiveState dismissAction) {
      this.dismissAction = dismissAction;
      this.anchorView = anchorView;
   }

   @Override
   public void onAction() {
      dismissAction.invoke();
      Context context = anchorView.getContext();
      LayoutHelpers.showToast(context, context.getString(2132030512), 0);
   }

   @Override
   public void onDismiss() {
   }

   @Override
   public void onTimeout() {
   }
}
