/*
 * Immutable speech error with a nullable Integer code, a message and recoverable and retryable
 * flags; the default form has no code, an empty message and both flags false. Equality covers all
 * four fields, and the hash adds a code-name term to a chain over the message and flags.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SpeechRecognitionError extends DataClassSuper {
    public final Integer code;
    public final String message;
    public final boolean recoverable;
    public final boolean retryable;

    public SpeechRecognitionError() {
        this(null, "", false, false);
    }

    /**
     * The code is the first argument but is assigned last; no argument is null-checked.
     */
    public SpeechRecognitionError(Integer errorCode, String message, boolean recoverable, boolean retryable) {
        super(0);
        this.message = message;
        this.recoverable = recoverable;
        this.retryable = retryable;
        this.code = errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SpeechRecognitionError) {
                SpeechRecognitionError speechRecognitionError = (SpeechRecognitionError) obj;
                if (ObjectChecks.areEqual(this.message, speechRecognitionError.message) && this.recoverable == speechRecognitionError.recoverable && this.retryable == speechRecognitionError.retryable && this.code == speechRecognitionError.code) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combine = BooleanHashHelper.combine(this.retryable, BooleanHashHelper.combine(this.recoverable, CoroutineUtils.hashOfString(this.message)));
        Number number = this.code;
        int codeHash;
        if (number == null) {
            // A null code contributes nothing, so the hash is the message and flag chain alone.
            codeHash = 0;
        } else {
            int intValue = number.intValue();
            // The error code is hashed through its constant name.
            String name = intValue == 1 ? "MICROPHONE" : intValue == 2 ? StringTable.getString(448) : intValue == 3 ? "TIMEOUT" : intValue == 4 ? "TRANSCRIPTION" : "UNAVAILABLE";
            codeHash = name.hashCode() + intValue;
        }
        return combine + codeHash;
    }
}
