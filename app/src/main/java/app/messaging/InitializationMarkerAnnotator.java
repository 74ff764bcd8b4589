/*
 * Records the result of an initialization attempt on a performance marker. When invoked with a
 * marker editor it always annotates the outcome string and the success flag. It adds the failure
 * reason and the exception class only when each was supplied as non-null. It returns Unit, so it
 * can be passed wherever a one-argument callback is expected.
 */
package app.messaging;

import com.facebook.quicklog.MarkerEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InitializationMarkerAnnotator extends LambdaBase implements Function1 {
    public final String $outcome;
    public final boolean $isSuccess;
    public final String $failureReason;
    public final String $exceptionClass;

    /**
     * The parameter order (outcome, failureReason, isSuccess, exceptionClass) differs from the
     * field order, so callers must pass the reason before the flag.
     */
    public InitializationMarkerAnnotator(String outcome, String failureReason, boolean isSuccess, String exceptionClass) {
        super(1);
        this.$outcome = outcome;
        this.$isSuccess = isSuccess;
        this.$failureReason = failureReason;
        this.$exceptionClass = exceptionClass;
    }

    @Override
    public Object invoke(Object arg) {
        MarkerEditor editor = (MarkerEditor) arg;
        Preconditions2.checkNotNull(editor);
        editor.annotate("initialization_outcome", this.$outcome);
        editor.annotate("initialization_success", this.$isSuccess);
        // Null optional values are left out rather than written, so a successful run with no
        // reason or exception produces only the outcome and success annotations.
        if (this.$failureReason != null) {
            editor.annotate("failure_reason", this.$failureReason);
        }
        if (this.$exceptionClass != null) {
            editor.annotate("exception_class", this.$exceptionClass);
        }
        return Unit.INSTANCE;
    }
}
