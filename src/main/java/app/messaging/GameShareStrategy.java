/*
 * Builds the message for sharing a game, using a ShareAttachmentFactory looked up from a weakly
 * held Context. createShareMessages makes one message with converted share data and, for non-sync
 * extras, extra data for the image path and optional data. createMessages always returns nothing,
 * and createSendResult passes the list through.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.GameShareIntentModel;
import com.facebook.quicksilver.common.sharing.GameAsyncShareExtras;
import com.facebook.quicksilver.common.sharing.GameShareExtras;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;

public final class GameShareStrategy implements BroadcastFlowSender {
    public FbUserSession fbUserSession;
    /**
     * Held weakly, so the strategy does not keep the Context alive. Once it is collected, no share
     * message can be built.
     */
    public WeakReference contextRef;

    @Override
    public final Class getModelClass() {
        return GameShareIntentModel.class;
    }

    @Override
    public final ImmutableList createMessages(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, String text) {
        // Game shares produce no plain messages: only createShareMessages builds one.
        return ImmutableList.of();
    }

    @Override
    public final ImmutableList createShareMessages(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, String text) {
        MessageBuilder3 messageBuilder;
        GameShareIntentModel gameShareIntentModel = (GameShareIntentModel) broadcastFlowIntentModel;
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            // With the Context gone, an empty list is returned instead of failing.
            return ImmutableList.of();
        }
        ShareAttachmentFactory shareAttachmentFactory = (ShareAttachmentFactory) ServiceLocator6.get(context, 147902);
        FbUserSession session = this.fbUserSession;
        GameShareExtras gameShareExtras = gameShareIntentModel.extras;
        // One offline id is generated per call and given to the builder on either branch.
        String offlineId = ShareAttachmentFactory.newOfflineId(shareAttachmentFactory);
        // Sync extras need only the converted share data. Any other kind is cast to
        // GameAsyncShareExtras and also gets extensible data and a source tag.
        if (gameShareExtras.getKind() == LazyMode.SYNC) {
            messageBuilder = ShareAttachmentFactory.newMessageBuilderWithId(session, threadKey, shareAttachmentFactory, offlineId);
            messageBuilder.setShareData(shareAttachmentFactory.gameShareConverter.convert(gameShareExtras));
        } else {
            GameAsyncShareExtras gameAsyncShareExtras = (GameAsyncShareExtras) gameShareExtras;
            String imagePath = gameAsyncShareExtras.imagePath;
            String optionalData = gameAsyncShareExtras.optionalData;
            AbstractMap extensibleData = ObjectHelpers.newHashMap();
            // The image path is always put, even when it is null, while optional data is added
            // only when it is non-empty.
            extensibleData.put("message_extensible_data_key_image_path", imagePath);
            if (optionalData != null && optionalData.length() != 0) {
                extensibleData.put("message_extensible_data_key_optional_data", optionalData);
            }
            messageBuilder = ShareAttachmentFactory.newMessageBuilderWithId(session, threadKey, shareAttachmentFactory, offlineId);
            messageBuilder.setShareData(shareAttachmentFactory.gameShareConverter.convert(gameShareExtras));
            messageBuilder.setExtensibleData(extensibleData);
            messageBuilder.sourceTag = "message_source";
        }
        return ImmutableList.of(MessageBuilders.build(messageBuilder));
    }

    @Override
    public final SendResult createSendResult(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, ShareHandlerContext shareHandlerContext, ImmutableList immutableList, int index) {
        return new ListSendResult(immutableList);
    }
}
