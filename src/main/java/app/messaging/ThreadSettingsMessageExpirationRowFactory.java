/*
 * Builds a ThreadSettingsMessageExpirationRow by copying six arguments into its fields and
 * attaching two singleton providers. The context, listener, session, key and color scheme go
 * through check helpers first. The thread summary is copied in without a check of its own.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.messageexpiration.ThreadSettingsMessageExpirationRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class ThreadSettingsMessageExpirationRowFactory {
    public static ThreadSettingsMessageExpirationRow create(Context context, FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, EditListener editListener, MigColorScheme migColorScheme) {
        // One helper checks four arguments at once, taking them in the order context, listener,
        // session, key, which differs from the parameter order.
        MessagingHelpers.checkArgsSecondAndThird(context, editListener, fbUserSession, threadKey);
        Checks.verifyNotNull(migColorScheme);
        ThreadSettingsMessageExpirationRow threadSettingsMessageExpirationRow = new ThreadSettingsMessageExpirationRow();
        threadSettingsMessageExpirationRow.context = context;
        threadSettingsMessageExpirationRow.editListener = editListener;
        threadSettingsMessageExpirationRow.threadSummary = threadSummary;
        threadSettingsMessageExpirationRow.fbUserSession = fbUserSession;
        threadSettingsMessageExpirationRow.threadKey = threadKey;
        threadSettingsMessageExpirationRow.migColorScheme = migColorScheme;
        threadSettingsMessageExpirationRow.provider = SingletonProvider.of(82454);
        // Both providers are looked up by id alone and receive neither the session nor the
        // context.
        threadSettingsMessageExpirationRow.configProvider = SingletonProvider.of(115069);
        return threadSettingsMessageExpirationRow;
    }
}
