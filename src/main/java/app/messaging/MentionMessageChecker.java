/*
 * Finds mention notes. A list item counts only if it is a HiddenListItem whose note metadata node
 * reports message_type MENTION.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.note.NoteMetadata;

public final class MentionMessageChecker implements MessageChecker {
    public MentionMessageChecker() {
    }

    public static boolean isMention(ThreadListItem threadListItem) {
        boolean result = false;
        Preconditions2.checkNotNullParam(threadListItem, 0);
        if (threadListItem instanceof HiddenListItem) {
            NoteMetadata noteMetadata = (NoteMetadata) threadListItem.getExtra(NoteMetadataKey.KEY);
            GraphQlNode graphQlNode;
            Enum messageType;
            // No metadata or no node leaves messageType null, which is never MENTION, so the
            // result stays false.
            if (noteMetadata != null && (graphQlNode = noteMetadata.node) != null) {
                // An unknown or missing enum value maps to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, not
                // null, and also fails the check.
                messageType = graphQlNode.getEnum("message_type", NoteMessageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            } else {
                messageType = null;
            }
            if (messageType == NoteMessageType.MENTION) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean matches(MessageThreadInfo messageThreadInfo) {
        // Every item passed in must be a ThreadListItem, or this cast throws ClassCastException.
        return isMention((ThreadListItem) messageThreadInfo);
    }

    public MentionMessageChecker(int marker) {
    }
}
