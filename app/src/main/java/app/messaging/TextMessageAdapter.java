/*
 * Maps messages that carry a sticker label into a MutableStickerModel holding the label,
 * description and url. isValid accepts only messages with a non-empty label and a known author id.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;

public final class TextMessageAdapter implements MessageMapper {
    public final ServiceLocator7 sessionConfigProvider;

    public TextMessageAdapter(FbUserSession fbUserSession) {
        Preconditions2.checkArgNotNull(fbUserSession, 0);
        this.sessionConfigProvider = ServiceLocator4.getLazy(fbUserSession, 65649);
    }

    @Override
    public StickerBaseModel map(Message message) {
        MutableStickerModel mutableStickerModel = new MutableStickerModel();
        String str = message.stickerLabel;
        // map relies on isValid having run first, because a null label throws here. An empty
        // label, which isValid rejects, would pass through map unchanged.
        if (str == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        mutableStickerModel.label = str;
        mutableStickerModel.description = message.stickerDescription;
        mutableStickerModel.url = message.stickerUrl;
        return mutableStickerModel;
    }

    @Override
    public boolean isValid(Message message) {
        String str = message.stickerLabel;
        if (str == null || str.length() == 0) {
            return false;
        }
        this.sessionConfigProvider.provider.get();
        ParticipantInfo participantInfo = message.sender;
        return (participantInfo == null || participantInfo.getUserId() == null) ? false : true;
    }
}
