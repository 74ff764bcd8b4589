/*
 * Describes a failed result with a reason object, an optional error type and a message. toString
 * renders these as a multi-line log string.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ResultFailure extends DataClassSuper {
    public ACDCReason result;
    public Integer errorType;
    public String message;

    @Override
    public String toString() {
        String messageText = this.message;
        // ErrorCodeFormatter turns the error type into a name first. The text reads "message -
        // errorName", followed by indented Result Code and Reason lines taken from the reason
        // object.
        String errorName = ErrorCodeFormatter.format(this.errorType);
        ACDCReason reason = this.result;
        int resultCode = reason.resultCode;
        return MessagingUtils2.appendAndBuild("\n    Reason: ", reason.resultMessage,
                StringHelpers.newBuilder(messageText).append(" - ").append(errorName).append("\n    Result Code: ").append(resultCode));
    }

    public ResultFailure() {
        super(0);
    }
}
