/*
 * Builds an expired-note reply row for items whose type code is 7 or 28 and that have no content
 * in the row source. A row qualifies when its subtype is 4 or 2, when its admin payload has an
 * expiration_timestamp_ms earlier than the clock's now, or when it has no reply target. The result
 * is an ExpiredNoteItem with a string resource as text and an empty subtitle.
 */
package app.messaging;

public final class ExpiredNoteBuilder implements ExpiredNoteRowBuilder {
    public static final ExpiredNoteBuilder DEFAULT = new ExpiredNoteBuilder(0);

    public ExpiredNoteBuilder() {
    }

    public ExpiredNoteBuilder(int i) {
    }

    @Override
    public StickerBaseModel buildExpiredNote(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, LayoutParams layoutParams, Extras extras, int i) {
        boolean z;
        boolean z2;
        ExternalID.checkNotNullAt(indexedItemList, 1);
        Number typeCode = indexedItemList.getTypeCode(i);
        if (typeCode == null) {
            return null;
        }
        int intValue = typeCode.intValue();
        if (intValue != 7 && intValue != 28) {
            return null;
        }
        // Any content in the row source ends the method with null before subtype or payload are
        // read.
        if (cqlRowSource != null && cqlRowSource.getCount() > 0) {
            return null;
        }
        Number subtypeCode = indexedItemList.getSubtypeCode(i);
        AdminMessageItem adminItem = indexedItemList.getAdminItem(i);
        GraphQlNode payload = adminItem != null ? adminItem.getPayload() : null;
        // A null subtype defaults to 0, which matches neither 4 nor 2.
        int subtype = subtypeCode != null ? subtypeCode.intValue() : 0;
        // Subtype 4 or 2 sets z without reading the payload; otherwise, with an expiration of 1000
        // ms and now at 2000 ms, now exceeds the timestamp and z becomes true, while a missing or
        // null timestamp leaves z false.
        if (subtypeCode != null && (subtype == 4 || subtype == 2)) {
            z = true;
        } else if (payload == null || payload.json.isNull("expiration_timestamp_ms")
                || AppointmentEventHelper.getClock().now() <= payload.getLong("expiration_timestamp_ms")) {
            z = false;
        } else {
            z = true;
        }
        z2 = indexedItemList.getReplyTarget(i) == null;
        // Null is returned only when the note is neither expired nor missing its reply target.
        if (!z && !z2) {
            return null;
        }
        ExpiredNoteItem expiredNoteItem = new ExpiredNoteItem(0);
        expiredNoteItem.type = MessageType3.EXPIRED_NOTE_REPLY_MESSAGE;
        expiredNoteItem.text = AppContextProvider.get().getString(2132038715);
        expiredNoteItem.subtitle = "";
        return expiredNoteItem;
    }
}
