/*
 * Renders the caption text that accompanies an annotated message. It returns null unless the gate
 * passes and the message has both an annotation pair and a non-empty text holder. When the source
 * has capability 59 and the renderer is not enabled, the text is wrapped in a label chosen by
 * annotation kind. The text then goes into a fresh message copy, whose label and text color feed a
 * caption component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

public final class AttachmentCaptionFactory implements Renderer {
    public MessageFilter visibilityGate;
    public LazyValue4 lazyConfig;
    public TextMessageFontSizeStrategy textProvider;
    public PresenceType stateSpec;
    public ColorProvider sizeProvider;
    public boolean isEnabled;
    public FbUserSession session;

    @Override
    public StateSpec getStateSpec() {
        return this.stateSpec;
    }

    @Override
    public Component buildLayout(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int index) {
        MessagingHelpers2.validateWithIndexStrict(0, componentContext2, bidiWrapper, componentContextRef);
        Preconditions2.checkNotNull(list);
        if (!this.visibilityGate.matches(componentContextRef, index)) {
            return null;
        }
        FilterItemInput messageHolder = (FilterItemInput) componentContextRef;
        MessageThreadInfo messageThreadInfo = messageHolder.info;
        AdminMessageGroup adminMessageGroup = (AdminMessageGroup) messageThreadInfo;
        ThreadParticipantPair threadParticipantPair = (ThreadParticipantPair) adminMessageGroup.findByKey(AnnotationKey.KEY);
        if (threadParticipantPair == null) {
            return null;
        }
        TextHolder textHolder = (TextHolder) adminMessageGroup.findByKey(TextKey.KEY);
        if (textHolder == null) {
            return null;
        }
        CharSequence charSequence = textHolder.text;
        // A null or empty caption renders nothing, so an annotation with no text never produces an
        // empty bubble.
        if (charSequence == null || charSequence.length() <= 0) {
            return null;
        }
        Capabilities capabilities = messageHolder.source.getCapabilities();
        boolean hasCapability = capabilities.has(59);
        // Prefixing happens only when the capability is present and isEnabled is false. When
        // isEnabled is true the text stays as it is, and the color choice below changes instead.
        if (hasCapability && !this.isEnabled) {
            PowerupType powerupType = threadParticipantPair.key;
            int i;
            // Prefix the caption with a label chosen by the annotation kind
            switch (powerupType.ordinal()) {
                case 9:
                    i = 2132036679;
                    charSequence = ViewHelpers.getFormattedString(componentContext2, charSequence, i);
                    break;
                case 10:
                    i = 2132036676;
                    charSequence = ViewHelpers.getFormattedString(componentContext2, charSequence, i);
                    break;
                case 11:
                    i = 2132036678;
                    charSequence = ViewHelpers.getFormattedString(componentContext2, charSequence, i);
                    break;
                case 12:
                    i = 2132036677;
                    charSequence = ViewHelpers.getFormattedString(componentContext2, charSequence, i);
                    break;
                // Ordinals outside 9 to 12 leave the caption unchanged.
                default:
                    break;
            }
        }
        // The copy carries the possibly prefixed text together with the original thread, owner,
        // timing, attachments and sender data.
        MessageBuilder messageBuilder = new MessageBuilder(0);
        messageBuilder.text = charSequence;
        String threadId = adminMessageGroup.threadId;
        // threadId, composer, scope and changeType must each be non-null, and each is checked
        // before assignment, so a missing one fails here rather than inside EmojiStickerItem.
        Preconditions2.checkNotNullParameter(threadId);
        messageBuilder.threadId = threadId;
        messageBuilder.ownerId = adminMessageGroup.ownerId;
        MessageComposer composer = adminMessageGroup.composer;
        Preconditions2.checkNotNullAt(composer, 0);
        messageBuilder.composer = composer;
        messageBuilder.extra = adminMessageGroup.extra;
        messageBuilder.timestamp = adminMessageGroup.timestamp;
        messageBuilder.localId = adminMessageGroup.localId;
        messageBuilder.attachments = adminMessageGroup.attachments;
        KeyScope scope = adminMessageGroup.scope;
        Preconditions2.checkNotNullAt(scope, 0);
        messageBuilder.scope = scope;
        ChangeType changeType = adminMessageGroup.changeType;
        Preconditions2.checkNotNullAt(changeType, 0);
        messageBuilder.changeType = changeType;
        messageBuilder.setSenderInfo(adminMessageGroup.senderInfo);
        messageBuilder.sortKey = adminMessageGroup.sortKey;
        messageBuilder.mode = adminMessageGroup.mode;
        EmojiStickerItem emojiStickerItem = new EmojiStickerItem(messageBuilder);
        this.lazyConfig.getValue();
        FbUserSession fbUserSession = this.session;
        String str = emojiStickerItem.label;
        // With the capability present and isEnabled true, the theme's caption text color is used;
        // every other case asks sizeProvider for a color based on the new item.
        int textColor = hasCapability && this.isEnabled ? BoltThemeProvider.getConfig(componentContext2).resolveColor(LazyMode.MODE_CAPTION_TEXT) : this.sizeProvider.getTextColor(componentContext2.androidContext, emojiStickerItem);
        // The font size type is looked up from the original group, not from the copy.
        Integer itemType = this.textProvider.getItemType(adminMessageGroup);
        return CaptionComponent.create(null, fbUserSession, componentContext2, bidiWrapper, null, capabilities, emojiStickerItem, null, BorderPosition.VERTICAL, null, null, itemType, Integer.valueOf(2132410373), str, "%1s", Integer.MAX_VALUE, textColor, false, false, false, false, false, false, false, false);
    }
}
