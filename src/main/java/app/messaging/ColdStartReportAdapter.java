/*
 * Adapts a three-argument Kotlin function call to the crash reporter. invoke casts its arguments
 * to a disposition, a message and a Throwable, and checks the disposition with checkNotEmpty. It
 * sends a plain report when the Throwable is null and a soft report carrying it otherwise, and it
 * always returns Unit.
 */
package app.messaging;

import com.facebook.common.coldstartexperiments.writer.module.FbColdStartExperimentsWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to FbColdStartExperimentsWriter.report(String, String, Throwable).
public final class ColdStartReportAdapter extends FunctionReferenceImpl implements Function3 {

    public ColdStartReportAdapter(Object logger) {
        // The arity 3 and the JVM descriptor must match the referenced report method.
        super(3, logger, FbColdStartExperimentsWriter.class, "report",
                "report(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object rawDisposition, Object rawMessage, Object rawThrowable) {
        String disposition = (String) rawDisposition;
        String message = (String) rawMessage;
        Throwable throwable = (Throwable) rawThrowable;
        Preconditions2.checkNotEmpty(disposition);
        ErrorReporter9 reporter = (ErrorReporter9) IteratorUtil.getDefaultService();
        if (throwable == null) {
            reporter.report(disposition, message);
        } else {
            reporter.softReport(disposition, message, throwable);
        }
        return Unit.INSTANCE;
    }
}
