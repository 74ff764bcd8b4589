package app.messaging;

import java.util.List;

/**
 * Hears a thread-list metadata loader's results: each list of loaded metadata is announced under
 * the action name of the slot it fills (SocialCueThreadMetadataLoader's refresh announces one list
 * as "SocialCue", "SocialCueTrailingLabel" and "SocialCueTrailingTextSlot").
 */
public interface ThreadActionListener3 {
    void notifyAction(String action, List metadata);
}
