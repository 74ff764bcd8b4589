/*
 * Describes a bot participant by id and display name; equality and hashing use both strings.
 */
package app.messaging;

public final class BotParticipantProfile {
    public String botId;
    public String botName;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BotParticipantProfile) {
            BotParticipantProfile botParticipantProfile = (BotParticipantProfile) obj;
            // Two profiles with the same id but different names are not equal, because both fields
            // must match.
            return ObjectChecks.areEqual(this.botId, botParticipantProfile.botId) && ObjectChecks.areEqual(this.botName, botParticipantProfile.botName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The id hash from hashStringOrZero seeds the result and the name hash is mixed in.
        return StringHashes.hashWithSeed(this.botName, HashHelpers.hashStringOrZero(this.botId));
    }

    @Override
    public String toString() {
        return PairFormatter.formatPair("BotParticipantProfile(botId=", this.botId, ", botName=", this.botName);
    }
}
