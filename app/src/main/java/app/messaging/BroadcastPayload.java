/*
 * Holds a broadcast's size limit and eight raw lists (recipients, attachments, reactions,
 * mentions, tags, links, edits, replies) as public fields that have no behaviour of their own.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

public final class BroadcastPayload {
    public Number maxSize;
    public List recipients;
    public List attachments;
    public List reactions;
    public List mentions;
    public List tags;
    public List links;
    public List edits;
    public List replies;

    /**
     * Assigns null to every field, which matches Java's default, so an object from either
     * constructor reads all fields as null until a caller assigns them.
     */
    public BroadcastPayload() {
        this.maxSize = null;
        this.recipients = null;
        this.attachments = null;
        this.reactions = null;
        this.mentions = null;
        this.tags = null;
        this.links = null;
        this.edits = null;
        this.replies = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves every field unset.
    public BroadcastPayload(int unused) {}
}
