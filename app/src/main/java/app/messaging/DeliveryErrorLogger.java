/*
 * Closes a performance marker as a delivery failure. The constructor captures the marker instance
 * key and the error details. invoke receives the end time, annotates the marker with the error and
 * ends it. It does nothing when no logger instance is available.
 */
package app.messaging;

import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeliveryErrorLogger extends LambdaBase implements Function1 {
    public final int $deliveryKey;
    public final String $errorType;
    public final String $errorMessage;

    public DeliveryErrorLogger(int i, String str, String str2) {
        super(1);
        this.$deliveryKey = i;
        this.$errorType = str;
        this.$errorMessage = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is converted to a long and later passed to markerEnd as the end time in
        // milliseconds.
        long j = CollectionFactory.toLong(obj);
        QuickPerformanceLogger qplInstance = QuickPerformanceLoggerProvider.getQPLInstance();
        if (qplInstance != null) {
            MarkerEditor markerEditorWithMarker = qplInstance.withMarker(554569275, this.$deliveryKey);
            markerEditorWithMarker.annotate("error_type", this.$errorType);
            String str = this.$errorMessage;
            // A null message is recorded as "unknown", so the error_message annotation is written
            // on every call that reaches this point.
            if (str == null) {
                str = "unknown";
            }
            markerEditorWithMarker.annotate("error_message", str);
            // Annotation editing is completed first. markerEnd then closes the same marker id and
            // instance key with action code 3.
            markerEditorWithMarker.markerEditingCompleted();
            qplInstance.markerEnd(554569275, this.$deliveryKey, (short) 3, j, TimeUnit.MILLISECONDS);
        }
        return Unit.INSTANCE;
    }
}
