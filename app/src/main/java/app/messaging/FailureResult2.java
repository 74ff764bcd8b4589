/*
 * Failure result wrapping a BinaryPayload. Equality needs the same class and equal payloads, and
 * the hash is a fixed constant plus the payload's hash. The no-argument constructor uses
 * BinaryPayload.EMPTY.
 */
package app.messaging;

public final class FailureResult2 extends ResultBase {
    public final BinaryPayload outputData;

    public FailureResult2(BinaryPayload binaryPayload) {
        this.outputData = binaryPayload;
    }

    @Override
    public BinaryPayload getOutputData() {
        return this.outputData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((FailureResult2) obj).outputData);
    }

    public int hashCode() {
        return 846803280 + this.outputData.hashCode();
    }

    public String toString() {
        return CollectionFactory.buildString(CollectionFactory.newStringBuilder("Failure {mOutputData=").append(this.outputData));
    }

    public FailureResult2() {
        this(BinaryPayload.EMPTY);
    }
}
