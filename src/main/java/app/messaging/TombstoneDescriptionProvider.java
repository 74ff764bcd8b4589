/*
 * Builds a diagnostic description of a tombstoned message. It reads the message type and content
 * subtype from the message list at the captured index and adds the thread type. It counts the rows
 * of an optional attachment list. From row 0 of an optional attachment it reads the content type,
 * XMA content type, XMA layout type and logging type. Everything is joined into one
 * comma-separated string.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TombstoneDescriptionProvider extends Lambda implements Function0 {
    public final IndexedItemList $messageList;
    public final int $i;
    public final int $threadType;
    public final CqlRowSource $attachmentList;
    public final CqlRowSource $attachment;

    /**
     * The first CqlRowSource is the attachment list and the second is the single attachment; the
     * message list follows, then the row index and the thread type.
     */
    public TombstoneDescriptionProvider(CqlRowSource CqlRowSource, CqlRowSource CqlRowSource2, IndexedItemList IndexedItemList, int i, int i2) {
        this.$messageList = IndexedItemList;
        this.$i = i;
        this.$threadType = i2;
        this.$attachmentList = CqlRowSource;
        this.$attachment = CqlRowSource2;
        super(0);
    }

    @Override 
    public final Object invoke() {
        Integer xmaContentType;
        Integer xmaLayoutType;
        Object loggingType;
        int msgType = this.$messageList.getMessageType(this.$i);
        int i = this.$threadType;
        int contentSubtype = this.$messageList.getContentSubtype(this.$i);
        CqlRowSource CqlRowSource = this.$attachmentList;
        // A null attachment list counts as zero attachments instead of failing.
        int attachmentCount = 0;
        if (CqlRowSource != null) {
            attachmentCount = CqlRowSource.getCount();
        }
        CqlRowSource CqlRowSource2 = this.$attachment;
        // Each attachment field is read from row 0 and stays null when there is no attachment, so
        // the string shows "null" for it.
        Integer num = null;
        if (CqlRowSource2 != null) {
            num = Integer.valueOf(CqlRowSource2.getContentType(0));
        }
        CqlRowSource CqlRowSource3 = this.$attachment;
        if (CqlRowSource3 != null) {
            xmaContentType = XmaContentTypes.of(CqlRowSource3);
        } else {
            xmaContentType = null;
        }
        CqlRowSource CqlRowSource4 = this.$attachment;
        if (CqlRowSource4 != null) {
            xmaLayoutType = CqlRowSource4.getXmaLayoutType(0);
        } else {
            xmaLayoutType = null;
        }
        CqlRowSource CqlRowSource5 = this.$attachment;
        if (CqlRowSource5 != null) {
            loggingType = CqlRowSource5.getLoggingType(0);
        } else {
            loggingType = null;
        }
        // Example: message type 1, thread type 2, subtype 0 and no attachments give "tombstone:
        // msgType=1, threadType=2, contentSubtype=0, attachmentCount=0, attachmentType=null,
        // xmaContentType=null, xmaLayoutType=null, loggingType=null".
        StringBuilder sb = new StringBuilder();
        sb.append("tombstone: msgType=");
        sb.append(msgType);
        sb.append(", threadType=");
        sb.append(i);
        sb.append(", contentSubtype=");
        sb.append(contentSubtype);
        sb.append(", attachmentCount=");
        sb.append(attachmentCount);
        sb.append(", attachmentType=");
        sb.append(num);
        sb.append(", xmaContentType=");
        sb.append(xmaContentType);
        sb.append(", xmaLayoutType=");
        sb.append(xmaLayoutType);
        sb.append(", loggingType=");
        sb.append(loggingType);
        return sb.toString();
    }
}
