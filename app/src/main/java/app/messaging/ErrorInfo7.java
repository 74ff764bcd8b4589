/*
 * Data-class holder for an error: a nullable code, details, a message and a mutable retryable
 * flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ErrorInfo7 extends DataClassSuper {
    public Integer code;
    public String details;
    public String message;
    public boolean retryable;

    public ErrorInfo7() {
        super(0);
    }
}
