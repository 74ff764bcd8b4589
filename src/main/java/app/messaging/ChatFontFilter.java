package app.messaging;

import com.facebook.xapp.messaging.threadview.model.chatfont.ChatFontParticipantMetadata;

/**
 * Finds the row's participant and, when it carries ChatFontParticipantMetadata with a font name,
 * returns a ChatFontResult holding that font and a block flag. Lookup goes from the participants
 * map, to the primary participant when its id matches, to fallbackParticipants; with no match, no
 * metadata or no font name the result is null.
 */
public final class ChatFontFilter implements ParticipantFilter {
    public static final ChatFontFilter DEFAULT = new ChatFontFilter(0);
    public static final ComposerFactory filter = ChatFontFilterFactory.INSTANCE;

    public ChatFontFilter() {
    }

    public ChatFontFilter(int i) {
    }

    @Override
    public ComposerFactory getFilterFactory() {
        return filter;
    }

    @Override
    public FilterResult buildItem(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int i) {
        ExternalID.checkNotNullAt(layoutParams, 0);
        ExternalID.checkNotNullAt(indexedItemList, 1);
        // The participant maps are keyed by the string form of the participant id.
        String obj = String.valueOf(indexedItemList.getParticipantId(i));
        ComposerMessage composerMessage2 = (ComposerMessage) layoutParams.participants.get(obj);
        // Stays null and stands in for the block state of participants not found in the
        // participants map.
        BlockState noBlockState = null;
        ComposerMessage composerMessage;
        if (composerMessage2 == null) {
            composerMessage = layoutParams.primaryParticipant;
            if (composerMessage == null || !obj.equals(composerMessage.id)) {
                composerMessage = (ComposerMessage) layoutParams.fallbackParticipants.get(obj);
                if (composerMessage == null) {
                    return null;
                }
            }
        } else {
            composerMessage = composerMessage2;
        }
        ChatFontParticipantMetadata chatFontParticipantMetadata = (ChatFontParticipantMetadata) composerMessage.getMetadataStore()
                .get(ChatFontParticipantMetadata.KEY);
        if (chatFontParticipantMetadata != null) {
            String str = chatFontParticipantMetadata.fontName;
            if (str != null) {
                // The flag compares against NOT_BLOCKED only for a participant taken from the
                // participants map; one found through the primary or fallback path passes null
                // instead of a block state.
                boolean z = CollectionFactory.isSameValue(composerMessage2 != null ? composerMessage2.getBlockState() : noBlockState, BlockState.NOT_BLOCKED);
                return new ChatFontResult(str, z);
            }
        }
        return null;
    }

    @Override
    public Integer getPriority() {
        return null;
    }
}
