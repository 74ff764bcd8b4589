/*
 * Adds the form-detection framework name, with the binding source name and detection detail, as
 * one named entry on an event.
 */
package app.messaging;

public abstract class FormDetectionLogger {
    public static final void addFormDetectionFramework(BindingContext bindingContext, LogEventBuilder logEventBuilder) {
        String sourceName = bindingContext.source.name();
        Pair2 of = Pair2.of(StringTable2.getStringByIndex(467), sourceName);
        Pair2 of2 = Pair2.of(StringTable3.lookupString(139), bindingContext.detectionDetail);
        // The framework name comes from FormDetectionNames for the binding context's framework.
        logEventBuilder.addParams(BindingChecks.createNamedEntry("form_detection_framework", FormDetectionNames.get(bindingContext.framework), of, of2));
    }
}
