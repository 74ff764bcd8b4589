/*
 * Always enabled. Holds a data source, an analytics provider and a thread key as public mutable
 * fields.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyDataGate implements EnabledProvider {
    public ChatHeadsMenuHelper dataSource;
    public AnalyticsContext2 provider;
    public ThreadKey threadKey;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
