/*
 * Result carrying an output payload, compared and hashed by that payload alone.
 */
package app.messaging;

public final class SuccessResult6 extends ResultBase {
    public final BinaryPayload outputData;

    /**
     * With no argument the payload is BinaryPayload.EMPTY.
     */
    public SuccessResult6() {
        this(BinaryPayload.EMPTY);
    }

    public SuccessResult6(BinaryPayload binaryPayload) {
        this.outputData = binaryPayload;
    }

    @Override
    public BinaryPayload getOutputData() {
        return this.outputData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, not just a compatible type.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((SuccessResult6) obj).outputData);
    }

    @Override
    public int hashCode() {
        // A fixed offset on the payload hash keeps hashCode consistent with equals; the int sum
        // wraps on overflow.
        return this.outputData.hashCode() + -1876823561;
    }

    @Override
    public String toString() {
        StringBuilder newBuilder = CollectionFactory.newBuilder("Success {mOutputData=");
        newBuilder.append(this.outputData);
        return CollectionFactory.finish(newBuilder);
    }
}
