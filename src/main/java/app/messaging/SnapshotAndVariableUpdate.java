/*
 * Describes one variable change by its data module type, snapshot, variable identifier and new
 * value, and compares by value.
 */
package app.messaging;

public final class SnapshotAndVariableUpdate extends VariableUpdateBase {
    public final String dataModuleType;
    public final Object snapshot;
    public final String variableIdentifier;
    public final Object value;

    public SnapshotAndVariableUpdate(
            Object snapshot,
            Object value,
            String dataModuleType,
            String variableIdentifier
    ) {
        super();
        // dataModuleType and variableIdentifier go through Preconditions2 checks, while snapshot
        // and value are stored without a check.
        Preconditions2.requireNonNullKey(dataModuleType);
        Preconditions2.requireNonNullValueArg(variableIdentifier);
        this.dataModuleType = dataModuleType;
        this.snapshot = snapshot;
        this.variableIdentifier = variableIdentifier;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SnapshotAndVariableUpdate)) {
            return false;
        }

        SnapshotAndVariableUpdate that = (SnapshotAndVariableUpdate) other;
        // Every field is compared with Preconditions2.areEqual, so two updates are equal only if
        // all four agree.
        return Preconditions2.areEqual(this.dataModuleType, that.dataModuleType)
                && Preconditions2.areEqual(this.snapshot, that.snapshot)
                && Preconditions2.areEqual(this.variableIdentifier, that.variableIdentifier)
                && Preconditions2.areEqual(this.value, that.value);
    }

    @Override
    public int hashCode() {
        // variableIdentifier is folded in with combineStringHash, and the hash of value is added
        // last without further combining.
        int result = CoroutineErrors.hashCodeOf(dataModuleType);
        result = StringConcat.combineHash(snapshot, result);
        result = StringConcat.combineStringHash(variableIdentifier, result);
        return result + StringConcat.hashOf(value);
    }

    @Override
    public String toString() {
        // The record text is built in field order, and TraceUtils.appendWrapped adds the value
        // part last.
        return TraceUtils.appendWrapped(
                value,
                ", value=",
                CollectionUtils2.beginRecord("SnapshotAndVariableUpdate(dataModuleType=", dataModuleType)
                        .append(", snapshot=")
                        .append(snapshot)
                        .append(", variableIdentifier=")
                        .append(variableIdentifier)
        );
    }
}
