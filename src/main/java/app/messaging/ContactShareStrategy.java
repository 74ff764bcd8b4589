/*
 * Builds contact-share messages and decides how they are sent. The list methods turn the user's
 * text into messages through messageFactory and userSession. createFlow then either passes that
 * list through, sends a copy of its first message carrying a contact attachment, or returns a
 * result holding a DeferredAttachmentTask. The last two happen only for an advanced-crypto thread
 * with the config flag on and a contact image URL. createContactShareMessage is the static step
 * that rebuilds a message around the contact data.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.ContactShareIntentModel;
import com.facebook.messaging.sharing.broadcastflow.model.ContactShareModel;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.data.SendTamXMAMessageParams;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class ContactShareStrategy implements BroadcastFlowSender {
	public ServiceLocator7 messageFactoryLazy;

	public ShareAttachmentFactory messageFactory;

	public FbUserSession userSession;

	public Context context;

	@Override
	public ImmutableList listThreads(
	    final ThreadKey threadKey,
	    final BroadcastFlowIntentModel broadcastFlowIntentModel,
	    final String essage){
		Preconditions2.checkNotNull(threadKey);
		final ImmutableList.Builder builder = ImmutableList.builder();

		final ShareAttachmentFactory shareAttachmentFactory = messageFactory;
		final FbUserSession fbUserSession = userSession;
		// The message is built before any branch, so a null text still yields one message.
		final Message createMessage =
		    shareAttachmentFactory.createMessage(
		        fbUserSession, threadKey, essage);
		// Without text or an advanced-crypto thread the single message is returned as is.
		// Otherwise its attachments must be non-null and are handed to createAttachmentMessages,
		// whose messages fill the otherwise empty builder.
		if (essage == null || !threadKey.isAdvancedCrypto()) {
			return ImmutableList.of(createMessage);
		}

		final ImmutableList attachments = createMessage.attachments;
		Preconditions2.checkNotNullValue(
		    attachments);

		return ExecutorHolder4.appendAndBuild(
		    builder,
		    shareAttachmentFactory.createAttachmentMessages(
		        fbUserSession, createMessage, threadKey, attachments));
	}

		@Override
	public ImmutableList listUsers(
	    final ThreadKey threadKey,
	    final BroadcastFlowIntentModel broadcastFlowIntentModel, final String essage){
		Preconditions2.checkNotNull(threadKey);
		// Null or empty text gives an empty list, so a user share with no note produces no
		// messages here.
		if (essage != null && essage.length() != 0) {
			return ImmutableList.of(messageFactory.createMessage(userSession, threadKey, essage));
		}
		return ImmutableList.of();
	}

		/**
		 * Copies originalMessage, replaces its attachment with one carrying the original message
		 * id, the contact's id, name and image URL, the given text and targetCount, and returns it
		 * as a MessageSendResult.
		 */
		public static final MessageSendResult createContactShareMessage(
		final Message originalMessage,
		final ContactShareModel contactShareModel,
		final String essage,
		final int targetCount) {
		final MessageBuilder3 toBuilder = RectFactory.toBuilder(originalMessage);
		final SentShareAttachment sentShareAttachment = SentShareAttachment.create(
		    null, null,
		    new SendTamXMAMessageParams(
		        null, null, null, null, null,
		        "none",
		        ThreadViewHelper.getMessageId(originalMessage), null, null,
		        contactShareModel.contactId, contactShareModel.contactName,
		        contactShareModel.imageUrl, essage, null, null, null, null, null, null, null,
		        null, null, null, null, 0, targetCount, false));
		toBuilder.sentShareAttachment = sentShareAttachment;
		return new MessageSendResult(
		    null, RectFactory.build(toBuilder), false);
	}

	@Override
	public SendResult createFlow(
	    final ThreadKey threadKey,
	    final BroadcastFlowIntentModel broadcastFlowIntentModel,
	    final ShareHandlerContext shareHandlerContext,
	    final ImmutableList shareList, final int targetCount){
		final ContactShareIntentModel contactShareIntentModel =
		    (ContactShareIntentModel) broadcastFlowIntentModel;
		// The cast comes first, so a model of another type fails here before any check runs.
		SpacingFactory.validateArgs(0, threadKey,
		                                                  contactShareIntentModel, shareList);
		if (ThreadKey.isAdvancedCryptoKey(threadKey) && CoroutineUtils.isEnabled(MobileConfigProvider.getProvider(), 2378182241437090658L)) {
			final ContactShareModel contactShareModel = contactShareIntentModel.shareModel;
			// Only the first prepared message is used; the rest of shareList is dropped on these
			// paths.
			final Message message = (Message)shareList.get(0);
			if (contactShareModel.imageUrl != null) {
				// A deferred contact returns a callback result whose task holds the count, the
				// model, the message and this strategy. Otherwise the contact message is built now
				// with the contact's note as text.
				if (contactShareModel.isDeferred) {
					final DeferredAttachmentTask deferredAttachmentTask =
					    new DeferredAttachmentTask(
					        targetCount, 4, contactShareModel, message, this);
					final CallbackSendResult callbackSendResult = new CallbackSendResult();
					callbackSendResult.deferredTask = deferredAttachmentTask;
					// Publishes the result's field before it is handed out
					$StoreFenceHelper.DUMMY_VOLATILE = 0;
					return callbackSendResult;
				}
				return createContactShareMessage(
				    message, contactShareModel,
				    contactShareModel.note, targetCount);
			}
		}
		// Reached for other threads, when the flag is off or when the contact has no image URL.
		return new ListSendResult(shareList);
	}

	@Override
	public Class getActivityClass() {
		return ContactShareIntentModel.class;
	}
}
