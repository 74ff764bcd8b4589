package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Settles a thread's Social Inbox cue once the viewer has replied, given the text of the reply
 * event. The session's service locator hands out the implementation.
 */
public interface SocialCueSettler {
    void handleSettled(ThreadKey threadKey, String eventText);
}
