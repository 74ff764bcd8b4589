/*
 * Reacts to cue updates for one owner. It drops updates that belong to another thread or item and
 * looks up the cue text in the shared CueStore. When that text differs from the owner's, it stores
 * it and posts a CueRunnable to the owner's handler.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class CueSubscriptionListener implements CueUpdateListener {
    public final CueOwner owner;

    public CueSubscriptionListener(CueOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onCallback(CueUpdate cueUpdate) {
        CueOwner cueOwner = this.owner;
        MetadataKey metadataKey = CueOwner.metadataKey;
        ThreadKey threadKey = cueOwner.threadKey;
        // Group threads match on item id alone, so an owner without an item id ignores every
        // update.
        if (threadKey.isGroup()) {
            Number number = cueOwner.itemId;
            if (number == null) {
                return;
            }
            Number number2 = cueUpdate.itemId;
            if (number2 == null || number.longValue() != number2.longValue()) {
                return;
            }
        } else {
            if (threadKey.getCanonicalId() != cueUpdate.threadId) {
                return;
            }
            Number number = cueOwner.itemId;
            Number number2 = cueUpdate.itemId;
            // One-to-one threads need the same canonical id, and item ids are compared only when
            // both sides have one, so a null on either side still matches.
            if (number != null && number2 != null && number.longValue() != number2.longValue()) {
                return;
            }
        }
        CueEntry cueEntry = (CueEntry) ((CueStore) ServiceLocator7.getInstance(cueOwner.storeProvider)).entries.get(cueUpdate);
        String str = cueEntry != null ? cueEntry.text : null;
        // Posting only on change means repeated updates with the same text, including null to
        // null, cause no UI work.
        if (!Preconditions2.areEqual(str, cueOwner.cueText)) {
            cueOwner.cueText = str;
            cueOwner.handler.post(new CueRunnable(cueOwner));
        }
    }
}
