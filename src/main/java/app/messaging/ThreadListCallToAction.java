/*
 * Chooses the message source for a thread list by registry name. "All" builds an AllMessageSource,
 * "Inbox" builds an InboxMessageSource, and any other name throws the exception returned by
 * TraceUtils.invalidRegistryName.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadListCallToAction {
    public final MessageSource2 source;

    public ThreadListCallToAction(Context context, FragmentManager fragmentHost, FbUserSession fbUserSession, ThreadListEnv threadListEnv, ThreadData threadData, String str) {
        MessageSource2 messageSource;
        // str must be non-null because equals is called on it, and matching is case-sensitive.
        if (!str.equals("All")) {
            if (!str.equals("Inbox")) {
                throw TraceUtils.invalidRegistryName(str);
            }
            messageSource = new InboxMessageSource(context, fragmentHost, fbUserSession, threadListEnv, threadData);
        } else {
            messageSource = new AllMessageSource(context, fragmentHost, fbUserSession, threadListEnv, threadData);
        }
        this.source = messageSource;
    }
}
