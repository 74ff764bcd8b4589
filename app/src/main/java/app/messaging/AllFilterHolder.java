/*
 * Builds an AllFilterImpl for a thread, but only under the registry name "All"; any other name
 * throws the exception from MessagingUtils2.invalidRegistryName.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class AllFilterHolder {
    public final AllFilterImpl impl;

    public AllFilterHolder(Context context, FbUserSession session, ThreadSummary thread, String name, int index) {
        // The match is case-sensitive, and a null name throws NullPointerException here.
        if (!name.equals("All")) {
            throw MessagingUtils2.invalidRegistryName(name);
        }
        impl = new AllFilterImpl(context, session, thread, index);
    }
}
