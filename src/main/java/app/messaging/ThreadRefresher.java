/*
 * Gates and refreshes a thread view based on the state's consent request.
 */
package app.messaging;

import android.content.Context;

public final class ThreadRefresher {
    public ThreadState state;
    public ServiceLocator7 provider;
    public Context context;

    /**
     * Returns true only when a consent request with a config exists and the mobile config flag is
     * on. The session lookup's result is not used.
     */
    public final boolean isEnabledForSession() {
        ConsentRequest request = this.state.consentRequest;
        if (request != null && request.config != null) {
            AppContext2.getSession();
            if (CoroutineUtils.getBooleanFlag(MobileConfigProvider.getInstance(), 36311474589666504L)) {
                return true;
            }
        }
        return false;
    }

    public final void refresh() {
        ConsentRequest request = this.state.consentRequest;
        ComponentRegistry registry = MessagingUtils2.getRegistry();
        ThreadViewHelper.initFromContext(this.context, registry);
        // View helper setup always runs, but the provider is opened only for a request with
        // prefetch enabled.
        if (request != null && request.prefetchEnabled) {
            ServiceLocator7.ensureOpen(this.provider);
        }
    }
}
