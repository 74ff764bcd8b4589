/*
 * Builds media-share messages, one per attachment group, and hands the prepared list straight
 * through when sending. buildMediaMessages groups the model's items with attachmentGrouper and
 * calls createMediaMessage per group. That method gets a ShareAttachmentFactory from the
 * strategy's messageFactoryLazy, builds the message, then rebuilds it only when Spectra or Hatch
 * metadata must be added. Both list methods go to buildMediaMessages.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.MediaShareIntentModel;
import com.facebook.xapp.messaging.threadview.model.hatchattribution.HatchAttributionMessageMetadata;
import com.facebook.xapp.messaging.threadview.model.spectragame.SpectraGameMessageMetadata;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class MediaShareStrategy implements BroadcastFlowSender {
	public PreviewKind attachmentGrouper;

	public ServiceLocator7 messageFactoryLazy;

	public FbUserSession userSession;

		/**
		 * The strategy argument is used only to reach its messageFactoryLazy. Items, text and
		 * attribution go to createMediaShareMessage unchanged.
		 */
		public static final Message createMediaMessage(
		final ComposerShareModeEnum shareMode,
		final FbUserSession session,
		final ContentAppAttribution attribution,
		final ThreadKey threadKey,
		final MediaShareStrategy strategy,
		final ImmutableList mediaItems,
		final String essage,
		final boolean spectraEnabled,
		final boolean hatchEnabled) {
		final Message message =
		    ((ShareAttachmentFactory) ServiceLocator7.getInstance(strategy.messageFactoryLazy))
		        .createMediaShareMessage(shareMode, session, attribution, threadKey, essage, mediaItems);
		// Hatch attribution applies when enabled or when any media item carries it
		boolean hasHatchAttribution = hatchEnabled;
		if (!hasHatchAttribution) {
			final Iterator iterator = mediaItems.iterator();
			while (iterator.hasNext()) {
				if (MediaIterators.nextItem(iterator).hatchAttributed) {
					hasHatchAttribution = true;
					break;
				}
			}
		}
		// With neither flag set the factory's message is returned without a copy.
		if (!spectraEnabled && !hasHatchAttribution) {
			return message;
		}
		final MessageBuilder3 toBuilder = RectFactory.toBuilder(message);
		if (spectraEnabled) {
			// Spectra metadata is the shared INSTANCE; Hatch metadata gets a new object per
			// message with enabled set.
			toBuilder.spectraGameMetadata = SpectraGameMessageMetadata.INSTANCE;
		}
		if (hasHatchAttribution) {
			final HatchAttributionMessageMetadata hatchMetadata = new HatchAttributionMessageMetadata();
			hatchMetadata.enabled = true;
			// Publishes the metadata's field before it is handed out
			$StoreFenceHelper.DUMMY_VOLATILE = 0;
			toBuilder.hatchAttributionMetadata = hatchMetadata;
		}
		return RectFactory.build(toBuilder);
	}

		/**
		 * An empty item list yields an empty list without calling the grouper.
		 */
		private ImmutableList buildMediaMessages(
		final ThreadKey threadKey,
		final MediaShareIntentModel mediaShareIntentModel,
		final String essage){
		Preconditions2.checkNotNull(threadKey);
		Preconditions2.checkNotNullArgument(
		    mediaShareIntentModel);
		final ImmutableList.Builder builder = ImmutableList.builder();
		final ImmutableList items = mediaShareIntentModel.items;
		if (!items.isEmpty()) {
			final ImmutableList group =
			    attachmentGrouper.group(items, threadKey.isMontage());
			final ContentAppAttribution attribution = mediaShareIntentModel.attribution;
			// Calling equals on the literal makes a null source fall to SYSTEM_GALLERY; only
			// exactly "mwa_sharebar" selects MWA_GALLERY.
			final ComposerShareModeEnum gallery =
			    "mwa_sharebar".equals(
			        mediaShareIntentModel.source) ? ComposerShareModeEnum.MWA_GALLERY
			    : ComposerShareModeEnum.SYSTEM_GALLERY;
			final int size = group.size();
			int i = 0;
			String str = "";
			while (i < size) {
				// Example: five items grouped into two lists give two messages. The first carries
				// the user text, or "" when it is null, and the second gets "". Each group is
				// copied to an ImmutableList before the call.
				builder.add(MediaShareStrategy.createMediaMessage(
				    gallery, userSession, attribution,
				    threadKey, this, ImmutableList.copyOf(
				    (Collection)group.get(i)), i ==
				    0 ? (essage == null ? str : essage) : str,
				    mediaShareIntentModel.spectraEnabled,
				    mediaShareIntentModel.hatchEnabled));
				++i;
				str = "";
			}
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
		return buildMediaMessages(threadKey, (MediaShareIntentModel)param, essage);
	}

		@Override
	public ImmutableList listUsers(
	    final ThreadKey threadKey,
	    final BroadcastFlowIntentModel param, final String essage){
		return buildMediaMessages(threadKey, (MediaShareIntentModel)param, essage);
	}

		@Override
	public SendResult createFlow(
	    final ThreadKey threadKey,
	    final BroadcastFlowIntentModel param,
	    final ShareHandlerContext shareHandlerContext,
	    final ImmutableList shareList, final int targetCount){
		// The thread, model, context and count play no part; the send result is just the prepared
		// list.
		Preconditions2.checkNotNullList(shareList);
		return new ListSendResult(shareList);
	}

	@Override
	public Class getActivityClass() {
		return MediaShareIntentModel.class;
	}
}
