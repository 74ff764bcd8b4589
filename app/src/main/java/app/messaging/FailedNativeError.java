/*
 * Wraps a GraphQlInputBuilder as a failure result that implements three result interfaces at once.
 * The field is final and checked at construction, and equality, hashing and the
 * Fail(nativeError=...) text are all based on it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class FailedNativeError extends DataClassSuper implements ResultType3, ResultValue2, ResultState3 {
    public final GraphQlInputBuilder nativeError;

    @NeverInline
    public FailedNativeError(GraphQlInputBuilder graphQlInputBuilder) {
        super(0);
        Preconditions2.checkNotNullParameter(graphQlInputBuilder);
        this.nativeError = graphQlInputBuilder;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FailedNativeError) && Preconditions2.areEqual(this.nativeError, ((FailedNativeError) obj).nativeError);
        }
        return true;
    }

    public int hashCode() {
        // This calls hashCode on nativeError directly and relies on the constructor's
        // checkNotNullParameter call, which runs before the field is stored.
        return this.nativeError.hashCode();
    }

    public String toString() {
        return MessagingUtils2.formatWithParen("Fail(nativeError=", this.nativeError);
    }
}
