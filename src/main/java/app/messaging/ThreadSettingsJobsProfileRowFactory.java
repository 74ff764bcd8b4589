/*
 * Builds a ThreadSettingsJobsProfileRow from the context, the session and a required thread
 * summary, and adds a provider made from the context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.marketplace.plugins.threadsettings.jobsprofilerow.ThreadSettingsJobsProfileRow;
import com.facebook.messaging.model.threads.ThreadSummary;

public abstract class ThreadSettingsJobsProfileRowFactory {
    public static ThreadSettingsJobsProfileRow create(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary) {
        Checks.requireArg(context);
        Checks.requireNonNull(fbUserSession);
        ThreadSettingsJobsProfileRow threadSettingsJobsProfileRow = new ThreadSettingsJobsProfileRow();
        threadSettingsJobsProfileRow.context = context;
        threadSettingsJobsProfileRow.fbUserSession = fbUserSession;
        // A null summary throws the error from Errors.forNullArgument after the context and
        // session are already set, so no row is returned.
        if (threadSummary == null) {
            throw Errors.forNullArgument();
        }
        threadSettingsJobsProfileRow.threadSummary = threadSummary;
        // The provider is created from the context and an id, not from the session.
        threadSettingsJobsProfileRow.provider = IdBasedProvider.create(context, 115181);
        return threadSettingsJobsProfileRow;
    }
}
