package app.messaging;

import com.meta.metaai.imagine.service.model.ImagineError;

/**
 * Failed imagine result wrapping one ImagineError. Equality compares the errors, and it prints as
 * Failure(error=...).
 */
public final class ImagineFailure2 extends ImagineResultBase {
    public ImagineError error;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof ImagineFailure2 && Preconditions2.areEqual(this.error, ((ImagineFailure2) other).error);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // error is dereferenced directly, so it must be set before hashing.
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return TraceUtils.formatWithParen("Failure(error=", this.error);
    }
}
