/*
 * Bundles one MediaItemInfo2 message with six related lists. Nothing is copied or checked, so any
 * slot may be null, as E2eeNoticeFactory's notices show.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;

public final class ResultWrapper4 extends DataClassSuper {
    public final MediaItemInfo2 message;
    public final List reactions;
    public final List participants;
    public final List recipients;
    public final List receipts;
    public final List mentions;
    public final List attachments;

    public ResultWrapper4(MediaItemInfo2 message, List reactions, List participants, List recipients, List receipts, List mentions, List attachments) {
        super(0);
        this.message = message;
        this.reactions = reactions;
        this.participants = participants;
        this.recipients = recipients;
        this.receipts = receipts;
        this.mentions = mentions;
        this.attachments = attachments;
    }

    /**
     * Advances the iterator once. A ClassCastException follows if the element is not a
     * ResultWrapper4, and a NoSuchElementException follows if the iterator is exhausted.
     */
    public static final MediaItemInfo2 nextMessage(Iterator iterator) {
        return ((ResultWrapper4) iterator.next()).message;
    }
}
