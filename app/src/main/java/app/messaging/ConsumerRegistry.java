package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** Told when a consumer is registered for a page. */
public interface ConsumerRegistry {
    void onConsumerRegistered(FbUserSession fbUserSession, long pageId, long consumerId);
}
