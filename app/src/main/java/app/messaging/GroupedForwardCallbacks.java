package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * What its implementers give: show forward options, forward grouped messages.
 */
public interface GroupedForwardCallbacks {
    void showForwardOptions(FbUserSession session);

    void forwardGroupedMessages(FbUserSession session);
}
