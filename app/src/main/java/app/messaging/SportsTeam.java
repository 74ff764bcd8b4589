/*
 * Immutable team record with a required name, an optional abbreviation and an optional icon,
 * compared and hashed by all three.
 */
package app.messaging;

public final class SportsTeam {
    public final String abbreviation;
    public final SportsTeamIcon icon;
    public final String name;

    public boolean equals(Object obj) {
        if (this != obj) {
            // name is compared with its own equals, so it is expected to be non-null; abbreviation
            // and icon may be null.
            return (obj instanceof SportsTeam) && this.name.equals(((SportsTeam) obj).name) && Preconditions2.areEqual(this.abbreviation, ((SportsTeam) obj).abbreviation) && Preconditions2.areEqual(this.icon, ((SportsTeam) obj).icon);
        }
        return true;
    }

    /**
     * Arguments come in icon, name, abbreviation order, not field order.
     */
    public SportsTeam(SportsTeamIcon sportsTeamIcon, String name, String str) {
        this.name = name;
        this.abbreviation = str;
        this.icon = sportsTeamIcon;
    }

    public int hashCode() {
        // The name and abbreviation hashes are added, scaled by 31, and then the icon hash is
        // added.
        return ((CoroutineUtils.hashOf(this.name) + MiscUtils.hashOrZero(this.abbreviation)) * 31) + ProviderFactory.nullableHash(this.icon);
    }

    public String toString() {
        String str = this.name;
        String str2 = this.abbreviation;
        StringBuilder sbAppend = CollectionFactory.startBuilder("SportsTeam(name=", str).append(", abbreviation=").append(str2);
        return MessagingUtils2.appendWrapped(this.icon, ", icon=", sbAppend);
    }
}
