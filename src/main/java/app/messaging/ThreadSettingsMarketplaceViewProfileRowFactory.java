/*
 * Builds a ThreadSettingsMarketplaceViewProfileRow with the same steps and provider id as the jobs
 * profile row factory: the context and session are checked, the thread summary is required, and a
 * provider made from the context is added last.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.marketplace.plugins.threadsettings.threadsettingsrow.ThreadSettingsMarketplaceViewProfileRow;
import com.facebook.messaging.model.threads.ThreadSummary;

public abstract class ThreadSettingsMarketplaceViewProfileRowFactory {
    public static ThreadSettingsMarketplaceViewProfileRow create(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary) {
        Checks.requireArg(context);
        Checks.requireNonNull(fbUserSession);
        ThreadSettingsMarketplaceViewProfileRow threadSettingsMarketplaceViewProfileRow = new ThreadSettingsMarketplaceViewProfileRow();
        threadSettingsMarketplaceViewProfileRow.context = context;
        threadSettingsMarketplaceViewProfileRow.fbUserSession = fbUserSession;
        // The summary check comes after two fields are set. A null summary throws from
        // Errors.forNullArgument, and the partly filled row is never returned.
        if (threadSummary == null) {
            throw Errors.forNullArgument();
        }
        threadSettingsMarketplaceViewProfileRow.threadSummary = threadSummary;
        threadSettingsMarketplaceViewProfileRow.provider = IdBasedProvider.create(context, 115181);
        return threadSettingsMarketplaceViewProfileRow;
    }
}
