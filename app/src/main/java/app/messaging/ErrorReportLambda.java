/*
 * Forwards the throwable it receives to ErrorReporter.report, together with the code fixed at
 * construction, then returns Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorReportLambda extends LambdaBase implements Function1 {
    public final int caseIndex;
    public final int retryCode;

    public ErrorReportLambda(int retryCode, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.retryCode = retryCode;
    }

    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        // The argument is checked for null before reporting, so a null throwable never reaches
        // ErrorReporter.
        Preconditions2.checkNotNull(error);
        ErrorReporter.report(retryCode, error);
        return Unit.INSTANCE;
    }
}
