/*
 * Deletes every row under the mute status URI for its job. It uses the content resolver directly
 * or, when the job's useProvider is set, an acquired ContentProviderClient that the finally block
 * releases. Illegal-argument, dead-object and SQLite failures are logged and swallowed, while any
 * other throwable leaves run unchanged through sneakyThrow.
 */
package app.messaging;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.DeadObjectException;

import com.facebook.messaging.push.dedup.appjob.cleanup.MuteStatusCleanUpAppJob;

public final class MuteStatusCleanUpRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MuteStatusCleanUpAppJob$cleanUpMuteStatusRows$1";
    public final MuteStatusCleanUpAppJob job;

    public MuteStatusCleanUpRunnable(MuteStatusCleanUpAppJob job) {
        this.job = job;
    }

    @Override
    public final void run() {
        try {
            MuteStatusCleanUpAppJob muteStatusCleanUpAppJob = this.job;
            Context context = muteStatusCleanUpAppJob.context;
            context.getPackageName();
            Uri uri = MuteStatusUris.MUTE_STATUS;
            ContentProviderClient contentProviderClient = null;
            try {
                // Null selection and arguments make the delete cover all rows at the URI; this
                // path returns before any client is acquired.
                if (!muteStatusCleanUpAppJob.useProvider) {
                    context.getContentResolver().delete(uri, null, null);
                    return;
                }
                contentProviderClient = ProviderAcquirer.acquireClient(context.getContentResolver(), uri, 234483162);
                // A null client becomes an exception here instead of a null dereference below, and
                // the finally block skips release for it.
                if (contentProviderClient == null) {
                    throw ExceptionHelpers.newException(uri, "Failed to acquire provider: ");
                }
                contentProviderClient.delete(uri, null, null);
            } catch (IllegalArgumentException | DeadObjectException | SQLiteException e) {
                Logger4.logException("MuteStatusCleanUpAppJob", e, "queryCleanUpMuteStatus failed");
            } finally {
                if (contentProviderClient != null) {
                    contentProviderClient.release();
                }
            }
        } catch (Throwable thrown) {
            // Lets checked throwables escape run, which cannot declare them, without wrapping
            // them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
