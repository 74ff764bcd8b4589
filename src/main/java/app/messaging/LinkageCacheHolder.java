/*
 * Gives callers a fetch entry point and an account-type check over one LinkageCacheBase held by
 * LinkageCacheHolderImpl. fetch passes straight to fetchAccounts, and hasInstagramAccount logs the
 * read and scans the cached accounts for the "INSTAGRAM" type, ignoring case.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

import fxcache.model.FxCalAccountInternalOnlyDONOTUSE;

import java.util.Collection;
import java.util.List;

public abstract class LinkageCacheHolder {

    public LinkageCacheBase getCache() {
        return ((LinkageCacheHolderImpl) this).cache;
    }

    public final void fetch(CallerContext callerContext, VoidListener2 cb, String source) {
        getCache().fetchAccounts(callerContext, cb, source);
    }

    public final boolean hasInstagramAccount(CallerContext callerContext, String source) {
        LinkageCacheBase cache = this.getCache();
        LinkageLogger.forCaller(callerContext, cache, source).logRead(source, new ComposerFactoryTask(cache, 50), new ComposerFactoryTask(cache, 51));
        List accounts = cache.getLinkageInfo().accounts;
        // An empty list returns false at once; accounts with a null type are skipped by the loop.
        if (accounts instanceof Collection && accounts.isEmpty()) {
            return false;
        }
        for (FxCalAccountInternalOnlyDONOTUSE account : (List<FxCalAccountInternalOnlyDONOTUSE>) accounts) {
            if (account.accountType != null && account.accountType.equalsIgnoreCase("INSTAGRAM")) {
                return true;
            }
        }
        return false;
    }
}
