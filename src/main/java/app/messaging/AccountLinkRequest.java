/*
 * Listens for the outcome of linking one account and passes it on to a VoidListener2. Each outcome
 * is logged with the account key and the caller name. A LinkageEvent wrapping the callback is then
 * launched on the coroutine scope held by the controller's scheduler, so the listener is notified
 * from that scope rather than directly inside this call. On success the linkage info is saved
 * through the controller before the event is launched.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

import fxcache.model.FxCalAccountLinkageInfo;

public final class AccountLinkRequest implements LinkageListener {
   public final String accountKey;
   public final VoidListener2 callback;
   public final CallerContext callerContext;
   public final LinkageViewModel controller;

   public AccountLinkRequest(CallerContext callerContext, LinkageViewModel controller, VoidListener2 callback, String accountKey) {
      this.controller = controller;
      this.accountKey = accountKey;
      this.callerContext = callerContext;
      this.callback = callback;
   }

   @Override
   public void onError(Throwable error) {
      LinkageController linkage = this.controller;
      // Throwable.getMessage() may return null, and that value is passed to the logger as is.
      linkage.getLogger().logError(this.accountKey, this.callerContext.getCallerName(), error.getMessage());
      CoroutineScopeHolder scope = (CoroutineScopeHolder)linkage.scheduler.getValue();
      VoidListener2 listener = this.callback;
      KotlinCoroutineUtils.launch(new LinkageEvent(listener, error, null, 2), scope);
   }

   @Override
   public void onLinkage(FxCalAccountLinkageInfo info) {
      LinkageViewModel viewModel = this.controller;
      LinkageLogger logger = viewModel.getLogger();
      String key = this.accountKey;
      CallerContext context = this.callerContext;
      logger.logAccount(key, context.getCallerName());
      viewModel.saveLinkageInfo(context, info);
      CoroutineScopeHolder scope = (CoroutineScopeHolder)viewModel.scheduler.getValue();
      VoidListener2 listener = this.callback;
      KotlinCoroutineUtils.launch(new LinkageEvent(viewModel, listener, null, 3), scope);
   }
}
