/*
 * Builds the message list for an invite-link share and hands a prepared list straight through when
 * sending. Both list methods go to buildInviteLinkMessages, which joins the optional user text
 * with the model's link text, trims invalid characters from both ends and asks messageFactory for
 * one message in userSession for the target thread. createFlow only wraps whatever list it
 * receives.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.InviteLinkShareIntentModel;
import com.google.common.collect.ImmutableList;

public final class InviteLinkShareStrategy implements BroadcastFlowSender {
	public ShareAttachmentFactory messageFactory;

	public FbUserSession userSession;

	public Context context;

		/**
		 * Always yields exactly one message. It throws when the model has no text, and a null user
		 * text counts as empty.
		 */
		private ImmutableList buildInviteLinkMessages(
		final ThreadKey threadKey,
		final InviteLinkShareIntentModel inviteLinkShareIntentModel,
		final String essage) {
		// The secret-thread flag only picks the second argument, 1 or 0, given to
		// getRemainingLength when the starting end index is computed.
		final boolean isSecretThread =
			     MessagingUtilsGkSupport.isSecretThreadKey(threadKey, inviteLinkShareIntentModel);

		final ImmutableList.Builder builder = ImmutableList.builder();

		final String inviteLinkMessage = inviteLinkShareIntentModel.text;
		if (inviteLinkMessage == null) {
			throw CoreUtil.newNullValueException();
		}

		final String prependMessage = essage != null ? essage : "";
		final String shareMessage =
		    Strings2.concatStringCharString(prependMessage, inviteLinkMessage, '\n');

		// Moves both ends inwards past invalid characters
		int trimLast = TextLengths.getRemainingLength(shareMessage, isSecretThread ? 1 : 0);
		int trimFirst = 0;
		boolean startFound = false;
		// Example: if indexes 0 and 1 are invalid and 2 is valid, trimFirst stops at 2; if
		// trimLast starts at 9 with 9 invalid and 8 valid, it stops at 8. When every character is
		// invalid, trimFirst passes trimLast and the loop ends with startFound still false.
		while (trimFirst <= trimLast) {
			final int index = startFound ? trimLast : trimFirst;
			final boolean invalid = MessagingUtils2.isCharInvalid(shareMessage, index);
			if (!startFound) {
				if (!invalid) {
					startFound = true;
				} else {
					trimFirst++;
				}
			} else {
				if (!invalid) {
					break;
				}
				trimLast--;
			}
		}
		final String shareMessageClean =
		    MessagingUtils2.substringRange(trimLast, trimFirst, shareMessage);

		return ExecutorHolder4.appendAndBuild(
		           builder,
		           messageFactory.createMessage(
		               userSession, threadKey, shareMessageClean));
	}

	@Override
	public ImmutableList listThreads(
	    final ThreadKey threadKey,
	    final BroadcastFlowIntentModel param,
	    final String essage){
		// Only listThreads checks its arguments; listUsers hands them on directly.
		Preconditions2.checkNotNull(threadKey);
		Preconditions2.checkNotNullArgument(param);
		return buildInviteLinkMessages(threadKey, (InviteLinkShareIntentModel)param, essage);
	}

		@Override
	public ImmutableList listUsers(
	    final ThreadKey threadKey,
	    final BroadcastFlowIntentModel param, final String essage){
		return buildInviteLinkMessages(threadKey, (InviteLinkShareIntentModel)param, essage);
	}

		@Override
	public SendResult createFlow(
	    final ThreadKey threadKey,
	    final BroadcastFlowIntentModel param,
	    final ShareHandlerContext shareHandlerContext,
	    final ImmutableList shareList, final int targetCount){
		// The thread, model, handler context and count play no part; the send result is just the
		// prepared list.
		Preconditions2.checkNotNullList(shareList);
		return new ListSendResult(shareList);
	}

	@Override
	public Class getActivityClass() {
		return InviteLinkShareIntentModel.class;
	}
}
