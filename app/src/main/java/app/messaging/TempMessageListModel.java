/*
 * Wraps a message result set so that models compare and hash by that set alone.
 */
package app.messaging;

public final class TempMessageListModel {
    public MessageWrapper2 resultSet;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TempMessageListModel)) {
            return false;
        }
        return Preconditions2.areEqual(this.resultSet, ((TempMessageListModel) obj).resultSet);
    }

    @Override
    public int hashCode() {
        // Delegates to resultSet, which must be non-null when hashed.
        return this.resultSet.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("OrcaTempMessageListModel(resultSet=", this.resultSet);
    }
}
