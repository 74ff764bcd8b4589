/*
 * Chooses which thread action computer to build from a registry name. "ALL" gives the capability
 * computer, two names read from a string table give the two startable actions, and any other name
 * throws. All three get the same context, session, thread, user, logger and data provider.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class MessageActionSelector {
    public final ThreadActionComputer action;

    public MessageActionSelector(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary, User user, CapabilityLogger capabilityReporter, DataProvider4 dataProvider4, String str) {
        // str must be non-null, because a null name throws a NullPointerException on the first
        // equals.
        if (str.equals("ALL")) {
            this.action = new ThreadCapabilityComputer(context, fbUserSession, threadSummary, user, capabilityReporter, dataProvider4);
        } else if (str.equals(StringTable13.getStringByIndex(936))) {
            this.action = new ActionStartableA(context, fbUserSession, threadSummary, user, capabilityReporter, dataProvider4);
        } else if (str.equals(StringTable13.getStringByIndex(937))) {
            this.action = new ActionStartableB(context, fbUserSession, threadSummary, user, capabilityReporter, dataProvider4);
        } else {
            throw Errors.invalidRegistryName(str);
        }
    }
}
