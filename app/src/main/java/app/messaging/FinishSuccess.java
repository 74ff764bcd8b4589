/*
 * Destination carrying the result bundle of a create response; equality and text form use that one
 * field.
 */
package app.messaging;

public final class FinishSuccess extends Destination {
    public ResultBundle imagineCreateResponse;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FinishSuccess)) return false;
        return Preconditions2.areEqual(imagineCreateResponse, ((FinishSuccess) o).imagineCreateResponse);
    }

    @Override
    public int hashCode() {
        // Dereferences the field directly, so it must be set before hashing or this throws
        // NullPointerException.
        return imagineCreateResponse.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("FinishSuccess(imagineCreateResponse=", imagineCreateResponse);
    }
}
