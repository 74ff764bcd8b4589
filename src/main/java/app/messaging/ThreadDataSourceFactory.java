/*
 * Builds loaders and data sources for one mailbox thread. createLoader returns a
 * ThreadSettingsLoader bound to this factory. createDataSource forces the session-state provider
 * to exist and then creates a ThreadDataSource for the source key's thread key, with its flag set
 * to false.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

public final class ThreadDataSourceFactory extends DataSourceFactory {
    public final ServiceLocator7 sessionStateProvider;
    public final ServiceLocator7 threadViewProvider;
    public final FbUserSession userSession;
    public final MailboxThreadSourceKey sourceKey;

    public ThreadDataSourceFactory(
            FbUserSession userSession,
            MailboxThreadSourceKey sourceKey
    ) {
        this.userSession = userSession;
        this.sourceKey = sourceKey;
        this.sessionStateProvider = ServiceLocator8.getProvider(82228);
        this.threadViewProvider = ServiceLocator8.getProvider(83065);
    }

    @Override
    public ThreadSettingsFunction createLoader() {
        return new ThreadSettingsLoader(this, 1);
    }

    @Override
    public LoaderDataSource createDataSource(final Bundle options) {
        // The value is discarded; the get only makes sure the lazy instance exists before the data
        // source is built.
        this.sessionStateProvider.lazy.get();

        // Every call yields a new source for the same thread and session.
        return new ThreadDataSource(
                this.userSession,
                this.sourceKey.threadKey,
                false
        );
    }
}
