/*
 * Writes the failure details captured at construction onto one performance marker, whose instance
 * key arrives as the invoke argument and is converted to an int. The recorder's lazily held perf
 * logger is fetched again for each annotation. The step, the transient flag, the optional error
 * code, the retry count and the exhaustion flag are written in that order, all under the same
 * fixed marker id.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Annotates the performance marker with the details of a failure.
public final class FailureMarkerAnnotator extends LambdaBase implements Function1 {
  public final AnnotationRecorder this$0;
  public final String $failureStep;
  public final boolean $isTransient;
  public final String $errorCode;
  public final int $retryCount;
  public final boolean $retryExhausted;

  public FailureMarkerAnnotator(AnnotationRecorder recorder, String failureStep, String errorCode, int retryCount, boolean isTransient, boolean retryExhausted) {
    super(1);
    this.this$0 = recorder;
    this.$failureStep = failureStep;
    this.$isTransient = isTransient;
    this.$errorCode = errorCode;
    this.$retryCount = retryCount;
    this.$retryExhausted = retryExhausted;
  }

  @Override
  public Object invoke(Object o) {
    int marker = CollectionFactory.toInt(o);
    CollectionUtils2.perfLoggerOf(this$0.perfLoggerLazy).markerAnnotate(553066561, marker, "failure_step", $failureStep);
    CollectionUtils2.perfLoggerOf(this$0.perfLoggerLazy).markerAnnotate(553066561, marker, StringPool.lookupString(66), $isTransient);
    String errorCode = $errorCode;
    // The error code is the only optional value. When it is null its annotation is skipped, while
    // the other four annotations are written on every call.
    if (errorCode != null) {
      CollectionUtils2.perfLoggerOf(this$0.perfLoggerLazy).markerAnnotate(553066561, marker, "error_code", errorCode);
    }
    CollectionUtils2.perfLoggerOf(this$0.perfLoggerLazy).markerAnnotate(553066561, marker, "retry_count", $retryCount);
    CollectionUtils2.perfLoggerOf(this$0.perfLoggerLazy).markerAnnotate(553066561, marker, StringStore.lookupString(201), $retryExhausted);
    return Unit.INSTANCE;
  }
}
