package app.messaging;

import java.util.Objects;

/**
 * A contact that a search found, with its ranking from the ranking_scores row that the query
 * joined to it. Two results are equal when both parts are.
 */
public final class ContactSearchResult {
    public final ContactRow contact;
    public final ContactRanking ranking;

    public ContactSearchResult(ContactRow contact, ContactRanking ranking) {
        this.contact = contact;
        this.ranking = ranking;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContactSearchResult)) return false;
        ContactSearchResult other = (ContactSearchResult) obj;
        return Objects.equals(contact, other.contact) && Objects.equals(ranking, other.ranking);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contact, ranking);
    }
}
