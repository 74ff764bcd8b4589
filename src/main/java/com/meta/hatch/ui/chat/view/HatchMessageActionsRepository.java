/*
 * Sends a chat reaction: it finds the matching conversation item, logs a REACTION_SENT analytics
 * event, posts the reaction through the chat client and, once the post completes, notifies the
 * listener. sendReaction is a resumable suspend function whose continuation label is 0 on first
 * entry and 1 after postReaction resumes it.
 */
package com.meta.hatch.ui.chat.view;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AnalyticsEventName;
import X.AnalyticsLogger;
import X.ChatDispatcherHolder;
import app.messaging.ComposeHelpers;
import X.ConversationItem;
import app.messaging.CoroutineUtils;
import X.HatchIds;
import app.messaging.LayoutHelpers;
import X.MessageIdCodec;
import app.messaging.ParamKey;
import app.messaging.QueryParams;
import app.messaging.ReactionListener;
import app.messaging.ResultUnwrapper2;
import app.messaging.SurfaceHandler;
import app.messaging.SuspendContinuation;
import app.messaging.SuspendDispatchContinuation;
import X.UiHelpers2;

import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.Iterator;

import kotlin.Unit;

public final class HatchMessageActionsRepository
{
  public HatchChatClient client;
  public ReactionListener listener;
  
  public final Object sendReaction(String messageId, String emoji, SuspendContinuation completion)
  {
    SuspendDispatchContinuation continuation;
    int savedLabel;
    // A continuation of kind 22 with the sign bit set in its label is this call being resumed, so
    // the bit is cleared and the continuation is reused; anything else starts a new continuation
    // that wraps completion.
    if ((completion instanceof SuspendDispatchContinuation) && ((continuation = (SuspendDispatchContinuation)completion).stateIndex == 22) && (((savedLabel = continuation.stateFlags) & 0x80000000) != 0))
    {
      continuation.stateFlags = savedLabel - Integer.MIN_VALUE;
    }
    else
    {
      continuation = new SuspendDispatchContinuation(this, completion, 22);
    }
    Object result = continuation.savedResult;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i = continuation.stateFlags;
    if (i == 0)
    {
      ResultUnwrapper2.throwOnFailure(result);
      HatchChatClient localHatchChatClient = client;
      // Linear search for the first item whose id matches messageId; if none does, item stays null
      // and the event omits the message id.
      Iterator iterator = ComposeHelpers.conversationStateOf(localHatchChatClient).items.iterator();
      Object match;
      do
      {
        if (!iterator.hasNext())
        {
          match = null;
          break;
        }
        match = iterator.next();
      } while (!ConversationItem.matchesId((ConversationItem)match, messageId));
      ConversationItem item = (ConversationItem)match;
      SurfaceHandler localSurfaceHandler = ((ChatDispatcherHolder)localHatchChatClient.dispatcherHolder).surfaceHandler;
      AnalyticsLogger logger = new AnalyticsLogger(localSurfaceHandler);
      AnalyticsEventName localAnalyticsEventName = AnalyticsEventName.REACTION_SENT;
      QueryParams localQueryParams = LayoutHelpers.newMap();
      if (item != null) {
        localQueryParams.put(ParamKey.MESSAGE_ID.value, MessageIdCodec.encodeId(item.messageId));
      }
      // The emoji is logged in the form produced by HatchIds.toHexCodePoints.
      localQueryParams.put("emoji", HatchIds.toHexCodePoints(emoji));
      AnalyticsLogger.logEvent(localAnalyticsEventName, logger, localQueryParams.build());
      continuation.savedArg1 = null;
      // Only emoji is kept across the suspension, since it is the one value still needed after
      // resuming.
      continuation.savedArg2 = emoji;
      continuation.savedArg3 = null;
      continuation.stateFlags = 1;
      if (localHatchChatClient.postReaction(messageId, emoji, continuation) == suspended) {
        return suspended;
      }
    }
    else
    {
      if (i != 1) {
        throw CoroutineUtils.illegalResumeState();
      }
      // Resumed after postReaction: restores the emoji from the continuation.
      emoji = UiHelpers2.unwrapString(continuation.savedArg2, result);
    }
    // Reached only after postReaction finishes without throwing, whether it returned directly or
    // after resuming.
    listener.onReactionSent(emoji);
    return Unit.INSTANCE;
  }
}
