/*
 * On the thread-opened event, runs disclosure work for one-to-one threads only. It clears
 * ThreadHeaderFactory.lastShownTimestamp and skips threads whose canonical id is excluded. When a
 * config flag is on, it fetches a status through a lazily resolved fetcher. It then asks a
 * disclosure manager whether the thread's first user is eligible and attaches a DisclosureCallback
 * to the result. Other threads return with no effect, excluded ids return after only the timestamp
 * reset, and other event names throw.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.UserKey;

public final class BusinessChatDisclosureHandler implements EventHandler4 {
    public final ServiceLocator7 ucdStatusFetcherProvider;
    public final CallController2 eventSource;
    public final Context context;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;

    public BusinessChatDisclosureHandler(Context context, FbUserSession fbUserSession, ThreadKey threadKey, CallController2 callController2) {
        this.context = context;
        this.threadKey = threadKey;
        this.userSession = fbUserSession;
        this.eventSource = callController2;
        this.ucdStatusFetcherProvider = ServiceLocator4.getLazy(fbUserSession, 83363);
    }

    @Override // X.EventHandler4
    public final String getHandlerName() {
        return "BusinessChatDisclosureMsysThreadEventHandler";
    }

    @Override // X.EventHandler4
    public final void handleEvent(ComposerEvent3 composerEvent, String str) {
        NullChecks.checkNotNullParameter(composerEvent, 0);
        NullChecks.checkNotNullParameter(str, 1);
        if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            ThreadKey threadKey = this.threadKey;
            if (ThreadKey.isOneToOneKey(threadKey)) {
                ThreadHeaderFactory.lastShownTimestamp = null;
                ProviderFactory2.getServiceProvider(82382);
                if (!ChatEntityUtil.isExcluded(String.valueOf(threadKey.getCanonicalId()))) {
                    FbUserSession fbUserSession = this.userSession;
                    if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext()).getBoolean(36317874088653281L)) {
                        // A failing status fetch is logged and swallowed here, so the eligibility
                        // check below still runs.
                        try {
                            ((UcdStatusFetcher) this.ucdStatusFetcherProvider.provider.get()).fetch();
                        } catch (Exception e) {
                            Logger4.logError("BusinessChatDisclosureMsysThreadEventHandler", "Failed to fetch UCD status during thread open", e);
                        }
                    }
                    ((BusinessDisclosureManager) ServiceLocator5.getService(82518)).checkEligibility(this.context, fbUserSession, UserKey.fromId(threadKey.firstUserId)).addCallback(new DisclosureCallback(this, 1));
                    return;
                }
                return;
            }
            return;
        }
        throw MessagingUtils2.internalEventError(str);
    }
}
