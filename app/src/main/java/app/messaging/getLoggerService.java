/*
 * Option 01 of ChoiceOptionSet (NestedSource.getOption01), as ChoiceOption01 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface getLoggerService {
    AutofillDataType getMedia();

    String getValue();
}
