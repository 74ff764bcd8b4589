/*
 * Shows the bulk thread deletion toast. The run requires the fragment's session, a non-null
 * context from the anchor view and an enabled mobile config flag. It starts a user-flow log with a
 * fresh flow id and marks the impression. It then shows a toast placed against the two views, with
 * a title, a subtitle, an action and a dismiss handler that all share that flow id.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.mutators.DeleteThreadDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

public final class DeleteThreadDeletionFlowRunnable implements Runnable {
   public static final String __redex_internal_original_name = "DeleteThreadDialogFragment$maybeLaunchDeletionFlow$1$1";
   public final DeleteThreadDialogFragment fragment;
   public final View anchorView;
   public final View targetView;

   @NeverInline
   public DeleteThreadDeletionFlowRunnable(View anchorView, View targetView, DeleteThreadDialogFragment fragment) {
      super();
      this.fragment = fragment;
      this.anchorView = anchorView;
      this.targetView = targetView;
   }

   @Override
   public final void run() {
      FbUserSession session = this.fragment.userSession;
      // The session is checked before the context and the flag, so a missing session throws even
      // when the toast would not be shown.
      if (session == null) {
         CoroutineUtils.throwMissingSession();
         throw ExceptionFactory.createAndThrow();
      }
      View anchor = this.anchorView;
      View target = this.targetView;
      Context context = anchor.getContext();
      if (context != null && CoroutineUtils.getBooleanFlag(MobileConfigs.get(), 36318458203354270L)) {
         MigColorScheme scheme = RuntimeHelpers.getColorScheme();
         ToastPresenter presenter = ViewHelpers.getToastPresenter(context);
         LoggerHolder loggerHolder = DeletionFlowLogger.INSTANCE.logger;
         // One id is generated per toast and reused for the flow start, the impression mark, the
         // action and the dismiss handler, so all of them log to the same flow.
         long flowId = ThreadViewHelper.getUserFlowLogger(loggerHolder).generateNewFlowId(586026349);
         // The flow is started before its mark point, so the impression is recorded against a flow
         // that has already begun.
         ArgChecker.startFlow(ThreadViewHelper.getUserFlowLogger(loggerHolder), "bulk_thread_deletion_toast", flowId, false);
         ThreadViewHelper.getUserFlowLogger(loggerHolder).flowMarkPoint(flowId, "deletion_toast_impression");
         String title = context.getString(2132037165);
         String subtitle = context.getString(2132037164);
         presenter.show(new DeletionToastAction(2, flowId, context, session), anchor, target, scheme, new DeletionToastDismissHandler(flowId),
               title, subtitle, 0, 0, false);
      }
   }
}
