/*
 * Holds a poll's size limit and nine raw lists (items, owners, labels, ratings, topics, aliases,
 * options, choices, votes) as public fields that have no behaviour of their own.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

public final class PollPayload {
    public Number maxSize;
    public List items;
    public List owners;
    public List labels;
    public List ratings;
    public List topics;
    public List aliases;
    public List options;
    public List choices;
    public List votes;

    /**
     * Assigns null to every field, which matches the Java default, so both constructors give an
     * object whose fields all read null until they are filled.
     */
    public PollPayload() {
        this.maxSize = null;
        this.items = null;
        this.owners = null;
        this.labels = null;
        this.ratings = null;
        this.topics = null;
        this.aliases = null;
        this.options = null;
        this.choices = null;
        this.votes = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves every field unset.
    public PollPayload(int unused) {}
}
