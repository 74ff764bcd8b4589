/*
 * Reports whether a thread's last attachment entry refers to a draft state whose avatar type is an
 * XMA payload with one specific type string from the string table, and whose draft is not muted.
 */
package app.messaging;

import java.util.List;

public abstract class PendingCallToActionChecker {
    public static final boolean hasPendingConfirmation(MessageThreadInfo rawViewHolder) {
        Preconditions2.checkNotNullParam(rawViewHolder, 0);
        // Only ContentSubtype instances are examined; each broken link in the chain (no list, null
        // items, a null last entry, a different ref type or source type) returns false.
        if (!(rawViewHolder instanceof ContentSubtype)) return false;
        AttachmentList attachmentList = (AttachmentList) ((AdminMessageGroup) rawViewHolder).findByKey(RecordKey.KEY);
        if (attachmentList == null) {
            return false;
        }
        List items = attachmentList.items;
        if (items == null) {
            return false;
        }
        ListEntry first = (ListEntry) ListUtils.last(items);
        if (first == null) {
            return false;
        }
        MessageRef messageRef = first.ref;
        if (!(messageRef instanceof MessageDraftState)) {
            return false;
        }
        MessageDraftState mMessageRef = (MessageDraftState) messageRef;
        CtaSource ctaSource = mMessageRef.avatar.type;
        if (!(ctaSource instanceof XmaPayload2)) {
            return false;
        }
        Preconditions2.checkNotNullWithMessage(ctaSource, StringTable.lookupString(5));
        String type = ((XmaPayload2) ctaSource).type;
        return StringTable.lookupString(178).equals(type) && !mMessageRef.muted;
    }
}
