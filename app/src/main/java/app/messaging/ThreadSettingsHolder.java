/*
 * Declares mutations on a conversation identified by a ThreadKey: read state, mute, pin, archive,
 * delete, rename, nicknames, typing indicator, retention, ephemerality, join approval and custom
 * actions. Most methods also take a String tag that travels with the change. clearDraft is the
 * exception and works by draft id alone.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.JoinRequestApprovalSetting;
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.ThreadEphemeralityType;
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.TypingIndicatorState;

import java.util.List;
import java.util.Map;

public interface ThreadSettingsHolder
{
    void clearDraft(String draftId);

    void markRead(ThreadKey threadKey);

    void setMuted(ThreadKey threadKey, String tag, boolean muted);

    /**
     * Carries the ephemerality type together with an int value and a duration in milliseconds, so
     * the mode and its parameters arrive in one call.
     */
    void setEphemerality(ThreadKey threadKey, ThreadEphemeralityType ephemeralityType, String tag, int value, long durationMs);

    /**
     * threadIds and args are raw List and Map types, so their element types are not checked at
     * compile time.
     */
    void sendCustomAction(ThreadKey threadKey, String action, List threadIds, Map args);

    void updateTimestamp(ThreadKey threadKey, String messageId, String timestampId, long timestamp);

    void setNickname(ThreadKey threadKey, Long userId, String tag, String nickname);

    void archive(ThreadKey threadKey, String tag);

    void renameThread(ThreadKey threadKey, String name, String tag);

    void setTypingIndicator(ThreadKey threadKey, TypingIndicatorState typingIndicatorState, String tag);

    void deleteThread(ThreadKey threadKey, String tag);

    /**
     * The retention time is in seconds, unlike the millisecond duration used by setEphemerality.
     */
    void setRetention(ThreadKey threadKey, String tag, long retentionTimeSecs, boolean enabled);

    void setPinned(ThreadKey threadKey, String tag, boolean pinned);

    void setJoinApproval(ThreadKey threadKey,
                         JoinRequestApprovalSetting joinRequestApprovalSetting, String tag);
}
