/*
 * Holds the inputs for the full StickerMode layout of a sticker message. When rendered, it builds
 * a FlagHolder body from those inputs and wraps it in a ColorArgs with the session, mode, message
 * id and attachment list. StickerMessageComponentFactory creates it with a null parent message and
 * null card and state helpers, and passes its fallback text as senderName and the message url as
 * stickerUrl. It also passes its label count as maxWidth and 255 as maxHeight. The constructor
 * requires the session, message id, content type and reply binder to be non-null.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class StickerMessageRenderable extends BaseComponent {

    public final FbUserSession userSession;
    public final String messageId;
    public final String contentType;
    public final String caption;
    public final ComponentBox parentMessage;
    public final ComponentBox replyMessage;
    public final String senderName;
    public final Integer sortKey;
    public final ImmutableList stickerMessage;
    public final boolean isOutgoing;
    public final int maxWidth;
    public final int maxHeight;
    public final List attachments;
    public final StickerMode stickerMode;
    public final MessageRequestFactory replyBinder;
    public final Function1 keyProvider;
    public final String stickerUrl;
    public final Map extras;
    public final boolean showReply;
    public final MediaSource cardHelper;
    public final PhotoRetryCallback stateHelper;
    public final boolean isCompact;

    public StickerMessageRenderable(
            FbUserSession userSession,
            ImmutableList stickerMessage,
            ComponentBox parentMessage,
            ComponentBox replyMessage,
            MediaSource cardHelper,
            PhotoRetryCallback stateHelper,
            MessageRequestFactory replyBinder,
            StickerMode stickerMode,
            Integer sortKey,
            String messageId,
            String contentType,
            String caption,
            String senderName,
            String stickerUrl,
            List attachments,
            Map extras,
            Function1 keyProvider,
            int maxWidth,
            int maxHeight,
            boolean isOutgoing,
            boolean showReply,
            boolean isCompact) {
        super();
        // Only these four arguments are checked; every other field, including the mode and
        // attachments used in render, may be null.
        Preconditions2.checkArgAt(userSession, 0);
        Preconditions2.checkArgAt(messageId, 1);
        Preconditions2.checkArgAt(contentType, 2);
        Preconditions2.checkArgAt(replyBinder, 14);
        this.userSession = userSession;
        this.messageId = messageId;
        this.contentType = contentType;
        this.caption = caption;
        this.parentMessage = parentMessage;
        this.replyMessage = replyMessage;
        this.senderName = senderName;
        this.sortKey = sortKey;
        this.stickerMessage = stickerMessage;
        this.isOutgoing = isOutgoing;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.attachments = attachments;
        this.stickerMode = stickerMode;
        this.replyBinder = replyBinder;
        this.keyProvider = keyProvider;
        this.stickerUrl = stickerUrl;
        this.extras = extras;
        this.showReply = showReply;
        this.cardHelper = cardHelper;
        this.stateHelper = stateHelper;
        this.isCompact = isCompact;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkArgAt(componentContext, 0);
        // In the FlagHolder call, content type comes before message id, the reverse of this
        // constructor's order; the event logger, thumbnail url and attach callback are passed as
        // null.
        FlagHolder holder = new FlagHolder(
                this.userSession,
                this.stickerMessage,
                this.parentMessage,
                this.replyMessage,
                this.cardHelper,
                this.stateHelper,
                null,
                this.replyBinder,
                this.sortKey,
                this.contentType,
                this.messageId,
                this.caption,
                this.senderName,
                this.stickerUrl,
                null,
                this.extras,
                this.keyProvider,
                null,
                this.maxWidth,
                this.maxHeight,
                this.isOutgoing,
                false,
                this.showReply,
                false,
                true,
                false,
                this.isCompact);
        // The FlagHolder body is nested inside ColorArgs, which also receives the same session and
        // message id plus the StickerMode and attachment list.
        return new ColorArgs(
                this.userSession,
                holder,
                this.stickerMode,
                this.messageId,
                this.attachments);
    }
}
