/*
 * Builds the thread-list snippet for a group-like thread whose participant info has a block state
 * other than NOT_BLOCKED. buildSnippet returns null for any other thread kind, for missing
 * participant info, or for NOT_BLOCKED. Otherwise it formats a string resource with the
 * participant's secret name value, or falls back to a second, fixed resource string when no name
 * is available.
 */
package com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.threadsnippet;

import app.messaging.BlockState;
import app.messaging.Preconditions2;
import app.messaging.ThreadSnippet;

import android.content.Context;

import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.secure.secrettypes.SecretString;

public final class BlockedUserThreadSnippetImplementation {
  public final Context context;

  public BlockedUserThreadSnippetImplementation(Context context) {
    Preconditions2.checkNotNullAt(context, 0);
    this.context = context;
  }

  public final ThreadSnippet buildSnippet(ThreadSummary threadSummary) {
    String secretValue;
    String formattedMessage;
    Preconditions2.checkNotNullAt(threadSummary, 0);
    ThreadKey fetchThreadKey = threadSummary.threadKey;
    Preconditions2.assertNotNull(fetchThreadKey);
    // Only these four kinds of thread key qualify; every other key makes the method return null
    // below.
    boolean isSupportedThread =
        fetchThreadKey.isCommunityOrAnnouncement()
            || fetchThreadKey.isGroup()
            || fetchThreadKey.isMarketplace()
            || fetchThreadKey.isSocialOrBroadcastChannel();

    ParticipantInfo partnerParticipantInfo = threadSummary.participantInfo;
    if (!isSupportedThread
        || partnerParticipantInfo == null
        || partnerParticipantInfo.blockState == BlockState.NOT_BLOCKED) {
      return null;
    }
    SecretString secretString = partnerParticipantInfo.secretName;
    // The assignments inside the condition take the named branch only when the SecretString, its
    // value and the formatted string are all non-null.
    if (secretString != null
        && (secretValue = secretString.value) != null
        && (formattedMessage =
                this.context
                    .getResources()
                    .getString(2132019802, secretValue))
            != null) {
      return new ThreadSnippet(formattedMessage);
    }
    // Reached when there is no name to put into the message.
    String blockedUserThreadHeader =
        this.context.getResources().getString(2132019803);
    Preconditions2.assertNotNull(blockedUserThreadHeader);
    return new ThreadSnippet(blockedUserThreadHeader);
  }
}
