/*
 * Turns a shared message into messages for one thread. The message is copied once when it has no
 * attachments, or once per attachment group from attachmentGrouper, with fresh ids from
 * messageIdGenerator. Both list methods build the same list; createFlow only wraps the list it
 * receives.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.MontageShareIntentModel;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MontageShareStrategy implements BroadcastFlowSender {
	public final IdGenerator2 messageIdGenerator = (IdGenerator2) ServiceLocator4.get(82289);

	public final PreviewKind attachmentGrouper = (PreviewKind) ScopedServiceLookup.get(116169);

	/**
	 * Returns an empty list when the model holds no message. Every copy is moved to threadKey and
	 * gets one id used as both messageId and clientId.
	 */
	private ImmutableList buildMontageMessages(
		final ThreadKey threadKey,
		final MontageShareIntentModel montageShareIntentModel,
		final String essage) {
		Preconditions2.checkNotNull(threadKey);
		Preconditions2.checkNotNullArgument(
		    montageShareIntentModel);

		final Message message = montageShareIntentModel.message;
		if (message == null) {
			return ImmutableList.of();
		}

		final ImmutableList attachments = message.attachments;
		if (attachments.isEmpty()) {
			// With no attachments the single copy takes its id from nextId and carries the user
			// text.
			final String valueOf = String.valueOf(messageIdGenerator.nextId());
			final MessageBuilder3 toBuilder = RectFactory.toBuilder(message);
			toBuilder.threadKey = threadKey;
			toBuilder.messageId = valueOf;
			toBuilder.offlineThreadingId = valueOf;
			AtomicFlags.setOptionalField(toBuilder, essage);
			return ImmutableList.of(RectFactory.build(toBuilder));
		}

		final ImmutableList.Builder builder = ImmutableList.builder();
		final ImmutableList groupAttachments =
		    attachmentGrouper.group(attachments, threadKey.isMontage());
		final IdGenerator2 idGenerator = messageIdGenerator;
		final int count = groupAttachments.size();
		// One sorted id per attachment group
		final List instances;
		if (count < 0) {
			instances = ImmutableList.of();
		} else {
			final ArrayList generatedIds = CoreUtil.newArrayList();
			for (int i = 0; i < count; i++) {
				ServiceLocator7.load(idGenerator.sourceLazy);
				ProviderFactory.addItem(generatedIds, UniqueIdFactory.create());
			}
			// Sorting before assignment makes ids rise with group order. Example: three groups get
			// ids a < b < c, group 0 takes a and group 2 takes c.
			Collections.sort(generatedIds);
			instances = ImmutableList.copyOf(generatedIds);
		}
		// instances holds count ids, and size equals count, so instances.get(n) stays in range.
		final int size = groupAttachments.size();
		int n = 0;
		while (n < size) {
			final String valueOf2 = String.valueOf(instances.get(n));
			final MessageBuilder3 toBuilder2 = RectFactory.toBuilder(message);
			// The key is "sent." joined with the same id that becomes messageId and clientId.
			toBuilder2.setKey(StringFormatter3.concatWith("sent.", instances.get(n)));
			toBuilder2.threadKey = threadKey;
			toBuilder2.messageId = valueOf2;
			toBuilder2.offlineThreadingId = valueOf2;
			toBuilder2.setAttachments((List)groupAttachments.get(n));
			// Only the first group carries the user text, so it appears once across the split
			// messages.
			if (n == 0) {
				AtomicFlags.setOptionalField(toBuilder2, essage);
			}
			ViewHelpers3.addNewMessage(toBuilder2, builder);
			++n;
		}
		return builder.build();
	}

		@Override
	public ImmutableList listThreads(
	    final ThreadKey threadKey,
	    final BroadcastFlowIntentModel param,
	    final String essage){
		Preconditions2.checkNotNull(threadKey);
		Preconditions2.checkNotNullArgument(
		    param);
		return buildMontageMessages(threadKey, (MontageShareIntentModel)param, essage);
	}

		@Override
	public ImmutableList listUsers(
	    final ThreadKey threadKey,
	    final BroadcastFlowIntentModel param, final String essage){
		return buildMontageMessages(threadKey, (MontageShareIntentModel)param, essage);
	}

		@Override
	public SendResult createFlow(
	    final ThreadKey threadKey,
	    final BroadcastFlowIntentModel param,
	    final ShareHandlerContext shareHandlerContext,
	    final ImmutableList shareList, final int targetCount){
		Preconditions2.checkNotNullList(shareList);
		return new ListSendResult(shareList);
	}

	@Override
	public Class getActivityClass() {
		return MontageShareIntentModel.class;
	}
}
