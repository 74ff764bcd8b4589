/*
 * Failure outcome among the ImagineParams cases, carrying the ImagineError it failed with.
 * Equality and hash code depend only on that error, and toString renders it as Failure(error=...).
 */
package app.messaging;

import com.meta.metaai.imagine.service.model.ImagineError;

public final class ImagineFailure extends ImagineParams {
    public ImagineError error;

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("Failure(error=", this.error);
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ImagineFailure) && NullChecks.areEqual(this.error, ((ImagineFailure) obj).error);
        }
        return true;
    }
}
