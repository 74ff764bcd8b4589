/*
 * Holds a team's wins, losses and optional ties count, with value equality, a hash and a string
 * over them.
 */
package app.messaging;

public final class SportsTeamRecord {
    public int losses;
    public int wins;
    /**
     * Boxed, so ties may be null; equals and hashCode both use helpers for it.
     */
    public Integer ties;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SportsTeamRecord) {
                SportsTeamRecord other = (SportsTeamRecord) obj;
                if (wins == other.wins && losses == other.losses && Preconditions2.areEqual(ties, other.ties)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For 3 wins and 2 losses this is (2 + 93) * 31 = 2945 before the ties term is added.
        return ((this.losses + (this.wins * 31)) * 31) + StringFormatter3.hashOrZero(ties);
    }

    @Override
    public final String toString() {
        int i = this.wins;
        int i2 = this.losses;
        Integer num = this.ties;
        StringBuilder f = CollectionFactory.startBuilderInt(i, "SportsTeamRecord(wins=");
        f.append(", losses=");
        f.append(i2);
        return MessagingUtils2.appendWrapped(num, ", ties=", f);
    }
}
