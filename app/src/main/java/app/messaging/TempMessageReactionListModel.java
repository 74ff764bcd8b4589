/*
 * Wraps a reaction result set so that models compare and hash by that set alone.
 */
package app.messaging;

public final class TempMessageReactionListModel {
    public ReactionWrapper resultSet;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TempMessageReactionListModel)) {
            return false;
        }
        return Preconditions2.areEqual(this.resultSet, ((TempMessageReactionListModel) obj).resultSet);
    }

    @Override
    public int hashCode() {
        // Delegates to resultSet, which must be non-null at hash time.
        return this.resultSet.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("OrcaTempMessageReactionListModel(resultSet=", this.resultSet);
    }
}
