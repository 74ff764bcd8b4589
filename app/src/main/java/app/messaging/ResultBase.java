/*
 * Empty base type shared by the result types above. A result of background work may carry output
 * data; one that carries none gives BinaryPayload.EMPTY.
 */
package app.messaging;

public abstract class ResultBase {
    public BinaryPayload getOutputData() {
        return BinaryPayload.EMPTY;
    }
}
