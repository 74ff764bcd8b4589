/*
 * Attaches SocialInboxSendMetadata to a send only for the first qualifying send in each thread,
 * and only while enabledCheck passes. Both createPhoto overloads route to
 * buildSocialInboxMetadata. The overload without a request passes an empty request whose null
 * payload makes the result null. sentThreadKeys is the shared state: a thread id enters it on its
 * first qualifying send and is never removed here, so later sends in that thread get null.
 */
package app.messaging;

import com.facebook.messaging.socialinbox.thread.send.SocialInboxSendMetadata;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SocialInboxSendFilter implements PhotoFactory {
    public final Function0 enabledCheck;
    /**
     * Extra check consulted only for sticker sends, never for text or media-picker sends.
     */
    public final Function0 sendFilterCheck;
    public final DefaultSendPolicy defaultPolicy;
    /**
     * Thread ids that have already received metadata, each mapped to true.
     */
    public final ConcurrentHashMap sentThreadKeys;

    // Returns metadata only for the first qualifying send in each thread.
    private final SocialInboxSendMetadata buildSocialInboxMetadata(GoStringHolder request, CapabilityRegistry dispatcher) {
        // The enabled check runs first on every call, before any lookup.
        if (!RuntimeHelpers.invokeAsBoolean(this.enabledCheck)) {
            return null;
        }
        // The thread id comes from the MessageSuggestions entry in the registry; a missing link
        // anywhere in that chain returns null.
        MessageSuggestions suggestions = (MessageSuggestions)dispatcher.find(MessageSuggestions.class);
        if (suggestions == null) {
            return null;
        }
        ComposerThreadInfo threadInfo = suggestions.threadInfo;
        if (threadInfo == null) {
            return null;
        }
        String threadKey = threadInfo.threadId;
        if (threadKey == null) {
            return null;
        }
        ConcurrentHashMap threadMap = this.sentThreadKeys;
        // Early exit for threads already marked; the putIfAbsent below makes the final decision.
        if (threadMap.containsKey(threadKey)) {
            return null;
        }
        StickerBaseModel payload = request.payload;
        if (payload == null) {
            return null;
        }
        String componentLabel = request.label;
        // A MessageBuilder qualifies when it is sent from a composer tab key, or when its type is
        // 0 and the label is "composer_hot_like".
        boolean isValidSend = payload instanceof MessageBuilder && (ListHelpers.contains(ComposerSurfaceKeys.composerTabKeys, componentLabel) || ((MessageBuilder)payload).type == 0 && "composer_hot_like".equals(componentLabel));
        if (!isValidSend) {
            // An image or attachment sent from a media picker key qualifies with no further check.
            // A sticker model, or an attachment with a sticker key, qualifies only if
            // sendFilterCheck also returns true, and that check is evaluated only in this case.
            boolean isAttachment = payload instanceof ImageAttachmentBuilder || payload instanceof AttachmentBuilder;
            boolean isMediaPickerSend = isAttachment && ListHelpers.contains(ComposerSurfaceKeys.mediaPickerKeys, componentLabel);
            if (!isMediaPickerSend && !((payload instanceof MutableStickerModel || isAttachment && ListHelpers.contains(ComposerSurfaceKeys.stickerKeys, componentLabel)) && RuntimeHelpers.invokeAsBoolean(this.sendFilterCheck))) {
                return null;
            }
        }
        SocialInboxSendMetadata metadata = new SocialInboxSendMetadata(0);
        metadata.isEnabled = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // putIfAbsent is atomic on ConcurrentHashMap, so when two sends in the same thread both
        // get past the containsKey check, only the one that inserts the id receives metadata and
        // the other gets null.
        return threadMap.putIfAbsent(threadKey, true) == null ? metadata : null;
    }

    @Override
    public ComposerFactory getPhotoInfo() {
        return this.defaultPolicy;
    }

    @Override
    public MessageMetadata3 createPhoto(Capabilities capabilities, CapabilityRegistry dispatcher) {
        // An empty request, with null payload and label, always ends in a null result.
        GoStringHolder goStringHolder = new GoStringHolder(0);
        goStringHolder.payload = null;
        goStringHolder.label = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return this.buildSocialInboxMetadata(goStringHolder, dispatcher);
    }

    @Override
    public MessageMetadata3 createPhoto(Capabilities capabilities, GoStringHolder request, CapabilityRegistry dispatcher) {
        return this.buildSocialInboxMetadata(request, dispatcher);
    }

    public SocialInboxSendFilter(Function0 enabledCheck, Function0 sendFilterCheck) {
        this.enabledCheck = enabledCheck;
        this.sendFilterCheck = sendFilterCheck;
        this.defaultPolicy = DefaultSendPolicy.INSTANCE;
        // Each filter instance starts with its own empty map, so first-send tracking is per
        // instance.
        this.sentThreadKeys = CoroutineUtils.newConcurrentMap();
    }
}
