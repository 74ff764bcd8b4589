package app.messaging;

/**
 * How a contact ranks in a search: its score, the on-device model's score, its contact type, and
 * the contact's id, as the search queries read them from their rows.
 */
public final class ContactRanking {

    public final double score;
    public final double odmlScore;
    public final int contactType;
    public final long contactId;

    public ContactRanking(double score, double odmlScore, int contactType, long contactId) {
        this.score = score;
        this.odmlScore = odmlScore;
        this.contactType = contactType;
        this.contactId = contactId;
    }
}
