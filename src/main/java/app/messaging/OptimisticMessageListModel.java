/*
 * Immutable wrapper for one ResultSetRef, with equality, hashing and toString all delegating to
 * that reference.
 */
package app.messaging;

public final class OptimisticMessageListModel {
    public final ResultSetRef resultSet;
    public final boolean equals(Object other) {
        ResultSetRef set = this.resultSet;
        // Equal only to another instance whose resultSet is equal; a null resultSet here throws
        // NullPointerException.
        return other instanceof OptimisticMessageListModel && set.equals(((OptimisticMessageListModel) other).resultSet);
    }

    public final int hashCode() {
        return this.resultSet.hashCode();
    }

    public final String toString() {
        ResultSetRef set = this.resultSet;
        return TraceUtils.formatWithParen("OrcaTempMessageListTamOptimisticModel(resultSet=", set);
    }

    public OptimisticMessageListModel(ResultSetRef resultSet) {
        this.resultSet = resultSet;
    }
}
