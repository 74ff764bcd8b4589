/*
 * Represents an exceptional outcome that holds a Throwable. getValue always returns the fixed
 * label EXCEPTION, and equality, hashing and the Exception(exception=...) text all depend on that
 * one field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ExceptionState extends DataClassSuper implements ValueHolder7 {
    public Throwable exception;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ExceptionState) && Preconditions2.areEqual(this.exception, ((ExceptionState) obj).exception);
        }
        return true;
    }

    @Override // app.messaging.ValueHolder7
    public String getValue() {
        return "EXCEPTION";
    }

    public int hashCode() {
        // This dereferences exception without a guard, so hashing throws NullPointerException
        // while the field is null.
        return this.exception.hashCode();
    }

    public String toString() {
        return MessagingUtils2.formatWithParen("Exception(exception=", this.exception);
    }

    public ExceptionState() {
        super(0);
    }
}
