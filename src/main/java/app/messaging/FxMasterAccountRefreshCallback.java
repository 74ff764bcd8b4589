/*
 * Handles the result of a master-account linkage refresh for one account id. A failure is logged
 * with the caller context name and the message, then passed to the listener as an ErrorTask on the
 * helper's scheduler scope. A success is logged and saved into the cache helper, and is then
 * followed by a coroutine that receives the helper and the listener.
 */
package app.messaging;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.fx.cache.helper.FxMSGRMasterAccountCacheHelper$refreshFromServer$graphQlCallback$1$onSuccessfulResult$1;

import fxcache.model.FxCalAccountLinkageInfo;

public final class FxMasterAccountRefreshCallback extends ResultCallback9 {
    public final LinkageSession cacheHelper;
    public final String accountId;
    public final CallerContext callerContext;
    public final VoidListener2 scope;

    public FxMasterAccountRefreshCallback(CallerContext callerContext, LinkageSession cacheHelper, VoidListener2 callback, String name) {
        this.cacheHelper = cacheHelper;
        // The name argument becomes the account id used in every log call.
        this.accountId = name;
        this.callerContext = callerContext;
        this.scope = callback;
    }

    @Override
    public void onFailedResult(Throwable throwable) {
        Preconditions2.checkThrowable(throwable);
        LinkageSession handler = this.cacheHelper;
        handler.getLogger().logError(this.accountId, this.callerContext.getCallerName(), throwable.getMessage());
        CoroutineScope scope = (CoroutineScope) handler.scheduler.getValue();
        VoidListener2 callback = this.scope;
        CoroutineLauncher2.launchError(new ErrorTask(throwable, callback, null, 0), scope);
    }

    @Override
    public void onSuccessfulResult(Object resultObject) {
        Preconditions2.checkNotNull((FxCalAccountLinkageInfo) resultObject, 0);
        LinkageSession cacheHelper = this.cacheHelper;
        cacheHelper.getLogger().logRefresh(this.accountId, this.callerContext.getCallerName());
        // The save is called before the follow-up coroutine is launched.
        cacheHelper.saveLinkageInfo(this.callerContext, (FxCalAccountLinkageInfo) resultObject);
        // Here the scheduler is read through the LinkageCacheBase cast, while onFailedResult reads
        // it directly from the helper.
        CoroutineScope coroutineScope = (CoroutineScope) ((LinkageCacheBase) cacheHelper).scheduler.getValue();
        VoidListener2 callback = this.scope;
        CoroutineLauncher2.launch(
                LazyMode.DEFAULT,
                Dispatchers.getDefault(),
                new FxMSGRMasterAccountCacheHelper$refreshFromServer$graphQlCallback$1$onSuccessfulResult$1(cacheHelper, callback, null),
                coroutineScope
        );
    }
}
