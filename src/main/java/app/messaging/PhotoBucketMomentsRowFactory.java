/*
 * Builds a thread-settings moments row by checking the required arguments and copying every
 * argument onto a new row object, which it returns. Nothing is computed or cached, so each call
 * yields a separate row.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.photobucket.plugins.threadsettingsrow.impl.ThreadSettingsPhotoBucketMomentsRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class PhotoBucketMomentsRowFactory {
    public static ThreadSettingsPhotoBucketMomentsRow createRow(Context context, FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, MigColorScheme migColorScheme, List list, boolean z) {
        // Only context, session, thread key and color scheme reach this check; threadSummary and
        // list are stored without any check here.
        MessagingHelpers.checkArgsSecondNonNull(context, fbUserSession, threadKey, migColorScheme);
        ThreadSettingsPhotoBucketMomentsRow threadSettingsPhotoBucketMomentsRow = new ThreadSettingsPhotoBucketMomentsRow();
        threadSettingsPhotoBucketMomentsRow.context = context;
        threadSettingsPhotoBucketMomentsRow.userSession = fbUserSession;
        threadSettingsPhotoBucketMomentsRow.threadKey = threadKey;
        threadSettingsPhotoBucketMomentsRow.threadSummary = threadSummary;
        threadSettingsPhotoBucketMomentsRow.colorScheme = migColorScheme;
        threadSettingsPhotoBucketMomentsRow.items = list;
        threadSettingsPhotoBucketMomentsRow.alwaysShow = z;
        // This volatile write comes after every field store, so a thread that later reads the same
        // field sees the fully filled row.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadSettingsPhotoBucketMomentsRow;
    }
}
