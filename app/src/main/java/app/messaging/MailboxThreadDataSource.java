/*
 * Bundles the user session, Android context and mailbox thread key for one thread data source, and
 * resolves two loaders from ServiceLocator8 when it is constructed.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

public final class MailboxThreadDataSource extends ThreadDataSourceBase {
    public final FbUserSession session;
    public final Context context;
    public final MailboxThreadSourceKey sourceKey;
    public final ServiceLocator7 primaryLoader;
    public final ServiceLocator7 secondaryLoader;

    public MailboxThreadDataSource(Context context, FbUserSession fbUserSession, MailboxThreadSourceKey mailboxThreadSourceKey) {
        this.session = fbUserSession;
        this.context = context;
        this.sourceKey = mailboxThreadSourceKey;
        // Both loaders are looked up once here and kept in final fields for the life of the
        // instance.
        this.primaryLoader = ServiceLocator8.get(82297);
        this.secondaryLoader = ServiceLocator8.get(83148);
    }
}
