/*
 * Passes the outcome of linking one account through a LinkageSession on to a VoidListener2,
 * following the same pattern as AccountLinkRequest but with different event codes. Both paths log
 * with the account key and caller name, then launch a LinkageEvent on the scope from the session's
 * scheduler. On success the linkage info is saved first, and the event is built with
 * LinkageEvent.create.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

import fxcache.model.FxCalAccountLinkageInfo;

public final class AccountLinkSessionRequest implements LinkageListener {
   public final String accountKey;
   public final VoidListener2 callback;
   public final CallerContext callerContext;
   public final LinkageSession session;

   public AccountLinkSessionRequest(CallerContext callerContext, LinkageSession session, VoidListener2 callback, String accountKey) {
      this.session = session;
      this.accountKey = accountKey;
      this.callerContext = callerContext;
      this.callback = callback;
   }

   @Override
   public void onError(Throwable error) {
      LinkageController linkage = this.session;
      linkage.getLogger().logError(this.accountKey, this.callerContext.getCallerName(), error.getMessage());
      CoroutineScopeHolder scope = (CoroutineScopeHolder)linkage.scheduler.getValue();
      VoidListener2 listener = this.callback;
      KotlinCoroutineUtils.launch(new LinkageEvent(listener, error, null, 51), scope);
   }

   @Override
   public void onLinkage(FxCalAccountLinkageInfo info) {
      LinkageController linkage = this.session;
      LinkageLogger logger = linkage.getLogger();
      String key = this.accountKey;
      CallerContext context = this.callerContext;
      logger.logAccount(key, context.getCallerName());
      // The info is saved before the event is launched, so the listener is reached only after
      // saveLinkageInfo returns.
      linkage.saveLinkageInfo(context, info);
      CoroutineScopeHolder scope = (CoroutineScopeHolder)linkage.scheduler.getValue();
      KotlinCoroutineUtils.launch(LinkageEvent.create(this.callback, linkage, null, 52), scope);
   }
}
