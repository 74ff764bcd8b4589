/*
 * Checks that the keyword is exactly "All" and only then builds an AllThreadSubtitleDelegate from
 * the eight context arguments, which it exposes through a final field.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadSubtitleBuilder {
    public final AllThreadSubtitleDelegate delegate;

    public ThreadSubtitleBuilder(
            Context context,
            FbUserSession userSession,
            ComponentScope threadSettings,
            ThreadSummary threadSummary,
            User user,
            UserKey userKey,
            Capabilities capabilities,
            AnalyticsLogger5 threadData,
            String keyword) {
        // The comparison is case-sensitive, so "all" is rejected and the exception returned by
        // TraceUtils.invalidRegistryName is thrown. A null keyword throws NullPointerException
        // from equals instead. No delegate exists after any failure.
        if (!keyword.equals("All")) {
            throw TraceUtils.invalidRegistryName(keyword);
        }
        // The eight context arguments pass through unchanged and in the same order, and the
        // keyword is not kept.
        this.delegate = new AllThreadSubtitleDelegate(
            context, userSession, threadSettings, threadSummary, user, userKey, capabilities, threadData);
    }
}
