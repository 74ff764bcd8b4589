/*
 * Describes a failed result with a reason, a link state and a message. toString renders them as an
 * indented multi-line log string.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ResultDetailFailure extends DataClassSuper {
    public ACDCReason result;
    public LinkState2 detail;
    public String message;

    @Override
    public String toString() {
        String messageText = this.message;
        // The link state is appended as is and relies on its own toString, while ResultFailure
        // formats an error code in this position.
        LinkState2 state = this.detail;
        ACDCReason reason = this.result;
        int resultCode = reason.resultCode;
        return MessagingUtils2.appendAndBuild("\n    Reason: ", reason.resultMessage,
                StringHelpers.newBuilder(messageText).append(" - ").append(state).append("\n    Result Code: ").append(resultCode));
    }

    public ResultDetailFailure() {
        super(0);
    }
}
