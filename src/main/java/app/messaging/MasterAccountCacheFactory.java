/*
 * Supplies logging configurations for the master-account main and client caches, built from
 * analytics events on a session's Messenger config. The main cache takes its event name from
 * StringTable3. The client cache uses a literal event name and the session of a located component.
 */
package app.messaging;

public final class MasterAccountCacheFactory extends LinkageLogger {
    public MasterAccountCacheFactory() {}

    @Override
    public AnalyticsEvent3 createMainCache() {
        AnalyticsEvent3 event = AnalyticsLoggerProvider.getMessengerConfig(BooleanUtils3.getCurrentSession())
                .event(StringTable3.lookupString(639));
        return ThreadViewHelper.createViewHolderBinding(event, 109);
    }

    @Override
    public AnalyticsEvent3 createClientCache() {
        AnalyticsEvent3 event = AnalyticsLoggerProvider.getMessengerConfig(EventLogger3.getSession(
                        (ComponentResult2) ServiceLocator6.getService(114948)))
                .event("fx_master_account_client_cache");
        return new AnalyticsEvent3(event, 110);
    }

    public MasterAccountCacheFactory(int i) {}
}
