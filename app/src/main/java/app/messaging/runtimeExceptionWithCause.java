/*
 * Option 20 of ChoiceOptionSet (NestedSource.getOption20), as ChoiceOption20 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface runtimeExceptionWithCause {
    AutofillDataType getMedia();

    String getValue();
}
