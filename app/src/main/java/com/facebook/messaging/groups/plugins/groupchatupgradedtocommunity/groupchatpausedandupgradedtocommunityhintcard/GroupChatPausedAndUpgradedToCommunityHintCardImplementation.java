/*
 * Plain holder for the inputs of a group-chat hint card, from session and thread summary to card
 * state and color scheme; with no methods or declared constructor, callers assign its public
 * fields directly.
 */
package com.facebook.messaging.groups.plugins.groupchatupgradedtocommunity.groupchatpausedandupgradedtocommunityhintcard;

import app.messaging.ThreadContext3;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class GroupChatPausedAndUpgradedToCommunityHintCardImplementation {
   public Context context;
   public FbUserSession userSession;
   public ThreadSummary threadSummary;
   public ThreadContext3 hintCardState;
   public MigColorScheme colorScheme;
}
